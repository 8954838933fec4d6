/*
 * Backs an interface with a dynamic Proxy whose calls become SharedPreferences reads and writes.
 * invoke answers Object methods itself and derives a key with keyOf. It treats a one-argument set
 * method as a write and any other call as a read, typed by the method's return type. After
 * destroy, writes are dropped and reads return the defaults.
 */
package com.wang.taking.utils.sharePrefrence;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Holds one proxy of an accessor interface whose getters and setters read and write a
 * SharedPreferences file. getXxx/isXxx read key "Xxx" (or the @FieldName value), setXxx writes it.
 * Unset values read as "" for String, 0 for numbers and false for boolean.
 */
public class SharePreObject<T> implements InvocationHandler {

    private SharedPreferences sp;
    private T instance;

    /**
     * The SharedPreferences file is named after the class's simple name.
     */
    public SharePreObject(Context context, Class<T> cls) {
        // For example, an interface named UserConfig uses a file named UserConfig.
        this(cls, context.getSharedPreferences(cls.getSimpleName(), Context.MODE_PRIVATE));
    }

    public SharePreObject(Class<T> cls, SharedPreferences sp) {
        this.sp = sp;
        // Only interfaces can be proxied; for a class, get returns null.
        if (cls.isInterface()) {
            instance = (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, this);
        }
    }

    public T get() {
        return instance;
    }

    public void destroy() {
        // Proxies already handed out keep working but no longer touch storage.
        instance = null;
        sp = null;
    }

    private static String keyOf(Method method) {
        FieldName fieldName = method.getAnnotation(FieldName.class);
        // The annotation takes precedence over the method name, and the same key is used for both
        // reading and writing.
        if (fieldName != null) {
            return fieldName.value();
        }
        String name = method.getName();
        // getUserName and setUserName both map to UserName, and isLogin maps to Login; any other
        // name is used whole.
        if (name.startsWith("get") || name.startsWith("set")) {
            return name.substring(3);
        }
        if (name.startsWith("is")) {
            return name.substring(2);
        }
        return name;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Object methods are answered by identity without touching preferences.
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return method.getDeclaringClass().getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            }
        }
        String key = keyOf(method);
        // A write needs both the set prefix and exactly one argument; any other call is treated as
        // a read.
        if (args != null && args.length == 1 && method.getName().startsWith("set")) {
            write(key, args[0]);
            return null;
        }
        return read(key, method.getReturnType());
    }

    private void write(String key, Object value) {
        if (sp == null) return;
        SharedPreferences.Editor editor = sp.edit();
        // null removes the key, so the next read returns the default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are stored as text and can be read back only through a String getter;
            // for example, a Double 1.5 is stored as "1.5".
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk asynchronously, but the in-memory value is visible to reads at
        // once.
        editor.apply();
    }

    private Object read(String key, Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return sp != null && sp.getBoolean(key, false);
        } else if (type == int.class || type == Integer.class) {
            return sp == null ? 0 : sp.getInt(key, 0);
        } else if (type == long.class || type == Long.class) {
            return sp == null ? 0L : sp.getLong(key, 0L);
        } else if (type == float.class || type == Float.class) {
            return sp == null ? 0f : sp.getFloat(key, 0f);
        } else if (type == String.class) {
            return sp == null ? "" : sp.getString(key, "");
        }
        return null;
    }
}
