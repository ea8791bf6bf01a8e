package com.sun.beans2;

/**
 * A named facet of a component.
 */
public class FacetDescriptor {

    private final String name;

    /**
     * The name is the only state and never changes afterwards.
     */
    public FacetDescriptor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
