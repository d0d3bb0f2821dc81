/*
 * Shows withdrawal amount options as a single-choice list. Each row shows two text lines, a plus
 * marker for options with a top title, and active or inactive colours depending on
 * selectedPosition. The first time row 0 is bound, it is reported to the listener as the initial
 * choice. Tapping a row selects it, redraws every row and reports the option's amount, required
 * time and coin cost. The listener must be set before any row is bound.
 */
package app.withdraw.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.InitGoldWithDrawResponseBody;

import app.ui.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WithdrawAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public Context mContext;
    public List<InitGoldWithDrawResponseBody.MoneylistBean> moneyList = new ArrayList<>();

    /**
     * Index of the highlighted row. It starts at 0, so the first option appears selected before
     * any tap.
     */
    public int selectedPosition = 0;

    /**
     * Set once row 0 has been reported, so rebinding row 0 after scrolling or a redraw does not
     * report it again. setMoneyList does not reset this flag.
     */
    public boolean hasInit = false;

    public WithdrawAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BaseViewHolder.inflate(mContext, R.layout.withdraw_item_1, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {


        ((TextView) holder.findView(R.id.withdraw_plus)).setVisibility(View.INVISIBLE);
        ((TextView) holder.findView(R.id.withdraw_count)).setText(moneyList.get(position).getText_one());
        ((TextView) holder.findView(R.id.withdraw_description)).setText(moneyList.get(position).getText_two());

        // The first item is reported once as the initial selection
        if (position == 0 && !hasInit) {
            listener.onInitialItem(moneyList.get(position).getMoney(), moneyList.get(position).getNeed_time(), moneyList.get(position).getNeed_coin());
            hasInit = true;
        }
        // The plus marker was hidden above, so a recycled row that showed it for another option is
        // reset before this check.
        if (!moneyList.get(position).getTop_title().equals("")) {
            ((TextView) holder.findView(R.id.withdraw_plus)).setVisibility(View.VISIBLE);
        }

        // Both branches set the text colours and the background, so a recycled view never keeps
        // another row's highlight.
        if (position == selectedPosition) {
            bindActive(holder);
        } else {
            bindInactive(holder);
        }


        // The lambda captures the position at bind time. notifyDataSetChanged rebinds every row
        // with its current position. Example: with row 0 selected, tapping row 2 sets
        // selectedPosition to 2, and the rebind makes row 2 active and row 0 inactive.
        holder.findView(R.id.root_view).setOnClickListener(view -> {
            selectedPosition = position;
            notifyDataSetChanged();
            listener.onItemClick(moneyList.get(position).getMoney(), moneyList.get(position).getNeed_time(), moneyList.get(position).getNeed_coin());
        });

    }

    @Override
    public int getItemCount() {
        if (moneyList.size() == 0) {
            return 0;
        }
        return moneyList.size();
    }

    private void bindInactive(BaseViewHolder holder) {
        ((TextView) holder.findView(R.id.withdraw_count)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
        ((TextView) holder.findView(R.id.withdraw_description)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
        holder.findView(R.id.withdraw_item_bg).setBackground(mContext.getResources().getDrawable(R.drawable.withdraw_item_inactive_bg));
    }

    private void bindActive(BaseViewHolder holder) {
        ((TextView) holder.findView(R.id.withdraw_count)).setTextColor(mContext.getResources().getColor(R.color.color_ff3b30));
        ((TextView) holder.findView(R.id.withdraw_description)).setTextColor(mContext.getResources().getColor(R.color.color_ff3b30));
        holder.findView(R.id.withdraw_item_bg).setBackground(mContext.getResources().getDrawable(R.drawable.withdraw_item_active_bg));
    }

    public WithdrawItemListener listener;

    public void setListener(WithdrawItemListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference without notifying, so the caller must call notifyDataSetChanged
     * for the rows to update. selectedPosition is kept and points at the same index in the new
     * list.
     */
    public void setMoneyList(List<InitGoldWithDrawResponseBody.MoneylistBean> moneyList) {
        this.moneyList = moneyList;

    }

    /**
     * Both callbacks receive the chosen option's amount, required time and coin cost.
     * onInitialItem fires at most once per adapter; onItemClick fires on every tap, including a
     * tap on the row that is already selected.
     */
    public interface WithdrawItemListener {

        void onInitialItem(float amount, int needTime, int needCoin);

        void onItemClick(float amount, int needTime, int needCoin);

    }
}
