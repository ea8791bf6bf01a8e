/*
 * Describes a component class to a design-time bean introspector. The constructor resolves the
 * bean class and icon names. getBeanDescriptor builds a descriptor carrying display text, tag,
 * container and category settings, and getPropertyDescriptors builds 21 property descriptors, each
 * with localized text from a shared bundle, a category and an attribute descriptor. Both getters
 * store their result in inherited fields and return it on later calls, so a successful build
 * happens once per instance. The bean class and editor classes are loaded by name through
 * loadClass and kept in static fields, so instances after the first reuse them.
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

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

/**
 * Builds on HtmlBeanInfoBase, which supplies the beanClass, beanDescriptor, propDescriptors and
 * icon name fields and the annotate hooks that this class fills in or calls, since none of them
 * are declared here.
 */
public class OlBeanInfo extends HtmlBeanInfoBase {

    //@begin staticContext
	
    // bundle 
    protected static final ComponentBundle bundle = ComponentBundle.getBundle(OlBeanInfo.class, "-JSF");

    //@end staticContext
    //@begin properties
    static Class olClass;
    /**
     * Holds the editor class for the classValue property, loaded by name on first use and then
     * reused by every instance.
     */
    static Class chooseManyReferenceDataPropertyEditorClass;
    /**
     * Holds the editor class shared by the dir, lang, type and xmlLang properties; whichever of
     * those four is built first loads it, and the other three reuse this field.
     */
    static Class chooseOneReferenceDataPropertyEditorClass;
    //@end properties


    public OlBeanInfo() {
        // Runs the base constructor before beanClass and the icon names are assigned, so those
        // assignments replace whatever the base sets.
        super();
	
        //@begin constructor
        beanClass = (olClass == null) ? (olClass = loadClass("com.sun.jsfcl.xhtml.Ol")) : olClass;

        // Icon names follow the pattern of the class name plus a suffix for each of the four icon
        // variants; renaming the class means renaming these resources too.
        iconFileName_C16 = "Ol_C16";
        iconFileName_C32 = "Ol_C32";
        iconFileName_M16 = "Ol_M16";
        iconFileName_M32 = "Ol_M32";
	
        //@end constructor
    }
	
    /**
     * Returns the cached descriptor when one exists, otherwise builds it from the bundle, facet
     * and category helpers and caches it before returning.
     */
    public java.beans.BeanDescriptor getBeanDescriptor() {
        // The cache check means every later call, and every caller, gets the same descriptor
        // object, including any changes made to it after the first build.
        if (beanDescriptor != null) return beanDescriptor;
        //@begin beanDescriptor
        beanDescriptor = new BeanDescriptorBase(beanClass);

        // Display name and short description come from the bundle keys Ol_DisplayName and
        // Ol_Description, so a missing key changes the text shown and not the logic here.
        beanDescriptor.setDisplayName(bundle.getMessage("Ol_DisplayName"));
        beanDescriptor.setShortDescription(bundle.getMessage("Ol_Description"));

        // Stores the empty array from getFacetDescriptors, so the descriptor reports no facets
        // instead of leaving the value unset.
        beanDescriptor.setValue("facetDescriptors", getFacetDescriptors());

        beanDescriptor.setValue("helpKey", "projrave_ui_elements_palette_html_elements_ol");

        beanDescriptor.setValue("instanceName", "ol");

        // Marks the component as able to hold children; the value is stored as a Boolean object
        // because setValue takes an Object.
        beanDescriptor.setValue("isContainer", Boolean.TRUE);

        beanDescriptor.setValue("propertiesHelpKey", "projrave_ui_elements_propsheets_html_ol_props");

        // Calls getCategoryDescriptors once while the descriptor is built; with the cache in place
        // it is not called again for this instance.
        beanDescriptor.setValue("propertyCategories", getCategoryDescriptors());

        beanDescriptor.setValue("tagName", "ol");

        // Hands the finished descriptor to the base class hook last, so any annotation it adds
        // sees every value set above and can override them.
        annotateBeanDescriptor(beanDescriptor);

        //@end beanDescriptor
        return beanDescriptor;
    }

    //@begin definitions

    /** 
     * Get category descriptors
     *
     */
    private CategoryDescriptor[] getCategoryDescriptors() {
        // Returns the default category list unchanged, so the categories offered here are exactly
        // those PropCategories supplies, and each property below picks one of its constants.
        return PropCategories.getDefaultCategoryDescriptors();
    }

    /** 
     * Get facet descriptors
     *
     */
    private FacetDescriptor[]  getFacetDescriptors() {
        //@begin declareFacetDescriptors
        FacetDescriptor [] fd = new FacetDescriptor[]  {
        };

        //@end declareFacetDescriptors
        return fd;
    }
    //@end definitions
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        // A null cache means either the first call or an earlier build that failed and returned
        // null, so a failure is retried on the next call.
        if (propDescriptors != null) return propDescriptors;
        //@begin propDescriptors
        PropertyDescriptor class_Descr = null;
        PropertyDescriptor classValue_Descr = null;
        PropertyDescriptor compact_Descr = null;
        PropertyDescriptor dir_Descr = null;
        PropertyDescriptor id_Descr = null;
        PropertyDescriptor lang_Descr = null;
        PropertyDescriptor onclick_Descr = null;
        PropertyDescriptor ondblclick_Descr = null;
        PropertyDescriptor onkeydown_Descr = null;
        PropertyDescriptor onkeypress_Descr = null;
        PropertyDescriptor onkeyup_Descr = null;
        PropertyDescriptor onmousedown_Descr = null;
        PropertyDescriptor onmousemove_Descr = null;
        PropertyDescriptor onmouseout_Descr = null;
        PropertyDescriptor onmouseover_Descr = null;
        PropertyDescriptor onmouseup_Descr = null;
        PropertyDescriptor start_Descr = null;
        PropertyDescriptor style_Descr = null;
        PropertyDescriptor title_Descr = null;
        PropertyDescriptor type_Descr = null;
        PropertyDescriptor xmlLang_Descr = null;
    

        // Every descriptor built in this block can throw IntrospectionException; on the first one
        // the block stops, propDescriptors stays null, and the method prints the trace and returns
        // null instead of a partial array.
        try {
    	
            // Passes null as the write method, so class is a read-only property read through
            // getClass, and it is filed under the INTERNAL category instead of a user-facing one.
            class_Descr = new PropertyDescriptorBase("class", beanClass, "getClass", null);

            class_Descr.setDisplayName(bundle.getMessage("Ol_class_DisplayName"));
            class_Descr.setShortDescription(bundle.getMessage("Ol_class_Description"));
		
            class_Descr.setHidden(false);

            class_Descr.setValue("attributeDescriptor", new AttributeDescriptor("class", false, null, true));

            class_Descr.setValue("category", PropCategories.INTERNAL);
            // Unlike class above, classValue has both a getter and a setter, so this is the
            // editable counterpart that appears under APPEARANCE.
            classValue_Descr = new PropertyDescriptorBase("classValue", beanClass, "getClassValue", "setClassValue");

            classValue_Descr.setDisplayName(bundle.getMessage("Ol_classValue_DisplayName"));
            classValue_Descr.setShortDescription(bundle.getMessage("Ol_classValue_Description"));
						// classValue is the only property here with the choose-many editor, which
						// allows several values at once. Its choices come from the "style-classes"
						// reference data set.
						classValue_Descr.setPropertyEditorClass(
							(chooseManyReferenceDataPropertyEditorClass == null) ? 
								(chooseManyReferenceDataPropertyEditorClass = loadClass("com.sun.jsfcl.std.property.ChooseManyReferenceDataPropertyEditor")) :
								chooseManyReferenceDataPropertyEditorClass
						);
		
            classValue_Descr.setHidden(false);

            classValue_Descr.setValue("attributeDescriptor", new AttributeDescriptor("classValue", false, null, true));

            classValue_Descr.setValue("category", PropCategories.APPEARANCE);


            // Names the reference data set the editor draws its choices from; the string must
            // match a set the editor can find, or the property has no list of values.
            classValue_Descr.setValue("referenceDataDefiner", "style-classes");
            // The same pattern repeats for each property: create the descriptor from a name and
            // accessor names, set bundle text keyed as Ol_ plus the property name, set hidden,
            // attach an AttributeDescriptor with the same name, and choose a category.
            compact_Descr = new PropertyDescriptorBase("compact", beanClass, "getCompact", "setCompact");

            compact_Descr.setDisplayName(bundle.getMessage("Ol_compact_DisplayName"));
            compact_Descr.setShortDescription(bundle.getMessage("Ol_compact_Description"));
		
            compact_Descr.setHidden(false);

            compact_Descr.setValue("attributeDescriptor", new AttributeDescriptor("compact", false, null, true));

            compact_Descr.setValue("category", PropCategories.GENERAL);
            dir_Descr = new PropertyDescriptorBase("dir", beanClass, "getDir", "setDir");

            dir_Descr.setDisplayName(bundle.getMessage("Ol_dir_DisplayName"));
            dir_Descr.setShortDescription(bundle.getMessage("Ol_dir_Description"));
						// Loads the choose-one editor class on first need through the same null
						// check used for the choose-many editor, then reuses the static field; dir
						// is the first of four properties to reach this check.
						dir_Descr.setPropertyEditorClass(
							(chooseOneReferenceDataPropertyEditorClass == null) ? 
								(chooseOneReferenceDataPropertyEditorClass = loadClass("com.sun.jsfcl.std.property.ChooseOneReferenceDataPropertyEditor")) :
								chooseOneReferenceDataPropertyEditorClass
						);
		
            dir_Descr.setHidden(false);

            dir_Descr.setValue("attributeDescriptor", new AttributeDescriptor("dir", false, null, true));

            dir_Descr.setValue("category", PropCategories.ADVANCED);


            // dir takes its choices from the text-direction set, while lang and xmlLang below both
            // point at language-code, so those two share one list of values.
            dir_Descr.setValue("referenceDataDefiner", "text-direction");
            id_Descr = new PropertyDescriptorBase("id", beanClass, "getId", "setId");

            id_Descr.setDisplayName(bundle.getMessage("Ol_id_DisplayName"));
            id_Descr.setShortDescription(bundle.getMessage("Ol_id_Description"));
		
            // id is the only property marked hidden. It still stays in the array below, so it
            // remains available to code that reads descriptors directly.
            id_Descr.setHidden(true);

            id_Descr.setValue("attributeDescriptor", new AttributeDescriptor("id", false, null, true));

            id_Descr.setValue("category", PropCategories.GENERAL);
            lang_Descr = new PropertyDescriptorBase("lang", beanClass, "getLang", "setLang");

            lang_Descr.setDisplayName(bundle.getMessage("Ol_lang_DisplayName"));
            lang_Descr.setShortDescription(bundle.getMessage("Ol_lang_Description"));
						lang_Descr.setPropertyEditorClass(
							(chooseOneReferenceDataPropertyEditorClass == null) ? 
								(chooseOneReferenceDataPropertyEditorClass = loadClass("com.sun.jsfcl.std.property.ChooseOneReferenceDataPropertyEditor")) :
								chooseOneReferenceDataPropertyEditorClass
						);
		
            lang_Descr.setHidden(false);

            lang_Descr.setValue("attributeDescriptor", new AttributeDescriptor("lang", false, null, true));

            lang_Descr.setValue("category", PropCategories.ADVANCED);


            // Sharing the language-code definer means a change to that data set affects lang and
            // xmlLang together.
            lang_Descr.setValue("referenceDataDefiner", "language-code");
            onclick_Descr = new PropertyDescriptorBase("onclick", beanClass, "getOnclick", "setOnclick");

            onclick_Descr.setDisplayName(bundle.getMessage("Ol_onclick_DisplayName"));
            onclick_Descr.setShortDescription(bundle.getMessage("Ol_onclick_Description"));
		
            onclick_Descr.setHidden(false);

            onclick_Descr.setValue("attributeDescriptor", new AttributeDescriptor("onclick", false, null, true));

            onclick_Descr.setValue("category", PropCategories.JAVASCRIPT);

            // Each of the ten event properties from onclick through onmouseup is filed under
            // JAVASCRIPT and gets an extra instructions text from a bundle key ending in
            // _instructions; no other property sets that value.
            onclick_Descr.setValue("instructions", bundle.getMessage("Ol_onclick_instructions"));
            ondblclick_Descr = new PropertyDescriptorBase("ondblclick", beanClass, "getOndblclick", "setOndblclick");

            ondblclick_Descr.setDisplayName(bundle.getMessage("Ol_ondblclick_DisplayName"));
            ondblclick_Descr.setShortDescription(bundle.getMessage("Ol_ondblclick_Description"));
		
            ondblclick_Descr.setHidden(false);

            ondblclick_Descr.setValue("attributeDescriptor", new AttributeDescriptor("ondblclick", false, null, true));

            ondblclick_Descr.setValue("category", PropCategories.JAVASCRIPT);

            ondblclick_Descr.setValue("instructions", bundle.getMessage("Ol_ondblclick_instructions"));
            onkeydown_Descr = new PropertyDescriptorBase("onkeydown", beanClass, "getOnkeydown", "setOnkeydown");

            onkeydown_Descr.setDisplayName(bundle.getMessage("Ol_onkeydown_DisplayName"));
            onkeydown_Descr.setShortDescription(bundle.getMessage("Ol_onkeydown_Description"));
		
            onkeydown_Descr.setHidden(false);

            onkeydown_Descr.setValue("attributeDescriptor", new AttributeDescriptor("onkeydown", false, null, true));

            onkeydown_Descr.setValue("category", PropCategories.JAVASCRIPT);

            onkeydown_Descr.setValue("instructions", bundle.getMessage("Ol_onkeydown_instructions"));
            onkeypress_Descr = new PropertyDescriptorBase("onkeypress", beanClass, "getOnkeypress", "setOnkeypress");

            onkeypress_Descr.setDisplayName(bundle.getMessage("Ol_onkeypress_DisplayName"));
            onkeypress_Descr.setShortDescription(bundle.getMessage("Ol_onkeypress_Description"));
		
            onkeypress_Descr.setHidden(false);

            onkeypress_Descr.setValue("attributeDescriptor", new AttributeDescriptor("onkeypress", false, null, true));

            onkeypress_Descr.setValue("category", PropCategories.JAVASCRIPT);

            onkeypress_Descr.setValue("instructions", bundle.getMessage("Ol_onkeypress_instructions"));
            onkeyup_Descr = new PropertyDescriptorBase("onkeyup", beanClass, "getOnkeyup", "setOnkeyup");

            onkeyup_Descr.setDisplayName(bundle.getMessage("Ol_onkeyup_DisplayName"));
            onkeyup_Descr.setShortDescription(bundle.getMessage("Ol_onkeyup_Description"));
		
            onkeyup_Descr.setHidden(false);

            onkeyup_Descr.setValue("attributeDescriptor", new AttributeDescriptor("onkeyup", false, null, true));

            onkeyup_Descr.setValue("category", PropCategories.JAVASCRIPT);

            onkeyup_Descr.setValue("instructions", bundle.getMessage("Ol_onkeyup_instructions"));
            onmousedown_Descr = new PropertyDescriptorBase("onmousedown", beanClass, "getOnmousedown", "setOnmousedown");

            onmousedown_Descr.setDisplayName(bundle.getMessage("Ol_onmousedown_DisplayName"));
            onmousedown_Descr.setShortDescription(bundle.getMessage("Ol_onmousedown_Description"));
		
            onmousedown_Descr.setHidden(false);

            onmousedown_Descr.setValue("attributeDescriptor", new AttributeDescriptor("onmousedown", false, null, true));

            onmousedown_Descr.setValue("category", PropCategories.JAVASCRIPT);

            onmousedown_Descr.setValue("instructions", bundle.getMessage("Ol_onmousedown_instructions"));
            onmousemove_Descr = new PropertyDescriptorBase("onmousemove", beanClass, "getOnmousemove", "setOnmousemove");

            onmousemove_Descr.setDisplayName(bundle.getMessage("Ol_onmousemove_DisplayName"));
            onmousemove_Descr.setShortDescription(bundle.getMessage("Ol_onmousemove_Description"));
		
            onmousemove_Descr.setHidden(false);

            onmousemove_Descr.setValue("attributeDescriptor", new AttributeDescriptor("onmousemove", false, null, true));

            onmousemove_Descr.setValue("category", PropCategories.JAVASCRIPT);

            onmousemove_Descr.setValue("instructions", bundle.getMessage("Ol_onmousemove_instructions"));
            onmouseout_Descr = new PropertyDescriptorBase("onmouseout", beanClass, "getOnmouseout", "setOnmouseout");

            onmouseout_Descr.setDisplayName(bundle.getMessage("Ol_onmouseout_DisplayName"));
            onmouseout_Descr.setShortDescription(bundle.getMessage("Ol_onmouseout_Description"));
		
            onmouseout_Descr.setHidden(false);

            onmouseout_Descr.setValue("attributeDescriptor", new AttributeDescriptor("onmouseout", false, null, true));

            onmouseout_Descr.setValue("category", PropCategories.JAVASCRIPT);

            onmouseout_Descr.setValue("instructions", bundle.getMessage("Ol_onmouseout_instructions"));
            onmouseover_Descr = new PropertyDescriptorBase("onmouseover", beanClass, "getOnmouseover", "setOnmouseover");

            onmouseover_Descr.setDisplayName(bundle.getMessage("Ol_onmouseover_DisplayName"));
            onmouseover_Descr.setShortDescription(bundle.getMessage("Ol_onmouseover_Description"));
		
            onmouseover_Descr.setHidden(false);

            onmouseover_Descr.setValue("attributeDescriptor", new AttributeDescriptor("onmouseover", false, null, true));

            onmouseover_Descr.setValue("category", PropCategories.JAVASCRIPT);

            onmouseover_Descr.setValue("instructions", bundle.getMessage("Ol_onmouseover_instructions"));
            onmouseup_Descr = new PropertyDescriptorBase("onmouseup", beanClass, "getOnmouseup", "setOnmouseup");

            onmouseup_Descr.setDisplayName(bundle.getMessage("Ol_onmouseup_DisplayName"));
            onmouseup_Descr.setShortDescription(bundle.getMessage("Ol_onmouseup_Description"));
		
            onmouseup_Descr.setHidden(false);

            onmouseup_Descr.setValue("attributeDescriptor", new AttributeDescriptor("onmouseup", false, null, true));

            onmouseup_Descr.setValue("category", PropCategories.JAVASCRIPT);

            onmouseup_Descr.setValue("instructions", bundle.getMessage("Ol_onmouseup_instructions"));
            // start, like compact and id, is filed under GENERAL and uses the plain default
            // editor, since no editor class is set for it.
            start_Descr = new PropertyDescriptorBase("start", beanClass, "getStart", "setStart");

            start_Descr.setDisplayName(bundle.getMessage("Ol_start_DisplayName"));
            start_Descr.setShortDescription(bundle.getMessage("Ol_start_Description"));
		
            start_Descr.setHidden(false);

            start_Descr.setValue("attributeDescriptor", new AttributeDescriptor("start", false, null, true));

            start_Descr.setValue("category", PropCategories.GENERAL);
            style_Descr = new PropertyDescriptorBase("style", beanClass, "getStyle", "setStyle");

            style_Descr.setDisplayName(bundle.getMessage("Ol_style_DisplayName"));
            style_Descr.setShortDescription(bundle.getMessage("Ol_style_Description"));
		
            style_Descr.setHidden(false);

            style_Descr.setValue("attributeDescriptor", new AttributeDescriptor("style", false, null, true));

            style_Descr.setValue("category", PropCategories.APPEARANCE);
            title_Descr = new PropertyDescriptorBase("title", beanClass, "getTitle", "setTitle");

            title_Descr.setDisplayName(bundle.getMessage("Ol_title_DisplayName"));
            title_Descr.setShortDescription(bundle.getMessage("Ol_title_Description"));
		
            title_Descr.setHidden(false);

            title_Descr.setValue("attributeDescriptor", new AttributeDescriptor("title", false, null, true));

            title_Descr.setValue("category", PropCategories.APPEARANCE);
            // type is the fourth and last property to reuse the choose-one editor, here with
            // choices from the media-types set.
            type_Descr = new PropertyDescriptorBase("type", beanClass, "getType", "setType");

            type_Descr.setDisplayName(bundle.getMessage("Ol_type_DisplayName"));
            type_Descr.setShortDescription(bundle.getMessage("Ol_type_Description"));
						type_Descr.setPropertyEditorClass(
							(chooseOneReferenceDataPropertyEditorClass == null) ? 
								(chooseOneReferenceDataPropertyEditorClass = loadClass("com.sun.jsfcl.std.property.ChooseOneReferenceDataPropertyEditor")) :
								chooseOneReferenceDataPropertyEditorClass
						);
		
            type_Descr.setHidden(false);

            type_Descr.setValue("attributeDescriptor", new AttributeDescriptor("type", false, null, true));

            type_Descr.setValue("category", PropCategories.ADVANCED);


            // Four properties set a referenceDataDefiner in this way: dir, lang, type and xmlLang,
            // plus classValue with the choose-many editor.
            type_Descr.setValue("referenceDataDefiner", "media-types");
            xmlLang_Descr = new PropertyDescriptorBase("xmlLang", beanClass, "getXmlLang", "setXmlLang");

            xmlLang_Descr.setDisplayName(bundle.getMessage("Ol_xmlLang_DisplayName"));
            xmlLang_Descr.setShortDescription(bundle.getMessage("Ol_xmlLang_Description"));
						xmlLang_Descr.setPropertyEditorClass(
							(chooseOneReferenceDataPropertyEditorClass == null) ? 
								(chooseOneReferenceDataPropertyEditorClass = loadClass("com.sun.jsfcl.std.property.ChooseOneReferenceDataPropertyEditor")) :
								chooseOneReferenceDataPropertyEditorClass
						);
		
            xmlLang_Descr.setHidden(false);

            xmlLang_Descr.setValue("attributeDescriptor", new AttributeDescriptor("xmlLang", false, null, true));

            xmlLang_Descr.setValue("category", PropCategories.ADVANCED);


            // xmlLang mirrors lang in editor, category and data set, differing only in its name,
            // accessors and bundle keys.
            xmlLang_Descr.setValue("referenceDataDefiner", "language-code");
    		
            // The array lists the descriptors in the same alphabetical order as they are declared;
            // the cache is assigned only after every descriptor is built without an exception.
            propDescriptors = new PropertyDescriptor[] {
                class_Descr
                ,classValue_Descr
                ,compact_Descr
                ,dir_Descr
                ,id_Descr
                ,lang_Descr
                ,onclick_Descr
                ,ondblclick_Descr
                ,onkeydown_Descr
                ,onkeypress_Descr
                ,onkeyup_Descr
                ,onmousedown_Descr
                ,onmousemove_Descr
                ,onmouseout_Descr
                ,onmouseover_Descr
                ,onmouseup_Descr
                ,start_Descr
                ,style_Descr
                ,title_Descr
                ,type_Descr
                ,xmlLang_Descr
            };

            // The base hook runs on the full array after it is cached, so its changes are kept for
            // later calls; an exception thrown from it would still leave the array cached.
            annotatePropertyDescriptors(propDescriptors);
            // Returns the same array object that is cached, so a caller that changes an element
            // also changes what later calls return.
            return propDescriptors;
	
        } catch(IntrospectionException e) {
            //@end propDescriptors
            e.printStackTrace();
            //@begin propDescriptors
            return null;
        }
        //@end propDescriptors
    }

    //@begin annotate

    //@end annotate

	private static Class loadClass(String className) {
		// Class.forName uses the class loader that defined this class, so the named class has to
		// be visible from that loader.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with
			// the original as its cause, so callers such as the constructor and the field
			// initializers need no try block and the missing name stays in the stack trace.
			throw (NoClassDefFoundError)
				new NoClassDefFoundError().initCause(e);
		}
	}

}
