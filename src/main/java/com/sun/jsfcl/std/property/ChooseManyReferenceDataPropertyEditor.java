package com.sun.jsfcl.std.property;

/**
 * Edits a property that takes several choices of its reference data set at once, separated by
 * spaces, such as a list of style class names.
 */
public class ChooseManyReferenceDataPropertyEditor extends ChooseOneReferenceDataPropertyEditor {

    public void setAsText(String text) {
        String[] tags = getTags();
        // Each space-separated word is checked in turn; the first word not in the set throws
        // before any value is set.
        for (String value : text.trim().split("\\s+")) {
            checkChoice(tags, value);
        }
        setValue(text);
    }
}
