/*
 * Reacts to the Boolean result of adding books to the shelf from the reading-record screen. On
 * true it shows a toast, marks the affected books as shelved in BookRecordViewModel, broadcasts
 * eventCode8 through ListenerRegistry, leaves edit mode if it is on and refreshes the data. On
 * false it only shows a failure toast. Both branches end by calling the activity's dismiss().
 */
package app.readrecord;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.garbevia.freebook.ui.main.readRecord.BookRecordViewModel;
import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;

import app.observer.EventCodes;
import app.observer.ListenerRegistry;

public class AddToShelfObserver implements Observer<Boolean> {

    public final ReadRecordActivity readRecordActivity;
    public final BookRecordViewModel viewModel;

    public AddToShelfObserver(ReadRecordActivity readRecordActivity,BookRecordViewModel viewModel) {
        this.readRecordActivity = readRecordActivity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean) {
            // 书籍保存成功
            Toast.makeText(ReadRecordActivity.shelfAddedContext(readRecordActivity), "已将选中书籍加入书架！", Toast.LENGTH_SHORT).show();
            // A batch selection in the adapter takes precedence. The single-book id list in
            // jalrafenViewModel is read only when nothing is selected, and it is cleared only on
            // that path.
            if (ReadRecordActivity.getAdapter(readRecordActivity).getSelectedPositions() != null && ReadRecordActivity.getAdapter(readRecordActivity).getSelectedPositions().size()>0){
                // 标记选中的书籍已加入书架
                viewModel.markBooksInShelf(ReadRecordActivity.getAdapter(readRecordActivity).getSelectedPositions());
            }else if (readRecordActivity.jalrafenViewModel.getUpdatedBookIds() != null){
                //处理点击添加书架的情况
                if (readRecordActivity.jalrafenViewModel.getUpdatedBookIds().size()>0){
                    // Only the first id is marked; any other ids in the list are dropped by the
                    // clear below.
                    viewModel.markBookInShelf(readRecordActivity.jalrafenViewModel.getUpdatedBookIds().get(0));
                }
                //清空已添加书籍的id列表
                readRecordActivity.jalrafenViewModel.clearUpdatedBookIds();
            }
            //通知书架页面刷新书架
            ListenerRegistry.dispatchEvent(EventCodes.eventCode8,null);
            // In edit mode the edit button's click is replayed through the activity's onClick
            // rather than the mode being changed directly.
            if (ReadRecordActivity.isEditMode(readRecordActivity)){
                readRecordActivity.onClick(ReadRecordActivity.shelfEditBinding(readRecordActivity).editButton);
            }
            viewModel.refreshData();
        } else {
            // 书籍保存失败
            Toast.makeText(ReadRecordActivity.shelfFailedContext(readRecordActivity), "加入书架失败！", Toast.LENGTH_SHORT).show();
        }

        // Runs after both the success and the failure branch.
        readRecordActivity.dismiss();
    }
}
