/*
 * Shows a dialog with a three-column grid of tips and one confirm button. The constructor inflates
 * the layout and wires the button before setting up the grid, because the grid setup needs the
 * view and adapter created first. Tips arrive later through setTips.
 */
package app.vip.success;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.VipInitResponseBody;

import app.ui.vip.adapter.VipRightsAdapter;

import java.util.List;

public class VipSuccessDialog extends Dialog {
    public RecyclerView tipsRecyclerView;
    public VipRightsAdapter tipsAdapter;

    public Context mContext;

    /**
     * Still null until setListener; the confirm click calls it unchecked, so set it before the
     * dialog can be tapped.
     */
    public VipSuccessListener listener = null;

    public VipSuccessDialog(@NonNull Context context) {
        super(context, R.style.FindBookDialog);

        mContext = context;

        initViews();

        // Must run after initViews, which creates tipsRecyclerView and tipsAdapter.
        initTipsList();

    }

    private void initViews() {
        setContentView(R.layout.open_vip_success_dlg);

        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        TextView confirmView = findViewById(R.id.open_vip_success_btn);

        tipsRecyclerView = findViewById(R.id.open_vip_success_rv);

        tipsAdapter = new VipRightsAdapter(mContext, true);

        confirmView.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs.
            dismiss();

            listener.onConfirm();
        });
    }


    private void initTipsList() {
        // Tips are laid out three per row.
        tipsRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        tipsRecyclerView.setAdapter(tipsAdapter);
    }

    public void setListener(VipSuccessListener listener) {
        this.listener = listener;
    }

    public void setTips(List<VipInitResponseBody.TipBean> tips) {
        tipsAdapter.setTips(tips);
        // The whole grid is redrawn after the tips are replaced.
        tipsAdapter.notifyDataSetChanged();
    }


    public interface VipSuccessListener {
        void onConfirm();
    }
}
