package app.util;

import java.math.BigDecimal;

/**
 * 高精度小数运算处理
 */
public class DecimalMath {
    /**
     * 默认除法运算精度
     */
    public static final int DEFAULT_SCALE = 10;

    /**
     * 提供精确的加法运算。
     *
     * @param value1 被加数
     * @param value2 加数
     * @return 两个参数的和
     */
    public static double add2(double value1, double value2) {
        // Going through Double.toString keeps the shortest decimal form, so add2(0.05, 0.01) gives
        // 0.06 while 0.05 + 0.01 prints 0.060000000000000005. NaN or infinite input throws
        // NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 两个参数的差
     */

    public static double subtract2(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    public static double multiply2(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供除法运算(使用默认精度)。
     *
     * @param value1 被除数
     * @param value2 除数
     * @return 两个参数的商
     */
    public static double divideDefault(double value1, double value2) {
        return divide2(value1, value2, DEFAULT_SCALE);
    }

    /**
     * 提供指定精度的除法运算(带精度参数)
     *
     * @param value1 被除数
     * @param value2 除数
     * @param scale  表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divide2(double value1, double value2, int scale) {
        if (scale < 0)
            throw new IllegalArgumentException("The scale must be a positive integer or zero");

        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // Rounds half up at scale decimal places, and a zero divisor throws ArithmeticException.
        // For example, divide2(123.3, 100, 2) gives 1.23.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供指定精度的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0)
            throw new IllegalArgumentException("The scale must be a positive integer or zero");

        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one only applies the scale and rounding, so round(2.345, 2) gives 2.35.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static void main(String[] args) {
        // 直接运算与高精度运算结果对比
        System.out.println(0.05 + 0.01);
        System.out.println(add2(0.05, 0.01));
        System.out.println(1.0 - 0.42);
        System.out.println(subtract2(1.0, 0.42));
        System.out.println(4.015 * 100);
        System.out.println(multiply2(4.015, 100));
        System.out.println(123.3 / 100);
        System.out.println(divide2(123.3, 100, 2));
    }

}
