/*
 * The field is not final, so one assignment changes it for every later reader.
 */
package com.talnobex.csj.util;

/**
 * Settings of the chuanshanjia (Pangle) ads: DIRECTION is the video direction, 1 vertical or 2
 * horizontal.
 */
public class SizeSet {
    public static int DIRECTION = 1;
}
