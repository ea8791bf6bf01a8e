package com.sun.jsfcl.std.property;

import java.beans.PropertyDescriptor;
import java.beans.PropertyEditorSupport;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Properties;

/**
 * Edits a property whose value is one of the choices of a reference data set. The set is the one
 * named by the property's "referenceDataDefiner" value; the sets are read from
 * reference-data.properties beside this class, one line per set, its choices separated by spaces.
 * A name with no set there offers no choices and takes any value.
 */
public class ChooseOneReferenceDataPropertyEditor extends PropertyEditorSupport {

    /**
     * Loaded once for the class and shared by every editor instance.
     */
    private static final Properties referenceData = new Properties();

    static {
        try (InputStream in = ChooseOneReferenceDataPropertyEditor.class.getResourceAsStream("reference-data.properties")) {
            // A missing file leaves in null, and load then throws NullPointerException, so class
            // initialisation fails.
            referenceData.load(in);
        } catch (IOException e) {
            // A read failure also fails class initialisation; no editor of this type can be built
            // afterwards.
            throw new UncheckedIOException(e);
        }
    }

    private PropertyDescriptor propertyDescriptor;

    /** The designer hands the editor the descriptor of the property it edits. */
    public void setPropertyDescriptor(PropertyDescriptor propertyDescriptor) {
        this.propertyDescriptor = propertyDescriptor;
    }

    /** The choices of the property's reference data set, or null when it has none. */
    public String[] getTags() {
        // Without a descriptor, or without a set name, there are no tags and any value is taken.
        Object name = propertyDescriptor == null ? null : propertyDescriptor.getValue("referenceDataDefiner");
        String choices = name == null ? null : referenceData.getProperty(name.toString());
        // Trimming first keeps the split from giving an empty first element: "  ltr rtl" gives
        // {"ltr", "rtl"}, not {"", "ltr", "rtl"}.
        return choices == null ? null : choices.trim().split("\\s+");
    }

    public void setAsText(String text) {
        // Checked before setValue, so a refused value keeps the old value and fires no change
        // event.
        checkChoice(getTags(), text);
        setValue(text);
    }

    /** Throws IllegalArgumentException when there are tags and the value is not among them. */
    protected void checkChoice(String[] tags, String value) {
        // The match is exact and case-sensitive.
        if (tags != null && !Arrays.asList(tags).contains(value)) {
            throw new IllegalArgumentException(value + " is not one of " + Arrays.toString(tags));
        }
    }
}
