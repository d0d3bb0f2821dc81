package app.observer;

/**
 * Each value equals the number in its field name, and no field holds 4.
 */
public class EventCodes {
    /**
     * These fields are static but not final. Any code can reassign them, and every later read sees
     * the new value.
     */
    public static int eventCode1 = 1;
    public static int eventCode2 = 2;
    public static int eventCode3 = 3;
    public static int eventCode5 = 5;
    public static int eventCode6 = 6;
    public static int eventCode7 = 7;
    public static int eventCode8 = 8;
    public static int eventCode9 = 9;
    public static int eventCode10 = 10;
    public static int eventCode11 = 11;
    public static int eventCode12 = 12;
    public static int eventCode13 = 13;
    public static int eventCode14 = 14;
    public static int eventCode15 = 15;
    public static int eventCode16 = 16;
    public static int eventCode17 = 17;
    public static int eventCode18 = 18;
    public static int eventCode19 = 19;
    public static int eventCode20 = 20;
    public static int eventCode21 = 21;
    public static int eventCode22 = 22;
    public static int eventCode23 = 23;
    public static int eventCode24 = 24;
    public static int eventCode25 = 25;
    public static int eventCode26 = 26;
    public static int eventCode27 = 27;
    public static int eventCode28 = 28;
    public static int eventCode29 = 29;
    public static int eventCode30 = 30;
    public static int eventCode31 = 31;
}
