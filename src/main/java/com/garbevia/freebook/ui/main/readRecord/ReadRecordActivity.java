/*
 * Runs the reading-record screen on top of BookRecordViewModel. initView sets up the list and
 * shows loading, then posts LoadRecordsRunnable. bindViewModel wires the download, delete, row and
 * add-to-shelf results to small observer classes that receive this activity. onClick toggles edit
 * mode, selects all, confirms deletion through BookRecordDeleteDialog and asks JalrafenViewModel
 * to add the selected books to the shelf. The adapter's selected positions index viewModel.items,
 * so the two must describe the same list whenever a selection is read.
 */
package com.garbevia.freebook.ui.main.readRecord;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.BookrecordDownResponseBody;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.ads.ui.BookRecordDeleteDialog;
import app.databinding.ActivityBookrecordBinding;
import app.jalrafen.adapter.JalraFenAdapter;
import app.readrecord.AddToShelfObserver;
import app.readrecord.BookListObserver;
import app.readrecord.DeleteResultObserver;
import app.readrecord.DialogActionListener;
import app.readrecord.DownloadRecordObserver;
import app.readrecord.HideProgressRunnable;
import app.readrecord.ItemSpacingDecoration;
import app.readrecord.LoadRecordsRunnable;
import app.readrecord.OverlayTouchListener;
import app.readrecord.ReadRecordCallback;
import app.readrecord.ShowLoadingListener;
import app.ui.base.BaseDataBindingActivity;
import ui.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading records: the books the user has read, as the server lists them. In edit mode rows are
 * selected, then deleted from the records or added to the shelf.
 */
public class ReadRecordActivity extends BaseDataBindingActivity<ActivityBookrecordBinding, BookRecordViewModel> {

    public JalraFenAdapter mAdapter;
    /**
     * Both the adapter's listener and what onClick calls after each selection change.
     */
    public ReadRecordCallback recordCallback;
    public JalrafenViewModel jalrafenViewModel;
    public BookRecordDeleteDialog deleteDialog;
    /**
     * Mirrors the adapter's manage mode; the edit button flips both together.
     */
    public boolean editMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookrecord;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.WHITE);
        mAdapter = new JalraFenAdapter();
        recordCallback = new ReadRecordCallback(this);
        mAdapter.setListener(recordCallback);
        binding.bookrecordRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.bookrecordRecyclerView.addItemDecoration(new ItemSpacingDecoration());
        binding.bookrecordRecyclerView.setAdapter(mAdapter);
        binding.networkErrorLayout.setOnTouchListener(new OverlayTouchListener(this));
        // Loading is shown before the first request is even posted, so the screen shows loading
        // rather than an empty list while waiting.
        showLoading();
        // Posted on the root view, so it runs on the main thread once the current setup work has
        // finished.
        binding.getRoot().post(new LoadRecordsRunnable(this));
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this);
        binding.editButton.setOnClickListener(this);
        binding.allSelectButton.setOnClickListener(this);
        binding.sureDeleteButton.setOnClickListener(this);
        binding.addJalrafenButton.setOnClickListener(this);
    }

    @Override
    public void bindViewModel(BookRecordViewModel viewModel) {
        // Built with new, not through a ViewModelProvider, so it belongs to this activity instance
        // and is not kept across recreation.
        jalrafenViewModel = new JalrafenViewModel(getApplication());
        jalrafenViewModel.setLoadingView(new ShowLoadingListener(this));
        // These observers are tied to this activity's lifecycle, so they get results only while it
        // is started and are removed when it is destroyed.
        viewModel.getDownResult().observe(this, new DownloadRecordObserver(this, viewModel));
        viewModel.getDeleteResult().observe(this, new DeleteResultObserver(this, viewModel));
        viewModel.getBookItems().observe(this, new BookListObserver(this));
        // Add-to-shelf results come from jalrafenViewModel, not from the record view model, but
        // the observer is given the record view model too.
        jalrafenViewModel.getUpdateFinished().observe(this, new AddToShelfObserver(this, viewModel));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backButton) {
            onBackPressed();
        } else if (v == binding.editButton) {
            editMode = !editMode;
            mAdapter.setManageMode(editMode);
            if (editMode) {
                binding.editButton.setText("完成");
                binding.bottomEditLayout.setVisibility(View.VISIBLE);
            } else {
                binding.editButton.setText("编辑");
                // Leaving edit mode drops the selection, so entering it again starts with nothing
                // selected.
                mAdapter.clearSelection();
                // The bottom bar is not hidden here; that is left to HideProgressRunnable, posted
                // to run after this click.
                binding.bottomEditLayout.post(new HideProgressRunnable(this));
            }
            recordCallback.onSelectionChanged();
        } else if (v == binding.allSelectButton) {
            mAdapter.selectAll();
            recordCallback.onSelectionChanged();
        } else if (v == binding.sureDeleteButton) {
            // The dialog asks first; DialogActionListener sends the delete on confirm.
            if (mAdapter.getSelectedPositions().size() > 0) {
                // A new dialog every time; the field keeps only the latest, which the accessors
                // below hand to the helpers.
                deleteDialog = new BookRecordDeleteDialog(this);
                deleteDialog.setListener(new DialogActionListener(this));
                deleteDialog.show();
            }
        } else if (v == binding.addJalrafenButton) {
            // Collects the ids of the selected rows; positions come from the adapter and are
            // looked up in viewModel.items, so both must hold the same rows.
            List<String> bookIds = new ArrayList<>();
            for (Integer position : mAdapter.getSelectedPositions()) {
                // Ids are sent as strings in selection order; the cast holds because every row's
                // data is a BookListBean set in appendBooks.
                bookIds.add("" + ((BookrecordDownResponseBody.BookListBean) viewModel.items.get(position).data).getBookId());
            }
            // An empty list sends nothing; AddToShelfObserver marks the selected rows on success.
            jalrafenViewModel.requestUpdateBooks(bookIds, mContext);
        }
    }

    @Override
    public void onRetry() {

    }

    // Accessors for the observer, listener and runnable classes of this screen.
    public static JalraFenAdapter getAdapter(ReadRecordActivity activity) {
        return activity.mAdapter;
    }

    /**
     * True between one tap on the edit button and the next.
     */
    public static boolean isEditMode(ReadRecordActivity activity) {
        return activity.editMode;
    }

    /**
     * Null until the delete button has opened a dialog once.
     */
    public static BookRecordDeleteDialog getDeleteDialog(ReadRecordActivity activity) {
        return activity.deleteDialog;
    }

    /**
     * Lets a helper drop or replace the stored dialog.
     */
    public static void setDeleteDialog(ReadRecordActivity activity, BookRecordDeleteDialog dialog) {
        activity.deleteDialog = dialog;
    }

    /**
     * Goes through the base activity's navigate.
     */
    public static void openActivity(ReadRecordActivity activity, Class<?> clazz, Bundle bundle) {
        activity.navigate(clazz, bundle);
    }

    /**
     * Both loading accessors show the same loading view.
     */
    public static void showDeleteLoading(ReadRecordActivity activity) {
        activity.showLoading();
    }

    public static void showShelfLoading(ReadRecordActivity activity) {
        activity.showLoading();
    }

    /**
     * These three return the same view model instance, the one inherited from the base activity.
     */
    public static BookRecordViewModel deleteViewModel(ReadRecordActivity activity) {
        return activity.viewModel;
    }

    public static BookRecordViewModel reloadViewModel(ReadRecordActivity activity) {
        return activity.viewModel;
    }

    public static BookRecordViewModel retryViewModel(ReadRecordActivity activity) {
        return activity.viewModel;
    }

    /**
     * Every Context accessor from here on returns mContext, whatever its name.
     */
    public static Context shelfAddedContext(ReadRecordActivity activity) {
        return activity.mContext;
    }

    public static Context shelfFailedContext(ReadRecordActivity activity) {
        return activity.mContext;
    }

    public static Context deleteDoneContext(ReadRecordActivity activity) {
        return activity.mContext;
    }

    public static Context deleteFailedContext(ReadRecordActivity activity) {
        return activity.mContext;
    }

    public static Context shelfUpdateListener(ReadRecordActivity activity) {
        return activity.mContext;
    }

    public static Context deleteRequestKey(ReadRecordActivity activity) {
        return activity.mContext;
    }

    public static Context nextPageRequestKey(ReadRecordActivity activity) {
        return activity.mContext;
    }

    public static Context reloadRequestKey(ReadRecordActivity activity) {
        return activity.mContext;
    }

    public static Context retryRequestKey(ReadRecordActivity activity) {
        return activity.mContext;
    }

    /**
     * Every binding accessor from here on returns this screen's one binding.
     */
    public static ActivityBookrecordBinding shelfEditBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding deleteEditBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding deleteListBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding deleteNoneBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding emptyNoneBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding emptyListBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding emptyErrorBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding contentNoneBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding contentListBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding contentErrorBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding errorNoneBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding errorListBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding errorLayoutBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding editLayoutBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding retryCheckBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding addShelfBinding(ReadRecordActivity activity) {
        return activity.binding;
    }

    public static ActivityBookrecordBinding deleteCountBinding(ReadRecordActivity activity) {
        return activity.binding;
    }
}
