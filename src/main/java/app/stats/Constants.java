/*
 * Final class that declares no members.
 */
package app.stats;

public final class Constants {
}
