/*
 * Renders a row of selectable withdrawal amounts from a list of money beans, highlights one
 * selected row and reports selections to a listener. The host calls setListener and setData before
 * the list is bound. Binding position 0 for the first time fires onInitialSelected once. Each row
 * tap stores its position, rebinds every row so the styles refresh, then fires onItemSelected with
 * that row's money, time and coin values.
 */
package app.withdraw.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.adapter.BaseViewHolder;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;

import java.util.ArrayList;
import java.util.List;

public class WithdrawItemAdapter extends RecyclerView.Adapter<BaseViewHolder>{
  public List<InitWithDrawResponseBody.MoneylistBean> dataList = new ArrayList<>();
  /**
   * Index of the highlighted row; it starts at 0 so the first row is active before any tap.
   */
  public int selectedPosition = 0;
  /**
   * Guards the one-time onInitialSelected call, so later rebinds of position 0, such as after
   * notifyDataSetChanged, do not fire it again.
   */
  public boolean hasInit = false;
  public Context mContext;
  public OnMoneySelectListener listener;
  
  public WithdrawItemAdapter(Context mContext){
    this.mContext = mContext;
  }
  
  @Override public void onBindViewHolder(@NonNull BaseViewHolder holder, int position){
    ((TextView)holder.findView(R.id.withdraw_plus)).setVisibility(View.INVISIBLE);
    ((TextView)holder.findView(R.id.withdraw_count)).setText(dataList.get(position).getText_one());
    ((TextView)holder.findView(R.id.withdraw_description)).setText(dataList.get(position).getText_two());
    
    if (position == 0 && !hasInit){
      listener.onInitialSelected(dataList.get(position).getMoney(),
          dataList.get(position).getNeed_time(),
          dataList.get(position).getNeed_coin());
      hasInit = true;
    }
    if (!dataList.get(position).getTop_title().equals("")){
      ((TextView)holder.findView(R.id.withdraw_plus)).setVisibility(View.VISIBLE);
    }
    
    if (position == selectedPosition){
      applyActiveStyle(holder);
    }
    else {
      applyInactiveStyle(holder);
    }
    
    // The lambda captures the bound position: with selectedPosition at 0, tapping row 2 sets it to
    // 2, and the full rebind paints row 2 active and row 0 inactive.
    holder.findView(R.id.root_view).setOnClickListener(view -> {
      selectedPosition = position;
      notifyDataSetChanged();
      listener.onItemSelected(dataList.get(position).getMoney(),
          dataList.get(position).getNeed_time(),
          dataList.get(position).getNeed_coin());
    });
  }
  
  @Override public int getItemCount(){
    return dataList.size() == 0 ? 0 : dataList.size();
  }
  
  /**
   * Replaces the list reference without notifying, so calling it after the adapter is attached
   * needs a separate notify before the rows redraw.
   */
  public void setData(List<InitWithDrawResponseBody.MoneylistBean> dataList){
    this.dataList = dataList;
  }
  
  @NonNull @Override public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                              int viewType){
    return BaseViewHolder.inflate(mContext, R.layout.withdraw_item_1, parent);
  }
  
  private void applyInactiveStyle(BaseViewHolder holder){
    ((TextView)holder.findView(R.id.withdraw_count)).setTextColor(mContext.getResources()
        .getColor(R.color.color_999999));
    ((TextView)holder.findView(R.id.withdraw_description)).setTextColor(mContext.getResources()
        .getColor(R.color.color_999999));
    holder.findView(R.id.withdraw_item_bg).setBackground(mContext.getResources()
        .getDrawable(R.drawable.withdraw_item_inactive_bg));
  }
  
  private void applyActiveStyle(BaseViewHolder holder){
    ((TextView)holder.findView(R.id.withdraw_count)).setTextColor(mContext.getResources()
        .getColor(R.color.color_ff3b30));
    ((TextView)holder.findView(R.id.withdraw_description)).setTextColor(mContext.getResources()
        .getColor(R.color.color_ff3b30));
    holder.findView(R.id.withdraw_item_bg).setBackground(mContext.getResources()
        .getDrawable(R.drawable.withdraw_item_active_bg));
  }
  
  public void setListener(
      OnMoneySelectListener listener){
    this.listener = listener;
  }
  
  public interface OnMoneySelectListener{
    void onItemSelected(float money, int needTime, int needCoin);
    void onInitialSelected(float money, int needTime, int needCoin);
  }
  
}
