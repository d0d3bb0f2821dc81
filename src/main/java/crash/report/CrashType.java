/*
 * Names four crash type strings and defines int flag bits, with helpers to test, merge and clear
 * them.
 */
package crash.report;

public class CrashType {
    public static final String JAVA_TYPE = "java";
    public static final String ANR_TYPE = "anr";
    public static final String JNI_TYPE = "jni";
    public static final String UNEXP_TYPE = "unexp";
    public static final int NATIVE = 0x00000001;
    public static final int FLAG_BIT_4 = 0x00000010;
    public static final int FLAG_BIT_8 = 0x00000100;
    public static final int FLAG_BIT_20 = 0x00100000;
    public static final int CRASH_MASK_A = 0x00000300;
    public static final int CRASH_MASK_B = 0x00000500;

    public static final int CRASH_MASK_C = 0x00000900;
    public static final int CRASH_MASK_D = 0x00001100;

    public static final int CRASH_MASK_E = 0x00002100;
    public static final int CRASH_MASK_F = 0x00004100;

    public static final int CRASH_MASK_G = 0x00007D00;
    public static final int CRASH_MASK_H = 0x00007F00;


    public static boolean hasBit8(int flags) {
        return (flags & FLAG_BIT_8) != 0;
    }

    public static boolean hasBit0(int flags) {
        return (flags & NATIVE) != 0;
    }

    public static boolean hasBit4(int flags) {
        return (flags & FLAG_BIT_4) != 0;
    }

    public static boolean hasBit20(int flags) {
        return (flags & FLAG_BIT_20) != 0;
    }


    // 只可以处理 0x00000001, 0x00000010, 0x00000100, 0x00100000 这4个flag
    public static int mergeFlags(int crashFlags, int flagBit) {
        // Bits outside the four are dropped from both arguments: mergeFlags(0x200, 0x10) masks the
        // new bit to 0x10, ORs it to 0x210 and returns 0x10, while mergeFlags(0x1, 0x110) returns
        // 0x111.
        flagBit &= NATIVE | FLAG_BIT_4 | FLAG_BIT_8 | FLAG_BIT_20;
        crashFlags |= flagBit;
        return crashFlags & (NATIVE | FLAG_BIT_4 | FLAG_BIT_8 | FLAG_BIT_20);
    }

    // 只可以处理 0x00000001, 0x00000010, 0x00000100, 0x00100000 这4个flag
    public static int clearFlags(int flags, int clearBits) {
        // Only the four known bits can be cleared, and any other bits in flags survive:
        // clearFlags(0x311, 0x201) masks clearBits to 0x1 and returns 0x310.
        clearBits &= NATIVE | FLAG_BIT_4 | FLAG_BIT_8 | FLAG_BIT_20;
        return flags & ~clearBits;
    }
}
