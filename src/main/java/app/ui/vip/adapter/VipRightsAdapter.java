/*
 * RecyclerView adapter that shows VIP rights tips, each as an icon and a text, using one of two
 * item layouts chosen at construction. Tips start as an empty list and are replaced as a whole by
 * setTips.
 */
package app.ui.vip.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.VipInitResponseBody;

import app.ui.adapter.BaseViewHolder;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class VipRightsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<VipInitResponseBody.TipBean> tips = new ArrayList<>();

    public Context mContext;
    /**
     * Read in onCreateViewHolder for every holder, so all rows share one layout, and viewType is
     * not used.
     */
    public boolean useLargeLayout = false;
    public VipRightsAdapter(Context mContext, boolean useLargeLayout){
        this.mContext = mContext;
        this.useLargeLayout = useLargeLayout;
    }
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent,final int viewType) {
        if(useLargeLayout){
            return BaseViewHolder.inflate(mContext, R.layout.vip_rights_item2, parent);
        }
        return BaseViewHolder.inflate(mContext, R.layout.vip_rights_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {

        // The icon URL is loaded through ImageLoader into vip_right_item_ic, and the tip text is
        // set on vip_right_item_tv.
        ImageLoader.INSTANCE.loadImageSimple(tips.get(position).getIcon(), (ImageView) holder.findView(R.id.vip_right_item_ic));
        ((TextView)holder.findView(R.id.vip_right_item_tv)).setText(tips.get(position).getText());

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0 rows.
        if(tips.size() == 0){
            return 0;
        }else{
            return tips.size();
        }
    }

    public void setTips(List<VipInitResponseBody.TipBean> tips) {
        // Stores the given list reference and sends no change notification, so the rows update
        // only when the adapter is next notified.
        this.tips = tips;
    }
}
