/*
 * Holds process-wide configuration strings and integers as static fields on one class. The first
 * two are compile-time constants. The rest are plain mutable statics that any code can reassign at
 * runtime; readers see whichever value was last written, with no synchronization between threads.
 */
package app.config2;

public class AppConfig {

    /**
     * As static final String literals these are inlined into the classes that read them, so
     * changing one means recompiling those readers.
     */
    public static final String configValue1 = "PLACEHOLDER_1";
    public static final String configValue2 = "PLACEHOLDER_2";


    public static String configValue3 = "PLACEHOLDER_3";
    public static String configValue4 = "PLACEHOLDER_4";
    public static String configValue5 = "PLACEHOLDER_5";
    public static String configValue6 = "PLACEHOLDER_6";

    public static String configValue7 = "PLACEHOLDER_7";
    public static String configValue8 = "PLACEHOLDER_8";
    public static String configValue9 = "PLACEHOLDER_9";
    public static int configNumber1 = 1655;
    public static int configNumber2 = 445;
    public static int configNumber3 = 302;
    public static int configNumber4 = 445;
    public static String configValue10 = "PLACEHOLDER_10";
    public static String configValue11 = "PLACEHOLDER_11";

    public static String configValue12 = "PLACEHOLDER_12";
    public static String configValue13 = "PLACEHOLDER_13";
    public static String configValue14 = "PLACEHOLDER_14";
    public static String configValue15 = "PLACEHOLDER_15";
    public static String configValue16 = "PLACEHOLDER_16";
    public static String configValue17 = "PLACEHOLDER_17";
    public static String configValue18 = "PLACEHOLDER_18";
    public static String configValue19 = "PLACEHOLDER_19";
    public static String configValue20 = "PLACEHOLDER_20";
    public static String configValue21 = "PLACEHOLDER_21";
    public static String configValue22 = "PLACEHOLDER_22";
    public static String configValue23 = "PLACEHOLDER_23";
}
