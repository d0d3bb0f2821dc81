/*
 * Forwards a click on a category card to the adapter's registered listener. It passes the root
 * view, position, type id and name captured when the card was bound, so a listener must be set on
 * the adapter before any card is clicked.
 */
package ui.main.category.adapter;

import android.view.View;

import app.ui.holder.SimpleViewHolder;

public class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter categoryAdapter;
    public final SimpleViewHolder holder;
    public final int position;
    public final int typeId;
    public final String typeName;

    public CategoryItemClickListener(CategoryAdapter categoryAdapter, SimpleViewHolder holder, int position, int typeId, String typeName) {
        this.categoryAdapter = categoryAdapter;
        this.holder = holder;
        this.position = position;
        this.typeId = typeId;
        this.typeName = typeName;
    }

    @Override
    public void onClick(View v) {
        CategoryAdapter.getOnItemClickListener(categoryAdapter).onCategoryClick(holder.getRootView(), position, typeId, typeName);
    }
}
