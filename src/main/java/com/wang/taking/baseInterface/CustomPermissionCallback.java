/*
 * Single action passed with a permission request; doCall places its phone call here.
 */
package com.wang.taking.baseInterface;

public interface CustomPermissionCallback{
    void toDo();
}
