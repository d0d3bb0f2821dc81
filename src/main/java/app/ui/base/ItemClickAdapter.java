/*
 * Abstract RecyclerView adapter that only stores an item-click listener set through setListener.
 * The field stays null until setListener is called, and this class never calls the listener
 * itself.
 */
package app.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemClickAdapter extends RecyclerView.Adapter {
    public interface OnItemClickListener {
        /**
         *  响应Item点击回调
         * @param view     被点击的View
         * @param position 被点击的条目位置
         * @param data     被点击的条目数据
         */
        void onItemClick(View view, int position, Object data);
    }
    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
