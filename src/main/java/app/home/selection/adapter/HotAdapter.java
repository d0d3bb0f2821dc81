/*
 * Shows a ranked list of hot books whose entries can be any of four response bean types, each
 * carrying a book id, cover, name, tags and hit count. onBindViewHolder checks each entry's
 * runtime type, reads those fields through the matching cast and passes them to bindHotItem.
 * bindHotItem fills the row and installs an ItemClickListener. That listener reads this adapter's
 * listener field only when clicked, so setListener may be called before or after binding. Items
 * come from setItems, and every row uses the one hot item layout.
 */
package app.home.selection.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.FemaleResponseBody;
import com.garbevia.freebook.network.responsebody.MaleResponseBody;
import com.garbevia.freebook.network.responsebody.SelectionResponseBody;
import com.garbevia.freebook.ui.main.selection.adapter.BaseAdapter;

import app.ui.holder.SimpleViewHolder;
import app.util.ImageLoader;
import app.util.NullCheckUtil;

import java.util.ArrayList;
import java.util.List;

public class HotAdapter extends RecyclerView.Adapter {

  public Context mContext;
  public final int radius = 20;
  /**
   * Raw list so that the four bean types can share it; an entry of any other type matches no
   * branch below, and its recycled row keeps whatever it showed before.
   */
  public List items = new ArrayList<>();
  public BaseAdapter.OnItemClickListener listener;

  /**
   * Static accessor returning the listener field of the given adapter, which may be null if
   * setListener was never called.
   */
  public static BaseAdapter.OnItemClickListener getListener(HotAdapter adapter) {
    return adapter.listener;
  }

  public void setListener(BaseAdapter.OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setItems(List items) {
    this.items = items;
  }

  public HotAdapter(Context context) {
    this.mContext = context;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
    // Binding runs only when anyNull reports neither the list nor the entry at this position as
    // null; otherwise the row is left untouched.
    if (!NullCheckUtil.anyNull(items, items.get(position))) {
      // Each type check casts the entry and passes the same five getters to bindHotItem, so
      // supporting another bean type means adding one more block of this shape.
      if(items.get(position) instanceof SelectionResponseBody.DataBean.DayHotBean) {
        bindHotItem(simpleViewHolder, position,
            ((SelectionResponseBody.DataBean.DayHotBean)items.get(position)).getBookId(),
            ((SelectionResponseBody.DataBean.DayHotBean)items.get(position)).getBookImg(),
            ((SelectionResponseBody.DataBean.DayHotBean)items.get(position)).getBookName(),
            ((SelectionResponseBody.DataBean.DayHotBean)items.get(position)).getTags(),
            ((SelectionResponseBody.DataBean.DayHotBean)items.get(position)).getAllhit());
      }
      if(items.get(position) instanceof SelectionResponseBody.DataBean.EverySeeBean) {
        bindHotItem(simpleViewHolder, position,
            ((SelectionResponseBody.DataBean.EverySeeBean)items.get(position)).getBookId(),
            ((SelectionResponseBody.DataBean.EverySeeBean)items.get(position)).getBookImg(),
            ((SelectionResponseBody.DataBean.EverySeeBean)items.get(position)).getBookName(),
            ((SelectionResponseBody.DataBean.EverySeeBean)items.get(position)).getTags(),
            ((SelectionResponseBody.DataBean.EverySeeBean)items.get(position)).getAllhit());
      }
      if(items.get(position) instanceof MaleResponseBody.DataBean.BoyHitScoreBean) {
        bindHotItem(simpleViewHolder, position,
            ((MaleResponseBody.DataBean.BoyHitScoreBean)items.get(position)).getBookId(),
            ((MaleResponseBody.DataBean.BoyHitScoreBean)items.get(position)).getBookImg(),
            ((MaleResponseBody.DataBean.BoyHitScoreBean)items.get(position)).getBookName(),
            ((MaleResponseBody.DataBean.BoyHitScoreBean)items.get(position)).getTags(),
            ((MaleResponseBody.DataBean.BoyHitScoreBean)items.get(position)).getAllhit());
      }
      if(items.get(position) instanceof FemaleResponseBody.DataBean.GirlHitScoreBean) {
        bindHotItem(simpleViewHolder, position,
            ((FemaleResponseBody.DataBean.GirlHitScoreBean)items.get(position)).getBookId(),
            ((FemaleResponseBody.DataBean.GirlHitScoreBean)items.get(position)).getBookImg(),
            ((FemaleResponseBody.DataBean.GirlHitScoreBean)items.get(position)).getBookName(),
            ((FemaleResponseBody.DataBean.GirlHitScoreBean)items.get(position)).getTags(),
            ((FemaleResponseBody.DataBean.GirlHitScoreBean)items.get(position)).getAllhit());
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return SimpleViewHolder.inflate(mContext, R.layout.selection_hot_item, parent);
  }

  /**
   * The rank text is the one-based position: position 0 shows 1 and position 9 shows 10.
   */
  private void bindHotItem(SimpleViewHolder holder, int pos, int bookId, String bookImg, String bookName,
      String tags, String allHit) {
    ImageLoader.INSTANCE.loadRoundedFaded(radius, bookImg,
        (ImageView) holder.findView(R.id.hot_iv));
    ((TextView) holder.findView(R.id.hot_rank_tv)).setText(String.valueOf(pos + 1));
    ((TextView) holder.findView(R.id.hot_title)).setText(bookName);
    ((TextView) holder.findView(R.id.hot_tag)).setText(tags);

    // A new listener is built on every bind, so a recycled row always reports its current position
    // and book id rather than those of the item it showed earlier.
    holder.getRootView()
        .setOnClickListener(new ItemClickListener(this, holder, pos, bookId));
  }
}
