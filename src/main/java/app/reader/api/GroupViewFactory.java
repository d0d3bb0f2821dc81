/*
 * Returns a View built for a given GroupItem.
 */
package app.reader.api;

import android.view.View;

import app.reader.model.GroupItem;

/**
 * 分组view
 */
public interface GroupViewFactory {
    View getRecommendView(GroupItem item);
}
