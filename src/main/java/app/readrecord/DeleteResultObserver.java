/*
 * Maps each status of a delete-records request to screen updates. SUCCESS shows a toast and
 * removes the adapter's selected positions from BookRecordViewModel. It then replays the
 * edit-button click if edit mode is on, swaps the list for the empty layout when no items remain,
 * and calls dismiss(). ERROR shows a failure toast and calls dismiss(). LOADING only shows the
 * delete loading view.
 */
package app.readrecord;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.readRecord.BookRecordViewModel;
import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;

import app.network.result.Resource;

public class DeleteResultObserver implements Observer<Resource<VolcanonovleResponseBody<BookRecordUploadResponse>>> {
    public final ReadRecordActivity readRecordActivity;
    public final BookRecordViewModel viewModel;


    public DeleteResultObserver(ReadRecordActivity readRecordActivity,BookRecordViewModel viewModel) {
        this.readRecordActivity = readRecordActivity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<BookRecordUploadResponse>> response) {
        switch (response.status) {
            case SUCCESS:
                // 删除成功后更新UI
                Toast.makeText(ReadRecordActivity.deleteDoneContext(readRecordActivity), "删除成功!", Toast.LENGTH_SHORT).show();
                // The selection is read here, before the edit-button click below runs, so the
                // removal uses the positions selected when the delete finished.
                viewModel.removeBooks(ReadRecordActivity.getAdapter(readRecordActivity).getSelectedPositions());
                if (ReadRecordActivity.isEditMode(readRecordActivity)){
                    readRecordActivity.onClick(ReadRecordActivity.deleteEditBinding(readRecordActivity).editButton);
                }
                // The count is read after removeBooks returns. If it is 0, the list is hidden and
                // the empty layout is shown; otherwise the views stay as they are.
                if (ReadRecordActivity.getAdapter(readRecordActivity).getItemCount() == 0){
                    ReadRecordActivity.deleteListBinding(readRecordActivity).bookrecordRecyclerView.setVisibility(View.GONE);
                    ReadRecordActivity.deleteNoneBinding(readRecordActivity).noneLayout.setVisibility(View.VISIBLE);
                }
                readRecordActivity.dismiss();
                break;
            case ERROR:
                // 删除失败，显示错误提示
                Toast.makeText(ReadRecordActivity.deleteFailedContext(readRecordActivity), "删除失败!", Toast.LENGTH_SHORT).show();
                readRecordActivity.dismiss();
                break;
            // LOADING does not call dismiss(), so the loading view stays up until SUCCESS or ERROR
            // arrives.
            case LOADING:
                // 删除中，显示加载
                ReadRecordActivity.showDeleteLoading(readRecordActivity);
                break;
        }
    }
}
