/*
 * Checks, through the Introspector as a designer would use it, what the Ol and P beans are
 * described as. It covers palette entry values, the ordered property list with categories, editors
 * and reference data sets, the four icons, and the choices the reference data editors offer and
 * enforce. The helpers property and editor look up one descriptor by name and build its editor
 * with the descriptor handed over, which getTags needs.
 */
package com.sun.jsfcl.xhtml;

import static org.junit.Assert.*;

import com.sun.beans2.AttributeDescriptor;
import com.sun.beans2.CategoryDescriptor;
import com.sun.beans2.FacetDescriptor;
import com.sun.jsfcl.std.PropCategories;
import com.sun.jsfcl.std.property.ChooseManyReferenceDataPropertyEditor;
import com.sun.jsfcl.std.property.ChooseOneReferenceDataPropertyEditor;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import javax.swing.ImageIcon;
import org.junit.Test;

public class BeanInfoTest {

    /**
     * The ten event attributes both beans share; each must carry instructions and sit in the
     * JavaScript category, and no other property may.
     */
    private static final List<String> EVENTS = Arrays.asList("onclick", "ondblclick", "onkeydown",
            "onkeypress", "onkeyup", "onmousedown", "onmousemove", "onmouseout", "onmouseover", "onmouseup");

    @Test
    public void olPaletteEntry() throws Exception {
        checkPaletteEntry(Ol.class, "ol", "Ordered List");
    }

    @Test
    public void pPaletteEntry() throws Exception {
        checkPaletteEntry(P.class, "p", "Paragraph");
    }

    @Test
    public void olPropertySheet() throws Exception {
        // Names in the exact order the Introspector returns them: 6 leading names, the 10 events
        // and 5 trailing ones, 21 in all.
        checkPropertySheet(Ol.class, "class classValue compact dir id lang " + String.join(" ", EVENTS)
                + " start style title type xmlLang");
        assertEquals("media-types", property(Ol.class, "type").getValue("referenceDataDefiner"));
        OlBeanInfo info = new OlBeanInfo();
        // The same array on both calls shows the descriptors are built once and kept.
        assertSame(info.getPropertyDescriptors(), info.getPropertyDescriptors());
    }

    @Test
    public void pPropertySheet() throws Exception {
        checkPropertySheet(P.class, "align class classValue dir id lang " + String.join(" ", EVENTS)
                + " style title xmlLang");
        PBeanInfo info = new PBeanInfo();
        assertSame(info.getPropertyDescriptors(), info.getPropertyDescriptors());
    }

    @Test
    public void paletteIconsOfEachKind() {
        for (BeanInfo info : new BeanInfo[] {new OlBeanInfo(), new PBeanInfo()}) {
            // Indexed by icon kind, which runs 1 to 4, so index 0 is unused.
            int[] sizes = {0, 16, 32, 16, 32};
            for (int kind = BeanInfo.ICON_COLOR_16x16; kind <= BeanInfo.ICON_MONO_32x32; kind++) {
                Image icon = info.getIcon(kind);
                assertNotNull(icon);
                assertEquals(sizes[kind], new ImageIcon(icon).getIconWidth());
            }
            // 0 is none of the four kinds, so no image is expected.
            assertNull(info.getIcon(0));
        }
    }

    @Test
    public void chooseOneOffersTheNamedSetAndRefusesOtherValues() throws Exception {
        PropertyEditor dir = editor(Ol.class, "dir");
        assertTrue(dir instanceof ChooseOneReferenceDataPropertyEditor);
        assertArrayEquals(new String[] {"ltr", "rtl"}, dir.getTags());
        dir.setAsText("rtl");
        assertEquals("rtl", dir.getValue());
        try {
            // setAsText checks the choice before setValue, so a refused value leaves the earlier
            // rtl in place.
            dir.setAsText("up");
            fail("a value outside the set was taken");
        } catch (IllegalArgumentException expected) {
            assertEquals("rtl", dir.getValue());
        }
        // The lang editor's choices must equal Locale.getISOLanguages element for element, in
        // order.
        assertArrayEquals(Locale.getISOLanguages(), editor(P.class, "lang").getTags());
    }

    @Test
    public void chooseManyTakesSeveralStyleClasses() throws Exception {
        PropertyEditor classValue = editor(P.class, "classValue");
        assertTrue(classValue instanceof ChooseManyReferenceDataPropertyEditor);
        // The style-classes set yields no tags, so checkChoice lets every space-separated name
        // through.
        assertNull(classValue.getTags());
        classValue.setAsText("intro wide note");
        assertEquals("intro wide note", classValue.getValue());
    }

    @Test
    public void everyCategoryIsADefaultCategory() throws Exception {
        List<CategoryDescriptor> defaults = Arrays.asList(PropCategories.getDefaultCategoryDescriptors());
        for (Class<?> bean : new Class<?>[] {Ol.class, P.class}) {
            for (PropertyDescriptor property : Introspector.getBeanInfo(bean).getPropertyDescriptors()) {
                // CategoryDescriptor does not override equals, so contains compares identity: each
                // category must be one of the PropCategories constants, and a missing one fails
                // too.
                assertTrue(property.getName(), defaults.contains(property.getValue("category")));
            }
        }
    }

    @Test
    public void missingAccessorGivesNullUntilTheBeanClassHasIt() {
        // The initializer runs after the OlBeanInfo constructor and swaps the bean class for
        // Object, which has none of the accessors; var keeps the anonymous type so describe can be
        // called.
        var ol = new OlBeanInfo() {
            { beanClass = Object.class; }
            void describe(Class<?> bean) { beanClass = bean; }
        };
        var p = new PBeanInfo() {
            { beanClass = Object.class; }
            void describe(Class<?> bean) { beanClass = bean; }
        };
        // With accessor names missing from the bean class, the descriptors come back as null
        // rather than as an exception.
        assertNull(ol.getPropertyDescriptors());
        assertNull(p.getPropertyDescriptors());
        // Restoring the real class makes the next call build them, so a null result is not kept
        // the way a built array is.
        ol.describe(Ol.class);
        p.describe(P.class);
        // 21 for Ol and 19 for P, since P swaps compact, start and type for align.
        assertEquals(21, ol.getPropertyDescriptors().length);
        assertEquals(19, p.getPropertyDescriptors().length);
    }

    /**
     * tag serves as both the tag name and the instance name and is built into both help keys, so
     * for ol the help key ends in html_elements_ol.
     */
    private static void checkPaletteEntry(Class<?> bean, String tag, String displayName) throws Exception {
        BeanDescriptor descriptor = Introspector.getBeanInfo(bean).getBeanDescriptor();
        assertEquals(displayName, descriptor.getDisplayName());
        assertTrue(descriptor.getShortDescription().contains("<" + tag + ">"));
        assertEquals(tag, descriptor.getValue("tagName"));
        assertEquals(tag, descriptor.getValue("instanceName"));
        assertEquals(Boolean.TRUE, descriptor.getValue("isContainer"));
        assertEquals("projrave_ui_elements_palette_html_elements_" + tag, descriptor.getValue("helpKey"));
        assertEquals("projrave_ui_elements_propsheets_html_" + tag + "_props", descriptor.getValue("propertiesHelpKey"));
        assertEquals(0, ((FacetDescriptor[]) descriptor.getValue("facetDescriptors")).length);
        assertArrayEquals(PropCategories.getDefaultCategoryDescriptors(),
                (CategoryDescriptor[]) descriptor.getValue("propertyCategories"));
    }

    private static void checkPropertySheet(Class<?> bean, String names) throws Exception {
        List<String> seen = new ArrayList<>();
        for (PropertyDescriptor property : Introspector.getBeanInfo(bean).getPropertyDescriptors()) {
            String name = property.getName();
            seen.add(name);
            // Each property needs a short description of its own, not its display name repeated.
            assertNotEquals("description of " + name, property.getDisplayName(), property.getShortDescription());
            assertEquals(name, ((AttributeDescriptor) property.getValue("attributeDescriptor")).getName());
            // Only id is hidden.
            assertEquals(name, name.equals("id"), property.isHidden());
            assertEquals(name, EVENTS.contains(name), property.getValue("instructions") != null);
            assertEquals(name, EVENTS.contains(name), property.getValue("category") == PropCategories.JAVASCRIPT);
        }
        // Compared as lists, so order and count matter, not just membership.
        assertEquals(Arrays.asList(names.split(" ")), seen);
        assertEquals(PropCategories.INTERNAL, property(bean, "class").getValue("category"));
        // class must come without a setter, so it is read-only on the sheet.
        assertNull(property(bean, "class").getWriteMethod());
        assertEquals(ChooseManyReferenceDataPropertyEditor.class, property(bean, "classValue").getPropertyEditorClass());
        assertEquals("style-classes", property(bean, "classValue").getValue("referenceDataDefiner"));
        for (String name : new String[] {"dir", "lang", "xmlLang"}) {
            assertEquals(ChooseOneReferenceDataPropertyEditor.class, property(bean, name).getPropertyEditorClass());
        }
        assertEquals("text-direction", property(bean, "dir").getValue("referenceDataDefiner"));
        assertEquals("language-code", property(bean, "xmlLang").getValue("referenceDataDefiner"));
    }

    /**
     * Linear search by name; an unknown name fails the test with AssertionError rather than
     * returning null.
     */
    private static PropertyDescriptor property(Class<?> bean, String name) throws Exception {
        for (PropertyDescriptor property : Introspector.getBeanInfo(bean).getPropertyDescriptors()) {
            if (property.getName().equals(name)) {
                return property;
            }
        }
        throw new AssertionError("no property " + name);
    }

    private static PropertyEditor editor(Class<?> bean, String name) throws Exception {
        PropertyDescriptor property = property(bean, name);
        // The editor gets a new bean through the public no-argument constructor, then the
        // descriptor, without which getTags would return null.
        PropertyEditor editor = property.createPropertyEditor(bean.getConstructor().newInstance());
        ((ChooseOneReferenceDataPropertyEditor) editor).setPropertyDescriptor(property);
        return editor;
    }
}
