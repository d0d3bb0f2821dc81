/*
 * A single compile-time boolean constant, so any code that tests it is fixed when compiled.
 */
package app.flags;

public class AppFlags {
    public static final boolean featureEnabled = true;
}
