/*
 * Joins values into text through one StringBuilder, and turns the size of a featured-list reply's
 * like list into a row position.
 */
package app.util;

import com.garbevia.freebook.network.responsebody.SelectionResponseBody;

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
        // With no parts the builder stays empty, and concat gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /**
     * A row of the featured list counted past the guess-you-like books, which begin at row 4:
     * the like count plus offset, e.g. 6 liked books and offset 3 give 9, the last liked row.
     */
    public static int getSectionStart(SelectionResponseBody body, int offset) {
        // body, its data and the like list must all be non-null, or this throws a
        // NullPointerException.
        return body.getData().getLike().size() + offset;
    }
}
