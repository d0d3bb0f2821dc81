/*
 * Holds six string constants, "0" through "5", each named after the digit it contains.
 */
package app.teldevex.status;

public class StatusCodes {
    public static final String CODE_ZERO = "0";
    public static final String CODE_ONE = "1";
    public static final String CODE_TWO = "2";
    public static final String CODE_THREE = "3";
    public static final String CODE_FOUR = "4";
    public static final String CODE_FIVE = "5";
}
