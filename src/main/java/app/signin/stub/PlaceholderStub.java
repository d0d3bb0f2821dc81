/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.signin.stub;

public class PlaceholderStub {
}
