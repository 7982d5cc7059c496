/*
 * Abstract response callback. The type argument a subclass declares tells the parser what to
 * build, and failures arrive through onError.
 */
package com.lordalia.stvgamesdk.plugin.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 接口回调，泛型参数即返回数据要解析成的类型（String 原样返回），两个方法都在主线程回调
 */
public abstract class JsonCallback<T> {

    public abstract void onResponse(T response);

    public abstract void onError(Exception e);

    /**
     * 匿名子类声明的泛型类型，取不到时按 String 处理
     */
    Type getType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            // Reads the first type argument of the direct superclass, so only a subclass written
            // as new JsonCallback<Foo>() yields Foo. Type variables and wildcards fall back to
            // String.
            Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (type instanceof Class || type instanceof ParameterizedType) {
                return type;
            }
        }
        return String.class;
    }
}
