package com.wang.taking.api;

import io.reactivex.Observer;

/**
 * Observer of the API's responses: callers get each response as an Object in onNext and pass it on
 * to their own handler. BaseObserver implements it.
 */
public interface ResponseObserver extends Observer<Object> {
}
