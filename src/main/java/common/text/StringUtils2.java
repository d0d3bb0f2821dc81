package common.text;

/**
 * Small string helpers: concatenation, number formatting and a builder that starts with a text.
 */
public class StringUtils2 {

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The number in decimal followed by the suffix, e.g. format(5, "") gives "5".
     */
    public static String format(int value, String suffix) {
        return value + suffix;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
