/*
 * Holds a page's id, int type, chapter and ordered child ListItems; TextPainter reads the type and
 * children to lay out lines, and MenuPainter reads the chapter.
 */
package app.reader.model;

import java.util.ArrayList;

import app.reader.api.ListItem;

public class BaseItem {
    /**
     * id
     */
    public String id;
    /**
     * 列表项类型
     */
    public int type;

    public ChapterInfo chapter;

    public ArrayList<ListItem> children = new ArrayList<ListItem>();

    public String getId() {
        return id;
    }

    public ChapterInfo getChapter() {
        return chapter;
    }

    public ArrayList<ListItem> getChildren() {
        return children;
    }

    public int getType() {
        return type;
    }

    public void setChapter(ChapterInfo chapter) {
        this.chapter = chapter;
    }

    public void setChildren(ArrayList<ListItem> children) {
        this.children = children;
    }

    public boolean hasChildWithId(String key) {
        if (children != null) {
            for (ListItem child : children) {
                // Every non-null child is cast to TextItem, so any other ListItem type throws
                // ClassCastException; a null child key throws NullPointerException. A null list or
                // no match gives false.
                if (child != null && ((TextItem) child).getKey().equals(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores the given list itself, exactly as setChildren does.
     */
    public void replaceChildren(ArrayList<ListItem> items) {
        children = items;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setType(int type) {
        this.type = type;
    }
}
