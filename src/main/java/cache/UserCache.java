package cache;

import android.content.Context;

import com.wang.taking.utils.sharePrefrence.SharePref;

/**
 * Returns the SharedPreferences-backed instance of an accessor interface such as User or
 * FlagFirst (see SharePref). One instance per class is kept, so every caller sees the same values.
 */
public class UserCache {

    public static <T> T get(Context context, Class<T> cls) {
        return SharePref.getInstance(context, cls);
    }

    public static <T> T getUser(Context context, Class<T> cls) {
        return get(context, cls);
    }

    public static <T> T load(Context context, Class<T> cls) {
        return get(context, cls);
    }

    public static <T> T read(Context context, Class<T> cls) {
        return get(context, cls);
    }

    public static <T> T getCache(Context context, Class<T> cls) {
        return get(context, cls);
    }

    public static <T> T getCachedUser(Context context, Class<T> cls) {
        return get(context, cls);
    }

    public static <T> T getObject(Context context, Class<T> cls) {
        return get(context, cls);
    }
}
