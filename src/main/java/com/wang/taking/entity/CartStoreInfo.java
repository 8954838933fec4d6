/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class CartStoreInfo implements Serializable {
}
