/*
 * Runtime-retained marker for methods, whose string value can be read through reflection while the
 * program runs.
 */
package com.wang.taking.utils.sharePrefrence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FieldName {

    public String value();

}
