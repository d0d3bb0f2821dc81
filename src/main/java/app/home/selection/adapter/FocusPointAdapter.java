/*
 * Shows a list of week-see book beans as rounded cover cards with score, title, tags and
 * popularity text. The owner supplies the list through setItems. RecyclerView then reads the size
 * from getItemCount, inflates each row from the focus point layout in onCreateViewHolder, and
 * fills it by position in onBindViewHolder. The adapter keeps no per-row state beyond the shared
 * list.
 */
package app.home.selection.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SelectionResponseBody;

import app.ui.holder.SimpleViewHolder;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FocusPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Context mContext;
  public View itemView;
  /**
   * Corner radius passed to the image loader for every cover on this list.
   */
  public final int radius = 20;
  /**
   * Starts empty, so getItemCount returns 0 until setItems is called.
   */
  public List<SelectionResponseBody.DataBean.WeekSeeBean> items = new ArrayList<>();

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Replaces the list reference only; the adapter must be notified afterwards for RecyclerView to
   * redraw.
   */
  public void setItems(List<SelectionResponseBody.DataBean.WeekSeeBean> items) {
    this.items = items;
  }

  public FocusPointAdapter(Context context) {
    this.mContext = context;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder always builds a SimpleViewHolder through inflate.
    SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
    ((TextView)(simpleViewHolder.findView(R.id.focus_point_score))).setText(items.get(position).getScore());
    ImageLoader.INSTANCE.loadRoundedFaded(radius, items.get(position).getBookImg(),
        (ImageView) simpleViewHolder.findView(R.id.focus_point_iv));
    ((TextView)(simpleViewHolder.findView(R.id.focus_point_title))).setText(items.get(position).getBookName());
    ((TextView)(simpleViewHolder.findView(R.id.focus_point_tag))).setText(items.get(position).getTags());
    ((TextView)(simpleViewHolder.findView(R.id.focus_point_popularity))).setText(items.get(position).getAllhit());
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return SimpleViewHolder.inflate(mContext, R.layout.selection_focus_point_item, parent);
  }
}
