/*
 * Binds category cards into a RecyclerView from one of two lists, boy or girl, chosen by the flag
 * from the last setData call. Each bound card gets a title, two rounded images and a click
 * listener. The listener carries the card's position, type id and name to the registered
 * OnCategoryClickListener. The category screen keeps one adapter per channel, and each is fed only
 * its own list.
 */
package ui.main.category.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.CategoryResponseBody;

import app.ui.holder.SimpleViewHolder;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    public OnCategoryClickListener itemClickListener;
    public Context mContext;
    /**
     * Corner radius passed to the image loader for both card images.
     */
    public final int radius = 20;
    public boolean isBoy;
    /**
     * Both lists start empty, so the count is 0 before any data arrives.
     */
    public List<CategoryResponseBody.DataBean.BoyBean> boyList = new ArrayList<>();
    public List<CategoryResponseBody.DataBean.GirlBean> girlList = new ArrayList<>();

    public CategoryAdapter(Context context) {
        this.mContext = context;
    }

    public static OnCategoryClickListener getOnItemClickListener(CategoryAdapter categoryAdapter) {
        return categoryAdapter.itemClickListener;
    }

    // The flag decides which list is replaced and which one is shown
    public void setData(boolean isBoy, List data) {
        this.isBoy = isBoy;
        if (this.isBoy) {
            this.boyList = data;
        } else {
            this.girlList = data;
        }
    }


    @Override
    public int getItemCount() {
        // Counts only the list the flag selects; the other list is ignored even if it holds items.
        if (isBoy) {
            return boyList.size();
        } else {
            return girlList.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder categoryItemHolder = (SimpleViewHolder) holder;
        if (isBoy) {
            // A null entry is skipped, so the holder gets no content and no click listener on this
            // bind.
            if (boyList.get(position) != null) {
                bindCategoryItem(categoryItemHolder, position, boyList.get(position).getFtypeId(), boyList.get(position).getFaceImg1(), boyList.get(position).getFaceImg2(), boyList.get(position).getFtypeName());
            }
        } else {
            if (girlList.get(position) != null) {
                bindCategoryItem(categoryItemHolder, position, girlList.get(position).getFtypeId(), girlList.get(position).getFaceImg1(), girlList.get(position).getFaceImg2(), girlList.get(position).getFtypeName());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same card layout; viewType is not consulted.
        return SimpleViewHolder.inflate(mContext, R.layout.category_item, parent);
    }

    private void bindCategoryItem(SimpleViewHolder holder, int position, int typeId, String faceImg1, String faceImg2, String typeName) {
        TextView typeNameTv = (TextView) holder.findView(R.id.category_tv_title);
        typeNameTv.setText(typeName);
        ImageLoader.INSTANCE.loadRoundedFaded(radius,
                faceImg1,
                (ImageView) holder.findView(R.id.category_iv_above));
        ImageLoader.INSTANCE.loadRoundedFaded(radius,
                faceImg2,
                (ImageView) holder.findView(R.id.category_iv_below));
        // A new listener is attached on every bind and replaces the one from the holder's earlier
        // position, so a click reports the position this bind saw.
        holder.getRootView().setOnClickListener(new CategoryItemClickListener(this, holder, position, typeId, typeName));
    }

    public void setOnItemClickListener(OnCategoryClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(View rootView, int position, int typeID,String cateGoryName);
    }


}
