/*
 * Reads a field by name through reflection, searching the object's class and then each superclass
 * in turn.
 */
package app.devtools;

import java.lang.reflect.Field;

/**
 * 反射工具类
 */
public class ReflectUtil {

    /**
     * The value of the named field of the object, declared in its class or a superclass, private
     * ones included.
     */
    public static Object getField(Object object, String name) throws NoSuchFieldException, IllegalAccessException {
        Class<?> clazz = object.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // The first class that declares the name wins, so a subclass field hides a
                // superclass field of the same name.
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }
}
