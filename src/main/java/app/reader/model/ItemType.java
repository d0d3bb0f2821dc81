/*
 * Int item type codes; TEXT is what TextItem.getType returns.
 */
package app.reader.model;

public class ItemType {
    public static final int TEXT = 1;
}
