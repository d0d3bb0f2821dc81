/*
 * Empty abstract base class with no members or behaviour of its own.
 */
package app.ui.base;

public abstract class BaseComponent {

}
