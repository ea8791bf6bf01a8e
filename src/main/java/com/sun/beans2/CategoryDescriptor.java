package com.sun.beans2;

/**
 * A category of the property sheet, under which the designer groups the properties whose
 * "category" value is this descriptor.
 */
public class CategoryDescriptor {

    private final String name;

    /**
     * No equals is defined, so two categories match only when they are the same object.
     */
    public CategoryDescriptor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
