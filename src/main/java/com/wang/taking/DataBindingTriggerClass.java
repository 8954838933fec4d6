/*
 * Empty public class with no fields, methods or behavior.
 */
package com.wang.taking;

public class DataBindingTriggerClass {
}
