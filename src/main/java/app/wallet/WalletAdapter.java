/*
 * Builds the gold coin wallet list with the same row order as RedPacketAdapter: balance info at
 * row 0, a title at row 1, and wallet.getList() entries from row 2 at position minus 2. The info
 * row also shows the approximate money value. The title row gets no text from this adapter and
 * shows whatever its layout holds. Withdraw and explain taps reach listener3 through
 * WalletWithdrawClickListener and WalletExplainClickListener, which read it through getListener at
 * click time.
 */
package app.wallet;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.WalletResponseBody;

import app.databinding.WalletInfoItemBinding;
import app.databinding.WalletItemBinding;
import app.databinding.WalletTitleItemBinding;
import app.ui.base.ItemClickAdapter;
import app.ui.holder.SimpleViewHolder;

import java.util.List;

public class WalletAdapter extends ItemClickAdapter {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder matches on.
     */
    public final int typeInfo = 1;
    public final int typeTitle = 2;
    public final int typeItem = 3;

    /**
     * Null until setWallet; only the info row's binding checks for null.
     */
    public WalletResponseBody wallet;

    public WalletActionListener listener3;

    @Override
    public int getItemCount() {
        // the info and title rows are always shown before the detail rows
        if (wallet == null || wallet.getList() == null) {
            // Example: with no wallet the list has 2 rows, an info row left unfilled and the
            // title.
            return 2;
        }

        // Example: 4 entries give 6 rows, with positions 2 to 5 showing entries 0 to 3.
        return wallet.getList().size() + 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == typeInfo) {
            WalletInfoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wallet_info_item, parent, false);
            View contentView = binding.getRoot();

            return new SimpleViewHolder(contentView);
        } else if (viewType == typeTitle) {
            WalletTitleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wallet_title_item, parent, false);
            View contentView = binding.getRoot();

            return new SimpleViewHolder(contentView);
        } else if (viewType == typeItem) {
            WalletItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wallet_item, parent, false);
            View contentView = binding.getRoot();

            return new SimpleViewHolder(contentView);
        }

        // getItemViewType returns only the three types above, so it never asks for this case.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        // Each of the three types is built as a SimpleViewHolder, so the cast holds.
        SimpleViewHolder holder1 = (SimpleViewHolder) holder;

        if (viewType == typeInfo) {

            // 修改钱包信息内容
            if (wallet != null) {

                TextView countText = (TextView) holder1.findView(R.id.count_text);
                // Concatenating "" makes a String, so setText shows the value as text rather than
                // reading a number as a resource id.
                countText.setText(wallet.getUser_coin() + "");

                TextView realCountText = (TextView) holder1.findView(R.id.real_count);
                // The money value is wrapped as "约…元", meaning "about … yuan".
                realCountText.setText("约" + wallet.getUser_money() + "元");

                RelativeLayout walletLayout = (RelativeLayout) holder1.findView(R.id.all_layout);

                TextView withdrawText = (TextView) holder1.findView(R.id.wallet_withdraw);
                // A new forwarder is attached on each bind; it reads the listener at click time,
                // so setActionListener also works after binding.
                withdrawText.setOnClickListener(new WalletWithdrawClickListener(this));

                TextView explainText = (TextView) holder1.findView(R.id.count__explain);
                explainText.setOnClickListener(new WalletExplainClickListener(this));

            }

        } else if (viewType == typeItem) {


            // Item rows exist only when getItemCount counted list entries, which needs a non-null
            // wallet, so wallet is not checked here.
            List<WalletResponseBody.ListBean> details = wallet.getList();

            // Example: position 2 needs at least 1 entry to read index 0.
            if (details != null && details.size() > position - 2) {
                WalletResponseBody.ListBean detail = details.get(position - 2);

                TextView title = (TextView) holder1.findView(R.id.title);
                title.setText(detail.getReason());

                TextView time = (TextView) holder1.findView(R.id.time);
                time.setText(detail.getStime());

                TextView goldAmount = (TextView) holder1.findView(R.id.gold_amount);
                // The change is shown with the suffix "金币" (gold coins).
                goldAmount.setText(detail.getMoneyChange() + "金币");
            }


        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are the fixed rows; every later position is a detail row.
        if (position == 0) {
            return typeInfo;
        }

        if (position == 1) {
            return typeTitle;
        }

        return typeItem;
    }

    public void setWallet(WalletResponseBody wallet) {
        this.wallet = wallet;
        // Row count may change with the new wallet, so every row is redrawn.
        notifyDataSetChanged();
    }

    /**
     * Static access used by the click forwarders to find the current listener.
     */
    public static WalletActionListener getListener(WalletAdapter adapter) {
        return adapter.listener3;
    }

    public void setActionListener(WalletActionListener listener) {
        this.listener3 = listener;
    }
    public interface WalletActionListener {
        void onWithdrawClick();
        void onExplainClick();

    }

}
