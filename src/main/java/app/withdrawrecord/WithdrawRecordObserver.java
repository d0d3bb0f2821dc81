/*
 * Updates the withdrawal-record screen from each resource state. It switches between the list and
 * the empty view, installs a fresh adapter with the loaded records, stops pull-to-refresh and
 * shows a toast when a refresh fails. It reads and writes the activity's binding, context and
 * adapter slot directly.
 */
package app.withdrawrecord;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import app.databinding.WithdrawRecordBinding;
import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawRecordResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdrawRecord.WithDrawRecordActivity;
import com.garbevia.freebook.ui.main.telleLix.withdrawRecord.adapter.WithDrawRecordAdapter;

public class WithdrawRecordObserver implements Observer<Resource<VolcanonovleResponseBody<WithDrawRecordResponseBody>>> {
	public final WithDrawRecordActivity activity;
	
	public WithdrawRecordObserver(WithDrawRecordActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onChanged(@Nullable Resource<VolcanonovleResponseBody<WithDrawRecordResponseBody>> veneer) {
		if (veneer != null){
			switch (veneer.status){
				case SUCCESS:
					// A success with null data changes nothing, and an in-progress refresh keeps
					// running.
					if (veneer.data != null){
						if (veneer.data.getData().getList().size() == 0){
							activity.binding.recyclerView.setVisibility(View.GONE);
							activity.binding.emptyView.getRoot().setVisibility(View.VISIBLE);
						}
						else {
							activity.binding.recyclerView.setVisibility(View.VISIBLE);
							activity.binding.emptyView.getRoot().setVisibility(View.GONE);
							// A new adapter is built and attached on every non-empty success, so
							// each refresh replaces the previous rows instead of appending to
							// them.
							WithDrawRecordActivity.attachAdapter(activity, new WithDrawRecordAdapter(
								activity.mContext)
							);
							WithDrawRecordActivity.getAdapter(activity).setData(veneer.data.getData().getList());
							activity.binding.recyclerView.setLayoutManager(
									new LinearLayoutManager(activity.mContext));
							activity.binding.recyclerView.setAdapter(WithDrawRecordActivity.getAdapter(
									activity));
						}
						if (activity.binding.refreshLayout.isRefreshing()){
							activity.binding.refreshLayout.finishRefresh();
						}
					}
					break;
				case LOADING:
					break;
				// Errors always switch to the empty view; the toast appears only when the failure
				// ends a pull-to-refresh, so a failed first load shows no message.
				case ERROR:
					activity.binding.recyclerView.setVisibility(View.GONE);
					activity.binding.emptyView.getRoot().setVisibility(
							View.VISIBLE);
					if (activity.binding.refreshLayout.isRefreshing()){
						activity.binding.refreshLayout.finishRefresh();
						Toast.makeText(activity.mContext, "网络错误", Toast.LENGTH_SHORT).show();
					}
					break;
			}
		}
	}
}
