/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.wang.taking.entity;

public class product {
}
