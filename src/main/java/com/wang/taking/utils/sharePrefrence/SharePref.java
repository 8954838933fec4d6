/*
 * Hands out one cached object per class. Each object is built through SharePreObject and kept in a
 * static map keyed by the class's full name. Each getInstance overload first reuses a cached proxy
 * whose get() is non-null and drops one whose get() is null. Otherwise it builds a new proxy and
 * throws NullPointerException if that proxy's get() is null. The overloads differ only in how the
 * proxy gets its preferences; destroy empties the cache.
 */
package com.wang.taking.utils.sharePrefrence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SharePref {

    /**
     * Keyed by getName, so a class appears only once across all overloads. The overload that first
     * caches it decides which preferences back it until destroy or until its get() returns null.
     */
    private static HashMap<String, SharePreObject> instances = new HashMap<>();

    public static <T> T getInstance(Class<T> cls, Context context){
        if(instances.containsKey(cls.getName())){
            T instance = (T)instances.get(cls.getName()).get();
            if(instance == null){
                instances.remove(cls.getName());
            }else{
                //如果已存在实例对象，则返回
                return instance;
            }
        }
        //新建SharePreObject对象，用于包含和操作该cls类存储的值
        SharePreObject proxy = new SharePreObject(context, cls);
        //如果实例化失败，则抛出异常
        if(proxy.get() == null){
            // Nothing is cached when the build fails, so the next call tries again.
            throw new NullPointerException("Can't build class:" + cls.getName());
        }else{
            //保存实例化对象
            instances.put(cls.getName(), proxy);
            return (T)proxy.get();
        }
    }

    /**
     * If the class carries SharedPreferencesName, its value names the preferences file, opened in
     * private mode. Otherwise the proxy is built from the context and class, as in the first
     * overload.
     */
    public static <T> T getInstance(Context context, Class<T> cls) {
        if(instances.containsKey(cls.getName())){
            T instance = (T)instances.get(cls.getName()).get();
            if(instance == null){
                instances.remove(cls.getName());
            }else{
                return instance;
            }
        }
        SharePreObject proxy = null;
        //获取java注解
        SharedPreferencesName spn = cls.getAnnotation(SharedPreferencesName.class);
        //如果该注解存在
        if(spn != null){
            //按注解里value设定的名称获取SharedPreferences
            SharedPreferences sp = context.getSharedPreferences(spn.value(), Context.MODE_PRIVATE);
            //用该SharedPreferences构造SharePreObject
            proxy = new SharePreObject<T>(cls, sp);
        }else{
            proxy = new SharePreObject<T>(context, cls);
        }
        if(proxy.get() == null){
            throw new NullPointerException("Can't build class:" + cls.getName());
        }else{
            instances.put(cls.getName(), proxy);
            return (T)proxy.get();
        }
    }

    /**
     * The supplied sp is used only when no live cached object exists for the class.
     */
    public static <T> T getInstance(Context context, Class<T> cls, SharedPreferences sp){
        if(instances.containsKey(cls.getName())){
            T instance = (T)instances.get(cls.getName()).get();
            if(instance == null){
                instances.remove(cls.getName());
            }else{
                return instance;
            }
        }
        SharePreObject proxy = new SharePreObject<T>(cls, sp);
        if(proxy.get() == null){
            throw new NullPointerException("Can't build class:" + cls.getName());
        }else{
            instances.put(cls.getName(), proxy);
        }
        return (T)proxy.get();
    }

    public static void destroy(){
        for(Map.Entry<String, SharePreObject> entry : instances.entrySet()){
            // Each proxy's destroy runs before the map is cleared, so the next getInstance builds
            // a fresh proxy.
            entry.getValue().destroy();
        }
        instances.clear();
    }

}
