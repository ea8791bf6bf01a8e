package com.sun.jsfcl.std;

import com.sun.beans2.CategoryDescriptor;

/**
 * The categories of the property sheet. A property names its category in its "category" value.
 */
public class PropCategories {

    /**
     * Shared instances: since CategoryDescriptor has no equals, a property's category counts as
     * one of these only when it is this very object.
     */
    public static final CategoryDescriptor GENERAL = new CategoryDescriptor("General");
    public static final CategoryDescriptor APPEARANCE = new CategoryDescriptor("Appearance");
    public static final CategoryDescriptor JAVASCRIPT = new CategoryDescriptor("JavaScript");
    public static final CategoryDescriptor ADVANCED = new CategoryDescriptor("Advanced");
    public static final CategoryDescriptor INTERNAL = new CategoryDescriptor("Internal");

    /** Every category above, in the order the property sheet shows them. */
    public static CategoryDescriptor[] getDefaultCategoryDescriptors() {
        // A new array on each call, so a caller that changes it leaves the order seen by later
        // callers intact.
        return new CategoryDescriptor[] {GENERAL, APPEARANCE, JAVASCRIPT, ADVANCED, INTERNAL};
    }
}
