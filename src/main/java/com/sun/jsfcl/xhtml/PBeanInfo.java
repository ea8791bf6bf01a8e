/*
 * Describes the paragraph component to a visual design tool: the bean's descriptor and one
 * property descriptor per supported attribute. Each descriptor set is built on first request and
 * then cached in a field inherited from HtmlBeanInfoBase, so later calls return the same objects.
 * The constructor must run first, because it sets beanClass, which both builders pass to every
 * descriptor they create. The component class and the two property editor classes are resolved by
 * name through loadClass and kept in static fields, so all instances load each class at most once
 * in the normal single-threaded path.
 */
package com.sun.jsfcl.xhtml;

import com.sun.beans2.AttributeDescriptor;
import com.sun.beans2.CategoryDescriptor;
import com.sun.beans2.FacetDescriptor;
import com.sun.jsfcl.std.BeanDescriptorBase;
import com.sun.jsfcl.std.HtmlBeanInfoBase;
import com.sun.jsfcl.std.PropCategories;
import com.sun.jsfcl.std.PropertyDescriptorBase;
import com.sun.jsfcl.util.ComponentBundle;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

/**
 * Declares no instance fields of its own; beanClass, the four icon name fields, beanDescriptor and
 * propDescriptors are inherited from HtmlBeanInfoBase and filled in here.
 */
public class PBeanInfo extends HtmlBeanInfoBase {
    /**
     * The bundle is resolved once, when the class is initialized, and every instance shares
     * it.
     */
    protected static final ComponentBundle bundle = ComponentBundle.getBundle(PBeanInfo.class, "-JSF"); // NOI18N

    /**
     * Sets the state that both getters depend on, after the superclass constructor has run.
     */
    public PBeanInfo() {
        super();

        // Class is resolved lazily and shared: for the first instance pClass is null, so loadClass
        // runs and its result is stored in pClass and beanClass at once; for a second instance
        // pClass is already set and is reused with no lookup. If the class cannot be found, the
        // NoClassDefFoundError from loadClass propagates out of this constructor.
        beanClass = pClass == null ? (pClass = loadClass("com.sun.jsfcl.xhtml.P")) : pClass;
        // The four icon fields share the "P_" prefix and differ only in suffix; how they become
        // image resources is left to the base class.
        iconFileName_C16 = "P_C16"; // NOI18N
        iconFileName_C32 = "P_C32"; // NOI18N
        iconFileName_M16 = "P_M16"; // NOI18N
        iconFileName_M32 = "P_M32"; // NOI18N
    }  

    /**
     * Built once per instance: the first call fills beanDescriptor and every later call returns
     * that same object, so anything a caller changes on it stays visible to later callers.
     */
    public BeanDescriptor getBeanDescriptor() {
        if (beanDescriptor != null) {
            return beanDescriptor;
        }
        // Uses beanClass from the constructor, so the descriptor always describes the class that
        // loadClass resolved.
        beanDescriptor = new BeanDescriptorBase(beanClass);
        // Display text comes from the shared bundle under keys built from the "P_" prefix, the
        // same pattern the property keys use.
        beanDescriptor.setDisplayName(bundle.getMessage("P_DisplayName")); // NOI18N
        beanDescriptor.setShortDescription(bundle.getMessage("P_Description")); // NOI18N
        // Stores an array of length zero, not null, so a reader of "facetDescriptors" can iterate
        // it without a null check.
        beanDescriptor.setValue("facetDescriptors", getFacetDescriptors()); // NOI18N
        beanDescriptor.setValue("helpKey", "projrave_ui_elements_palette_html_elements_p"); // NOI18N
        beanDescriptor.setValue("instanceName", "p"); // NOI18N
        // Marks the component as one that may hold child components in the designer.
        beanDescriptor.setValue("isContainer", Boolean.TRUE); // NOI18N
        beanDescriptor.setValue("propertiesHelpKey", "projrave_ui_elements_propsheets_html_p_props"); // NOI18N
        // The same category set that getPropertyDescriptors draws from when it assigns
        // PropCategories values to each property.
        beanDescriptor.setValue("propertyCategories", getCategoryDescriptors()); // NOI18N
        beanDescriptor.setValue("tagName", "p"); // NOI18N
        // Runs after every value above is set, so whatever it adds or changes is what callers
        // receive.
        annotateBeanDescriptor(beanDescriptor);
        return beanDescriptor;
    }

    /**
     * Delegates to PropCategories; nothing specific to this component is added.
     */
    private CategoryDescriptor[] getCategoryDescriptors() {
        return PropCategories.getDefaultCategoryDescriptors();
    }

    /**
     * Returns a new empty array on each call; no facets are declared for this component.
     */
    private FacetDescriptor[] getFacetDescriptors() {
        return new FacetDescriptor[0];
    }

    /**
     * Cached like getBeanDescriptor, with one difference: if any block below fails, the method
     * returns null before propDescriptors is assigned, so the field stays null and the next call
     * starts over from the first block.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        if (propDescriptors != null) {
            return propDescriptors;
        }

        // pd is reused by every block. Each block copies it into its property's own variable before
        // the next block overwrites it.
        PropertyDescriptor pd = null;

        // align
        try {
            // Arguments are the property name, the bean class and the getter and setter method
            // names. The catch handles an IntrospectionException from any statement in the block.
            pd = new PropertyDescriptorBase("align", beanClass, "getAlign", "setAlign");
            pd.setDisplayName(bundle.getMessage("P_align_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_align_Description")); // NOI18N
            pd.setHidden(false);
            // Every block passes the same trailing arguments to AttributeDescriptor and varies
            // only the first, which matches the property name.
            pd.setValue("attributeDescriptor", new AttributeDescriptor("align", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.GENERAL); // NOI18N
        }
        catch (IntrospectionException e) {
            // A failure in any block discards every descriptor built so far and hands null to the
            // caller; the only trace left is the printed stack trace.
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor align_Descr = pd;

        // class
        try {
            // Passing null as the setter name leaves this property with a getter only, and it is
            // the only block that does so; it is filed under INTERNAL rather than a visible
            // category.
            pd = new PropertyDescriptorBase("class", beanClass, "getClass", null);
            pd.setDisplayName(bundle.getMessage("P_class_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_class_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("class", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.INTERNAL); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor class_Descr = pd;

        // classValue
        try {
            // classValue is edited with the choose-many editor, which draws its choices from the
            // "style-classes" reference data named below.
            pd = new PropertyDescriptorBase("classValue", beanClass, "getClassValue", "setClassValue");
            pd.setDisplayName(bundle.getMessage("P_classValue_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_classValue_Description")); // NOI18N
            // The editor class is loaded at most once for all instances: the first call finds the
            // static field null and fills it, and later calls reuse it. classValue is the only
            // property that uses this field.
            pd.setPropertyEditorClass(chooseManyReferenceDataPropertyEditorClass == null ? (chooseManyReferenceDataPropertyEditorClass = loadClass("com.sun.jsfcl.std.property.ChooseManyReferenceDataPropertyEditor")) : chooseManyReferenceDataPropertyEditorClass);
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("classValue", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.APPEARANCE); // NOI18N
            pd.setValue("referenceDataDefiner", "style-classes"); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor classValue_Descr = pd;

        // dir
        try {
            // dir, lang and xmlLang all use the choose-one editor, and each block checks the same
            // static field, so whichever runs first loads the class and the other two reuse it.
            pd = new PropertyDescriptorBase("dir", beanClass, "getDir", "setDir");
            pd.setDisplayName(bundle.getMessage("P_dir_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_dir_Description")); // NOI18N
            pd.setPropertyEditorClass(chooseOneReferenceDataPropertyEditorClass == null ? (chooseOneReferenceDataPropertyEditorClass = loadClass("com.sun.jsfcl.std.property.ChooseOneReferenceDataPropertyEditor")) : chooseOneReferenceDataPropertyEditorClass);
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("dir", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.ADVANCED); // NOI18N
            // Names the reference data list this editor offers for dir, distinct from the
            // "language-code" list used by lang and xmlLang.
            pd.setValue("referenceDataDefiner", "text-direction"); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor dir_Descr = pd;

        // id
        try {
            pd = new PropertyDescriptorBase("id", beanClass, "getId", "setId");
            pd.setDisplayName(bundle.getMessage("P_id_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_id_Description")); // NOI18N
            // id is the only property marked hidden; it still gets a descriptor and a category
            // like the others.
            pd.setHidden(true);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("id", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.GENERAL); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor id_Descr = pd;

        // lang
        try {
            // lang and xmlLang are configured alike, with the same editor, category and reference
            // data definer; only the names and bundle keys differ.
            pd = new PropertyDescriptorBase("lang", beanClass, "getLang", "setLang");
            pd.setDisplayName(bundle.getMessage("P_lang_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_lang_Description")); // NOI18N
            pd.setPropertyEditorClass(chooseOneReferenceDataPropertyEditorClass == null ? (chooseOneReferenceDataPropertyEditorClass = loadClass("com.sun.jsfcl.std.property.ChooseOneReferenceDataPropertyEditor")) : chooseOneReferenceDataPropertyEditorClass);
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("lang", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.ADVANCED); // NOI18N
            pd.setValue("referenceDataDefiner", "language-code"); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor lang_Descr = pd;

        // onclick
        try {
            // This and the nine event blocks that follow share one shape: JAVASCRIPT category plus
            // an "instructions" value from the bundle key "P_<name>_instructions". For onclick the
            // keys are "P_onclick_DisplayName", "P_onclick_Description" and
            // "P_onclick_instructions".
            pd = new PropertyDescriptorBase("onclick", beanClass, "getOnclick", "setOnclick");
            pd.setDisplayName(bundle.getMessage("P_onclick_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_onclick_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("onclick", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.JAVASCRIPT); // NOI18N
            // Only the ten event properties carry an "instructions" value; no other block sets it.
            pd.setValue("instructions", bundle.getMessage("P_onclick_instructions")); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor onclick_Descr = pd;

        // ondblclick
        try {
            // Same shape as onclick; only the name, accessor names and bundle keys change.
            pd = new PropertyDescriptorBase("ondblclick", beanClass, "getOndblclick", "setOndblclick");
            pd.setDisplayName(bundle.getMessage("P_ondblclick_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_ondblclick_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("ondblclick", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.JAVASCRIPT); // NOI18N
            pd.setValue("instructions", bundle.getMessage("P_ondblclick_instructions")); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor ondblclick_Descr = pd;

        // onkeydown
        try {
            // Keyboard events follow the same pattern as the mouse events.
            pd = new PropertyDescriptorBase("onkeydown", beanClass, "getOnkeydown", "setOnkeydown");
            pd.setDisplayName(bundle.getMessage("P_onkeydown_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_onkeydown_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("onkeydown", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.JAVASCRIPT); // NOI18N
            pd.setValue("instructions", bundle.getMessage("P_onkeydown_instructions")); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor onkeydown_Descr = pd;

        // onkeypress
        try {
            pd = new PropertyDescriptorBase("onkeypress", beanClass, "getOnkeypress", "setOnkeypress");
            pd.setDisplayName(bundle.getMessage("P_onkeypress_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_onkeypress_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("onkeypress", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.JAVASCRIPT); // NOI18N
            pd.setValue("instructions", bundle.getMessage("P_onkeypress_instructions")); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor onkeypress_Descr = pd;

        // onkeyup
        try {
            pd = new PropertyDescriptorBase("onkeyup", beanClass, "getOnkeyup", "setOnkeyup");
            pd.setDisplayName(bundle.getMessage("P_onkeyup_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_onkeyup_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("onkeyup", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.JAVASCRIPT); // NOI18N
            pd.setValue("instructions", bundle.getMessage("P_onkeyup_instructions")); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor onkeyup_Descr = pd;

        // onmousedown
        try {
            // The five mouse events below onclick and ondblclick also follow that pattern.
            pd = new PropertyDescriptorBase("onmousedown", beanClass, "getOnmousedown", "setOnmousedown");
            pd.setDisplayName(bundle.getMessage("P_onmousedown_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_onmousedown_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("onmousedown", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.JAVASCRIPT); // NOI18N
            pd.setValue("instructions", bundle.getMessage("P_onmousedown_instructions")); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor onmousedown_Descr = pd;

        // onmousemove
        try {
            pd = new PropertyDescriptorBase("onmousemove", beanClass, "getOnmousemove", "setOnmousemove");
            pd.setDisplayName(bundle.getMessage("P_onmousemove_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_onmousemove_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("onmousemove", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.JAVASCRIPT); // NOI18N
            pd.setValue("instructions", bundle.getMessage("P_onmousemove_instructions")); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor onmousemove_Descr = pd;

        // onmouseout
        try {
            pd = new PropertyDescriptorBase("onmouseout", beanClass, "getOnmouseout", "setOnmouseout");
            pd.setDisplayName(bundle.getMessage("P_onmouseout_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_onmouseout_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("onmouseout", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.JAVASCRIPT); // NOI18N
            pd.setValue("instructions", bundle.getMessage("P_onmouseout_instructions")); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor onmouseout_Descr = pd;

        // onmouseover
        try {
            pd = new PropertyDescriptorBase("onmouseover", beanClass, "getOnmouseover", "setOnmouseover");
            pd.setDisplayName(bundle.getMessage("P_onmouseover_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_onmouseover_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("onmouseover", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.JAVASCRIPT); // NOI18N
            pd.setValue("instructions", bundle.getMessage("P_onmouseover_instructions")); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor onmouseover_Descr = pd;

        // onmouseup
        try {
            pd = new PropertyDescriptorBase("onmouseup", beanClass, "getOnmouseup", "setOnmouseup");
            pd.setDisplayName(bundle.getMessage("P_onmouseup_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_onmouseup_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("onmouseup", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.JAVASCRIPT); // NOI18N
            pd.setValue("instructions", bundle.getMessage("P_onmouseup_instructions")); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor onmouseup_Descr = pd;

        // style
        try {
            // style and title share the APPEARANCE category with classValue, but unlike classValue
            // neither sets a custom editor.
            pd = new PropertyDescriptorBase("style", beanClass, "getStyle", "setStyle");
            pd.setDisplayName(bundle.getMessage("P_style_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_style_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("style", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.APPEARANCE); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor style_Descr = pd;

        // title
        try {
            // Plain text property with the default editor, under APPEARANCE.
            pd = new PropertyDescriptorBase("title", beanClass, "getTitle", "setTitle");
            pd.setDisplayName(bundle.getMessage("P_title_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_title_Description")); // NOI18N
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("title", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.APPEARANCE); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor title_Descr = pd;

        // xmlLang
        try {
            // Reuses the choose-one editor field already filled by dir or lang earlier in this
            // method, so no new class lookup happens here.
            pd = new PropertyDescriptorBase("xmlLang", beanClass, "getXmlLang", "setXmlLang");
            pd.setDisplayName(bundle.getMessage("P_xmlLang_DisplayName")); // NOI18N
            pd.setShortDescription(bundle.getMessage("P_xmlLang_Description")); // NOI18N
            pd.setPropertyEditorClass(chooseOneReferenceDataPropertyEditorClass == null ? (chooseOneReferenceDataPropertyEditorClass = loadClass("com.sun.jsfcl.std.property.ChooseOneReferenceDataPropertyEditor")) : chooseOneReferenceDataPropertyEditorClass);
            pd.setHidden(false);
            pd.setValue("attributeDescriptor", new AttributeDescriptor("xmlLang", false, null, true)); // NOI18N
            pd.setValue("category", PropCategories.ADVANCED); // NOI18N
            pd.setValue("referenceDataDefiner", "language-code"); // NOI18N
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
            return null;
        }
        PropertyDescriptor xmlLang_Descr = pd;

        // The array order follows the blocks above, which are alphabetical by property name.
        // Adding a property needs a new block, a new variable and a slot here.
        propDescriptors = new PropertyDescriptor[] {
                align_Descr, class_Descr, classValue_Descr, dir_Descr, id_Descr,
                lang_Descr, onclick_Descr, ondblclick_Descr, onkeydown_Descr, onkeypress_Descr,
                onkeyup_Descr, onmousedown_Descr, onmousemove_Descr, onmouseout_Descr, onmouseover_Descr,
                onmouseup_Descr, style_Descr, title_Descr, xmlLang_Descr};
        // propDescriptors is assigned before annotation runs, so the array is cached at this
        // point; an exception thrown by annotatePropertyDescriptors would not clear it.
        annotatePropertyDescriptors(propDescriptors);
        return propDescriptors;
    }

    /**
     * This wraps the checked ClassNotFoundException in a NoClassDefFoundError, with the original
     * exception as its cause. The constructor and getPropertyDescriptors can then call it without a
     * try block. Class.forName also initializes the named class.
     */
    static Class loadClass(String className) {
        // Class.forName with one argument resolves through the class loader that defined this
        // class.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // initCause returns Throwable, so the cast restores the NoClassDefFoundError type
            // before the throw.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * These fields start null and are set by the first "field == null ? (field =
     * loadClass(...)) : field" expression that reaches them.
     */
    static Class pClass;

    /**
     * Used only by the classValue block.
     */
    static Class chooseManyReferenceDataPropertyEditorClass;

    /**
     * Shared by the dir, lang and xmlLang blocks; the first of them to run fills it.
     */
    static Class chooseOneReferenceDataPropertyEditorClass;
}
