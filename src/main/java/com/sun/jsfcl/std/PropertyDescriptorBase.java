package com.sun.jsfcl.std;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

/**
 * A property descriptor built from explicit accessor names; a null setter name makes the property
 * read-only. A name that matches no method of the bean class throws IntrospectionException.
 */
public class PropertyDescriptorBase extends PropertyDescriptor {

    public PropertyDescriptorBase(String propertyName, Class beanClass, String readMethodName,
            String writeMethodName) throws IntrospectionException {
        // PropertyDescriptor looks the accessors up here, so a wrong name fails when the
        // descriptor is built, not when the property is used.
        super(propertyName, beanClass, readMethodName, writeMethodName);
    }
}
