/*
 * Lenient int conversion for values whose type is not known in advance.
 */
package com.norrobex.util;

/**
 * Number conversions that fall back to a default instead of throwing.
 */
public class NumberUtil {

    /**
     * The value as an int: numbers are truncated, text is parsed after trimming, and anything
     * else, or text that is not a number, gives defaultValue.
     */
    public static int toInt(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                // Example: " 42 " gives 42, but "12.9" or a number beyond the int range throws and
                // falls back to defaultValue, while a Double 12.9 above gives 12.
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
