/*
 * Generic single-method interface whose implementations receive one value of type T.
 */
package com.wang.taking.core;

public interface Callback<T> {
    void call(T data);
}
