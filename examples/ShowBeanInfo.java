/*
 * Acts as a page designer would for one bean class named on the command line. The Introspector
 * finds the class's BeanInfo, and the program prints, in turn, the bean descriptor with its named
 * values, each property with its category, hidden flag, editor choices and instructions, and the
 * four palette icons. Named values that are CategoryDescriptors or arrays go through show so they
 * print readably.
 */
import com.sun.beans2.CategoryDescriptor;
import com.sun.jsfcl.std.property.ChooseOneReferenceDataPropertyEditor;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.Arrays;
import java.util.Collections;
import javax.swing.ImageIcon;

/**
 * Does the page designer's part for one component: loads its BeanInfo through the Introspector and
 * prints what the palette and the property sheet show.
 * Run after the build: java -cp target/classes examples/ShowBeanInfo.java com.sun.jsfcl.xhtml.Ol
 */
public class ShowBeanInfo {

    public static void main(String[] args) throws Exception {
        Class<?> beanClass;
        try {
            beanClass = Class.forName(args[0]);
        } catch (ClassNotFoundException e) {
            System.out.println("Cannot load class " + args[0]);
            // The return never runs after System.exit, but without it the compiler would not see
            // beanClass as assigned on every path.
            System.exit(1);
            return;
        }
        BeanInfo info = Introspector.getBeanInfo(beanClass);

        BeanDescriptor bean = info.getBeanDescriptor();
        System.out.println("Bean " + bean.getName() + ": " + bean.getDisplayName() + " - " + bean.getShortDescription());
        // attributeNames lists every named value put on the descriptor with setValue, such as
        // tagName or propertyCategories.
        for (String name : Collections.list(bean.attributeNames())) {
            System.out.println("  " + name + " = " + show(bean.getValue(name)));
        }

        for (PropertyDescriptor property : info.getPropertyDescriptors()) {
            System.out.println("Property " + property.getName() + ": " + property.getDisplayName()
                    + ", category " + show(property.getValue("category")) + ", hidden " + property.isHidden());
            // A fresh bean is built for each property through its public no-argument constructor;
            // a class without one makes getConstructor throw NoSuchMethodException.
            PropertyEditor editor = property.createPropertyEditor(beanClass.getConstructor().newInstance());
            if (editor != null) {
                ((ChooseOneReferenceDataPropertyEditor) editor).setPropertyDescriptor(property);
                String[] tags = editor.getTags();
                System.out.println("  editor " + editor.getClass().getName() + ", tags "
                        + (tags == null ? "none" : String.join(" ", tags)));
            }
            if (property.getValue("instructions") != null) {
                System.out.println("  instructions: " + property.getValue("instructions"));
            }
        }

        String[] kinds = {"color 16x16", "color 32x32", "mono 16x16", "mono 32x32"};
        // The icon kind constants run from 1 to 4, so kind - 1 picks the matching label; ImageIcon
        // waits for the image to load, so its size is known.
        for (int kind = BeanInfo.ICON_COLOR_16x16; kind <= BeanInfo.ICON_MONO_32x32; kind++) {
            Image icon = info.getIcon(kind);
            ImageIcon loaded = icon == null ? null : new ImageIcon(icon);
            System.out.println("Icon " + kinds[kind - 1] + ": "
                    + (loaded == null ? "none" : loaded.getIconWidth() + "x" + loaded.getIconHeight()));
        }
    }

    /**
     * CategoryDescriptor has no toString of its own, so its name is shown instead. Arrays are
     * mapped element by element, so propertyCategories prints as [General, Appearance, JavaScript,
     * Advanced, Internal], and null prints as null.
     */
    private static String show(Object value) {
        if (value instanceof CategoryDescriptor) {
            return ((CategoryDescriptor) value).getName();
        }
        if (value instanceof Object[]) {
            return Arrays.toString(Arrays.stream((Object[]) value).map(ShowBeanInfo::show).toArray());
        }
        return String.valueOf(value);
    }
}
