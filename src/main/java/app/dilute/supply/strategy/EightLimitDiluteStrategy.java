/*
 * Holds only the cap of eight as a constant; no code here counts or enforces it.
 */
package app.dilute.supply.strategy;

/**
 * The dilute supply strategy that lets a user make at most eight dilute requests.
 */
public class EightLimitDiluteStrategy {
    public static final int LIMIT = 8;
}
