/*
 * A varargs null test that stops at the first null it finds.
 */
package app.util;

/**
 * 空值检查工具类
 */
public class NullCheckUtil {

    /**
     * True when any of the objects is null. Callers bind a row only when this is false. The
     * arguments are evaluated before the call, so a chain such as (body, body.getData()) must have
     * body non-null for the call to be reached.
     */
    public static boolean anyNull(Object... objects) {
        // A null array, as from passing a single bare null, counts as null. With no arguments the
        // loop never runs and the result is false.
        if (objects == null) {
            return true;
        }
        for (Object object : objects) {
            if (object == null) {
                return true;
            }
        }
        return false;
    }
}
