package com.wang.taking.baseInterface;

public interface PermissionCallback {
    void notAskAgain();

    void noAgree();

    void toDo();
}
