package com.sun.jsfcl.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The messages of a component package, read from the resource bundle "Bundle" + suffix in the
 * package of the class that asks for it.
 */
public class ComponentBundle {

    private final ResourceBundle bundle;

    private ComponentBundle(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public static ComponentBundle getBundle(Class clazz, String suffix) {
        String name = clazz.getName();
        // Example: com.sun.jsfcl.xhtml.Ol with suffix "Foo" gives com.sun.jsfcl.xhtml.BundleFoo.
        // For a class in the default package, lastIndexOf gives -1, so the name is just BundleFoo.
        String baseName = name.substring(0, name.lastIndexOf('.') + 1) + "Bundle" + suffix;
        // Loads through the class's own loader, so the bundle is found beside the class.
        return new ComponentBundle(ResourceBundle.getBundle(baseName, Locale.getDefault(), clazz.getClassLoader()));
    }

    public String getMessage(String key) {
        // An unknown key throws MissingResourceException.
        return bundle.getString(key);
    }
}
