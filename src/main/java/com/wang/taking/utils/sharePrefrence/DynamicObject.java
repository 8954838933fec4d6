/*
 * Wraps one object for reflective access. The object is either built from a class name and
 * constructor arguments or wrapped directly. call then invokes methods by name, and field and
 * getFieldValue read public fields. Static helpers test whether a class loads, create an instance
 * through a no-argument constructor, or wrap an object for a single call. The checked reflection
 * exceptions are printed and swallowed, so a missing class, method or field shows up as a null
 * result rather than a thrown exception.
 */
package com.wang.taking.utils.sharePrefrence;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DynamicObject {


    //被反射的实例的类名
    private String className;
    //保存了实例化后的实例对象
    private Object instance;
    //被反射的实例的类
    private Class instanceClass;

    /**
     * 根据类名和构造函数参数创建实例
     * @param className 类名
     * @param args 构造函数参数
     */
    public DynamicObject(String className,Object ...args){
        this.className = className;
        //反射参数列表
        Class[]params = new Class[args.length];
        //获取反射参数列表
        for(int i = 0;i<args.length;i++){
            // Each argument's runtime class becomes a parameter type, so no argument may be null.
            // getConstructor matches public constructors by exact types: an ArrayList argument
            // will not find a constructor declared with List, and a boxed Integer will not find
            // one declared with int.
            params[i] = args[i].getClass();
        }
        try {
            //获取Java类
            instanceClass = Class.forName(className);
            //获取指定的构造函数
            Constructor constructor  = instanceClass.getConstructor(params);
            constructor.setAccessible(true);
            //实例化
            instance = constructor.newInstance(args);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wrapping null leaves all three fields null, so every later lookup returns null.
     */
    public DynamicObject(Object obj){
        if(obj != null){
            instanceClass = obj.getClass();
            className = instanceClass.getName();
            instance = obj;
        }
    }

    public static boolean hasClass(String className) {
        Class clazz = null;
        try {
            // Class.forName also initializes the class when it loads, running its static
            // initializers.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // 类不存在时返回false
        }
        return clazz != null;
    }

    public static <T> T newInstance(String className){
        T result = null;
        try {
            //Java类
            Class clazz = Class.forName(className);
            // Needs an accessible no-argument constructor. The cast to T is unchecked, so a wrong
            // T fails only where the caller uses the value.
            result = (T) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }



    @SuppressWarnings("unchecked")
    public <T> T call(String methodName,Object ...args){
        if(instanceClass != null && instance != null){

            T result = null;
            //获取要调用函数的参数列表
            Class[]params = new Class[args.length];
            //获取参数列表
            for(int i = 0;i<args.length;i++){
                // Argument classes are taken the same way as in the constructor, so no argument
                // may be null.
                params[i] = args[i].getClass();
            }

            try {
                // Only methods declared on the wrapped object's own class are searched, private
                // ones included; inherited methods are not.
                Method[] methods = instanceClass.getDeclaredMethods();
                for(Method method:methods){
                    if(method.getName().equals(methodName)){
                        Class[] types = method.getParameterTypes();
                        // Overloads with a different parameter count are skipped before their
                        // types are compared.
                        if(types.length != params.length){
                            continue;
                        }
                        //比较参数类型，比方说类型相同，或者方法参数是父类，而实参是子类
                        boolean same = true;
                        for(int i = 0;i<types.length;i++){
                            Class paramClass = params[i];
                            // isAssignableFrom lets a subclass argument match: an ArrayList
                            // argument fits a List parameter. A boxed Integer argument does not
                            // fit a primitive int parameter.
                            same &= types[i].isAssignableFrom(paramClass);
                        }
                        if(same){
                            method.setAccessible(true);
                            // The first matching overload in getDeclaredMethods order is invoked.
                            // Its result is cast to T unchecked, and a void method yields null.
                            result = (T)method.invoke(instance, args);
                            return result;
                        }
                    }
                }
                //遍历完所有方法都没有找到对应的方法，抛出无此方法异常
                String msg = "";
                // For call("f", "a", 1) the message reads "f [class java.lang.String,class
                // java.lang.Integer]".
                msg += methodName + " [";
                for(int i = 0;i<params.length;i++){
                    msg += params[i].toString();
                    if(i != params.length - 1){
                        msg += ",";
                    }
                }
                msg += "]";
                // Thrown only to reach the catch below, which prints it; the method then returns
                // null.
                throw new NoSuchMethodException(msg);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    public static <T> T call(String name,Object instance,Object ...params){
        // Wraps the instance for this one call; a null instance makes the result null.
        return new DynamicObject(instance).call(name, params);
    }

    @SuppressWarnings("unchecked")
    public <T> T call(String methodName,Class<?>[]params,Object ...args){
        if(instanceClass != null && instance != null){

            T result = null;
            //获取要调用函数的参数列表
            Class[]paramstr = new Class[args.length];
            //获取参数列表
            for(int i = 0;i<args.length;i++){
                // paramstr feeds only the error message; the lookup below uses the explicit
                // params.
                paramstr[i] = args[i].getClass();
            }

            try {
                // Looks up the method by the exact declared types in params, so a primitive
                // parameter can be named with int.class while its argument is passed boxed. Only
                // the wrapped object's own class is searched.
                Method method = instanceClass.getDeclaredMethod(methodName, params);
                if(method != null){
                    method.setAccessible(true);
                    Object res = method.invoke(instance, args);
                    if(res != null){
                        result = (T)res;
                    }
                    return result;
                }
                //没有找到对应的方法，抛出无此方法异常
                String msg = "";
                msg += methodName + " [";
                for(int i = 0;i<paramstr.length;i++){
                    msg += paramstr[i].toString();
                    if(i != paramstr.length - 1){
                        msg += ",";
                    }
                }
                msg += "]";
                throw new NoSuchMethodException(msg);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    public static <T>T call(String name, Object instance, Class<?>[]params, Object ...args){
        return new DynamicObject(instance).call(name, params, args);
    }

    public DynamicObject field(String fieldName){
        if(instanceClass != null && instance != null){
            try {
                // getField finds public fields only, inherited ones included.
                Field field = instanceClass.getField(fieldName);
                // The value is wrapped so lookups can chain, as in field("a").field("b"); a null
                // field value gives a wrapper whose lookups all return null.
                DynamicObject da = new DynamicObject( field.get(instance) );
                return da;
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public <T> T getFieldValue(String fieldName){
        if(instanceClass != null && instance != null){
            try {
                Field field = instanceClass.getField(fieldName);
                field.setAccessible(true);
                // The raw field value is cast to T without a check.
                return (T) field.get(instance);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getClassName(){
        return className;
    }

    public <T> T getInstance(){
        return (T)instance;
    }

}
