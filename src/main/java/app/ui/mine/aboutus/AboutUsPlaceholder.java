/*
 * Empty class with no fields or methods; it carries no behaviour.
 */
package app.ui.mine.aboutus;

public class AboutUsPlaceholder {
}
