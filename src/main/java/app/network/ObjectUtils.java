/*
 * Null-safe equality: two nulls match, one null never matches, and otherwise equals() decides.
 */
package app.network;

public class ObjectUtils {

    public static boolean equals(Object oldValue, Object newValue) {
        if (oldValue == null) {
            return newValue == null;
        }
        return newValue != null && oldValue.equals(newValue);
    }
}
