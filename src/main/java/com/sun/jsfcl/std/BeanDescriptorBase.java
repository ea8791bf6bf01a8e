package com.sun.jsfcl.std;

import java.beans.BeanDescriptor;

/**
 * The bean descriptor of a component, built from the bean class.
 */
public class BeanDescriptorBase extends BeanDescriptor {

    /**
     * Uses the one-argument constructor, so the descriptor names no customizer class.
     */
    public BeanDescriptorBase(Class beanClass) {
        super(beanClass);
    }
}
