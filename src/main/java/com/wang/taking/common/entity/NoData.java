/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.wang.taking.common.entity;

public class NoData {
}
