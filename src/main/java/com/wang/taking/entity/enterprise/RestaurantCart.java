/*
 * Declares an empty type with no fields, methods or JSON mapping.
 */
package com.wang.taking.entity.enterprise;

public class RestaurantCart {
}
