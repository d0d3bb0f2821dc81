package support.text;

/**
 * Appends parts to a builder and returns the whole text.
 */
public class StringConcat {

    public static String append(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
