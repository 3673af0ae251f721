package com.telbenex.base.util;

import java.lang.reflect.Method;

public class ReflectionUtils {
    /**
     * Calls the named method of the target, which may be hidden from the SDK. The result is null
     * when the method is missing, fails, or does not give the expected type; arguments the method
     * cannot take throw IllegalArgumentException.
     */
    public static Object invokeMethod(String name, Object target, Class result, Class[] params,
            Object[] args) {
        try {
            Method method = target.getClass().getMethod(name, params == null ? new Class[0] : params);
            Object value = method.invoke(target, args);
            return result.isInstance(value) ? value : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
