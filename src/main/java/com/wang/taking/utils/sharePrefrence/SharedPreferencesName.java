/*
 * Names, through value, the SharedPreferences file for the annotated class;
 * SharePref.getInstance(Context, Class) opens it in private mode.
 */
package com.wang.taking.utils.sharePrefrence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SharedPreferencesName {

    public String value();

}
