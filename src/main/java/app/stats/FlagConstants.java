/*
 * Holds one shared status constant, DEFAULT_FLAG, whose value is zero.
 */
package app.stats;

/**
 * 常用的状态常量
 *
 */
public interface FlagConstants {

    int DEFAULT_FLAG = 0;
}
