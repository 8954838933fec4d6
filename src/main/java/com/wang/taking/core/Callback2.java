/*
 * Single-method interface receiving a value of type T plus a string message.
 */
package com.wang.taking.core;

public interface Callback2<T> {
    void call(T t, String message);
}
