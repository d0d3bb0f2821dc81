/*
 * BaseItem with its own list of ListItems, separate from the inherited children, and a bounds
 * Rect; the setters store the given objects themselves.
 */
package app.reader.model;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import app.reader.api.ListItem;

public class GroupItem extends BaseItem {
    public List<ListItem> items = new ArrayList<>();
    public Rect bounds = new Rect();

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public List<ListItem> getItems() {
        return items;
    }

    public void setItems(List<ListItem> items) {
        this.items = items;
    }
   
}
