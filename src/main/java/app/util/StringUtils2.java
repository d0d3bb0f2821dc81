package app.util;

/**
 * 字符串拼接工具类
 */
public class StringUtils2 {

    /**
     * The parts' texts joined with nothing between them: concat("0", 5) gives "05", and a null
     * part gives "null".
     */
    public static String concat(Object... parts) {
        return newBuilder(parts).toString();
    }

    /**
     * A builder that already holds the parts, for callers that append more.
     */
    public static StringBuilder newBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
