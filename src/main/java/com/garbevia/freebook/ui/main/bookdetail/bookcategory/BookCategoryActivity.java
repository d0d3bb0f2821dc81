/*
 * Shows a book's chapter list. It reads a book name and a catalogue string from the launching
 * intent, puts the name in the header (or a fixed heading when no name is given), and asks the
 * view model to fetch the catalogue. Catalogue data from the view model goes to a
 * CatalogueDataObserver. Scrolling, row taps and the vertical seek bar go to separate listener
 * classes, each built with this activity. The static accessors at the bottom hand the adapter,
 * view model, binding, loading indicator and navigation to callers that hold only the activity.
 */
package com.garbevia.freebook.ui.main.bookdetail.bookcategory;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.MyVericalSeekBar;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailViewModel;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.BookCategoryBinding;
import app.book.catalogue.CatalogueAdapter;
import app.book.catalogue.CatalogueDataObserver;
import app.book.catalogue.CatalogueItemClickListener;
import app.book.catalogue.CatalogueScrollListener;
import app.book.catalogue.CatalogueSeekBarListener;
import ui.statusbar.StatusBarUtil;

public class BookCategoryActivity extends BaseDataBindingActivity<BookCategoryBinding, ReadViewViewModel> {

    public static final String EXTRA_BOOK_NAME = "bookname";
    public static final String DATA = "data";
    public CatalogueAdapter mAdapter;
    public BookDetailViewModel bookDetailViewModel;
    /**
     * Built during field initialisation, before any view exists, so it keeps only the activity
     * reference. It is attached to the seek bar in initView.
     */
    public MyVericalSeekBar.OnProgressChangeListener
            progressListener = new CatalogueSeekBarListener(this);

    @Override
    public void initData() {
        binding.categoryHeader.backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this , Color.WHITE);
        mAdapter = new CatalogueAdapter();
        // No chapter is selected yet here, so a tap on the first row opens it too.
        mAdapter.selectedIndex = -1;
        binding.categoryList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.categoryList.setAdapter(mAdapter);
        binding.verticalSeekBar.setOnProgressChangeListener(progressListener);
        // With no extras at all, the title keeps whatever text the layout gives it, and no
        // catalogue request is sent.
        if (getIntent().getExtras() != null) {
            String bookName = getIntent().getExtras().getString(EXTRA_BOOK_NAME);
            if (bookName != null) {
                binding.categoryHeader.title.setText(bookName);
            } else {
                binding.categoryHeader.title.setText("目录");
            }
            // The DATA extra is the string handed to requestCatalogue. When it is missing, nothing
            // is requested.
            String urlStr = getIntent().getExtras().getString(DATA);
            if (urlStr != null) {
                viewModel.requestCatalogue(urlStr, mContext);
            }
        }
        // The scroll and click listeners are attached after the adapter and layout manager are in
        // place.
        binding.categoryList.addOnScrollListener(new CatalogueScrollListener(this));
        mAdapter.setListener(new CatalogueItemClickListener(this));
    }

    @Override
    public void onClick(View view) {
        // Only the header back button is registered for clicks in initData, so clicks from any
        // other view do nothing.
        if (view == binding.categoryHeader.backButton) {
            onBackPressed();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindViewModel(ReadViewViewModel viewModel) {
        // This second view model is created here from the application and is separate from the
        // ReadViewViewModel supplied by the base class. Nothing in this file reads it again.
        bookDetailViewModel = new BookDetailViewModel(getApplication());
        // The activity is passed as the lifecycle owner, so catalogue updates reach the observer
        // only while the activity's lifecycle allows it.
        viewModel.getCatalogueData().observe(this, new CatalogueDataObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookcategory;
    }

    // Accessors for the list, seek bar and observer classes of this screen.
    public static CatalogueAdapter getAdapter(BookCategoryActivity activity) {
        return activity.mAdapter;
    }

    public static void showLoadingIndicator(BookCategoryActivity activity) {
        activity.showLoading();
    }

    public static void launchActivity(BookCategoryActivity activity, Class<?> clazz, Bundle bundle) {
        activity.navigate(clazz, bundle);
    }

    public static ReadViewViewModel getViewModel(BookCategoryActivity activity) {
        return activity.viewModel;
    }

    /**
     * Returns the same view model as getViewModel.
     */
    public static ReadViewViewModel getCatalogueViewModel(BookCategoryActivity activity) {
        return activity.viewModel;
    }

    public static BookCategoryBinding getBaseBinding(BookCategoryActivity activity) {
        return activity.binding;
    }

    /**
     * This and the other binding accessors below all return the same binding object.
     */
    public static BookCategoryBinding getDataBinding(BookCategoryActivity activity) {
        return activity.binding;
    }

    public static BookCategoryBinding getLayoutBinding(BookCategoryActivity activity) {
        return activity.binding;
    }

    public static BookCategoryBinding getViewBinding(BookCategoryActivity activity) {
        return activity.binding;
    }

}
