package com.sun.beans2;

/**
 * Describes the tag attribute that a property is written to: its name, whether the tag needs it,
 * its default value and whether it may take a value binding expression.
 */
public class AttributeDescriptor {

    private final String name;
    private final boolean required;
    private final String defaultValue;
    private final boolean bindable;

    /**
     * Every value is fixed here; the descriptor has no setters.
     */
    public AttributeDescriptor(String name, boolean required, String defaultValue, boolean bindable) {
        this.name = name;
        this.required = required;
        this.defaultValue = defaultValue;
        this.bindable = bindable;
    }

    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Returned exactly as given to the constructor, null included.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    public boolean isBindable() {
        return bindable;
    }
}
