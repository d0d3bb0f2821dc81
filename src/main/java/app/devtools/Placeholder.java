/*
 * Declares an empty class with no fields or methods.
 */
package app.devtools;

public class Placeholder {
}
