package com.sun.jsfcl.std;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Base of the BeanInfo classes of the HTML components. A subclass sets the bean class and the
 * icon names in its constructor and builds its descriptors into the fields below.
 */
public abstract class HtmlBeanInfoBase extends SimpleBeanInfo {

    /**
     * Set by the subclass constructor; the descriptors are built against this class.
     */
    protected Class beanClass;
    protected BeanDescriptor beanDescriptor;
    protected PropertyDescriptor[] propDescriptors;

    // Icon base names, without the ".png" extension, relative to the BeanInfo's package.
    protected String iconFileName_C16;
    protected String iconFileName_C32;
    protected String iconFileName_M16;
    protected String iconFileName_M32;

    /** Called once the bean descriptor is built; a BeanInfo that has more to add overrides it. */
    protected void annotateBeanDescriptor(BeanDescriptor descriptor) {
    }

    /** Called once the property descriptors are built; a BeanInfo that has more to add overrides it. */
    protected void annotatePropertyDescriptors(PropertyDescriptor[] descriptors) {
    }

    /**
     * Any kind other than the four BeanInfo icon constants returns null.
     */
    public Image getIcon(int iconKind) {
        String name;
        switch (iconKind) {
            case ICON_COLOR_16x16: name = iconFileName_C16; break;
            case ICON_COLOR_32x32: name = iconFileName_C32; break;
            case ICON_MONO_16x16: name = iconFileName_M16; break;
            case ICON_MONO_32x32: name = iconFileName_M32; break;
            default: return null;
        }
        // An unset name field becomes "null.png". loadImage returns null when no such resource
        // exists.
        return loadImage(name + ".png");
    }
}
