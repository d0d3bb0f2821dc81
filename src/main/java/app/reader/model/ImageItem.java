/*
 * BaseItem with a bounds Rect and a selected flag; setBounds stores the caller's Rect, so later
 * edits to it change these bounds.
 */
package app.reader.model;

import android.graphics.Rect;

public class ImageItem extends BaseItem {
    public Rect mRect = new Rect();
    public boolean selected;

    public Rect getBounds() {
        return mRect;
    }

    public void setBounds(Rect bounds) {
        this.mRect = bounds;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
