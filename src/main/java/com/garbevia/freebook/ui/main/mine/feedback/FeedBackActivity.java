/*
 * Feedback screen where the user types a message and a contact number, and one tap sends both to
 * the view model joined into a single content string. Two text watchers keep canSubmit and the
 * submit icon's enabled state in step with whether both fields hold text. On submit, onClick
 * builds a FeedBackRequestBody and passes it to FeedBackViewModel.submitFeedBack. bindViewModel
 * attaches FeedBackResultObserver to the view model's result stream for this activity's lifecycle.
 */
package com.garbevia.freebook.ui.main.mine.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.FeedBackRequestBody;

import app.databinding.MineFeedbackBinding;
import app.ui.base.BaseDataBindingActivity;
import app.ui.mine.feedback.FeedBackCloseListener;
import app.ui.mine.feedback.FeedBackResultObserver;
import app.util.KeyboardUtils;
import ui.statusbar.StatusBarUtil;

public class FeedBackActivity extends BaseDataBindingActivity<MineFeedbackBinding,FeedBackViewModel>{


    /**
     * True only while both the content and phone fields are non-empty; SubmitTextWatcher sets it
     * and onClick reads it to decide whether to submit.
     */
    public boolean canSubmit = false;


    @Override
    public void initData() {
        binding.toolbar.titleView.setVisibility(View.VISIBLE);
        binding.toolbar.titleView.setText("问题反馈");
        binding.feedbackContentContainer.setOnClickListener(FeedBackActivity.this);

        binding.feedbackBtn.setOnClickListener(FeedBackActivity.this);
        binding.toolbar.backLayout.setOnClickListener(new FeedBackCloseListener(FeedBackActivity.this));
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this,-0x1);
        // Both fields get the same watcher logic, so an edit to either one re-checks both fields.
        binding.feedbackContent.addTextChangedListener( new SubmitTextWatcher( binding.feedbackContent ) );
        binding.feedbackPhone.addTextChangedListener( new SubmitTextWatcher( binding.feedbackPhone ) );
        // Starts disabled, because canSubmit stays false until a watcher has seen text in both
        // fields.
        binding.feedbackBtnIcon.setEnabled(canSubmit);
        focusContentInput();
    }

    private void focusContentInput(){
        binding.feedbackContent.setFocusable(true);
        binding.feedbackContent.setFocusableInTouchMode(true);
        binding.feedbackContent.requestFocus();
        KeyboardUtils.showKeyboard(this,binding.feedbackContent);
    }

    class SubmitTextWatcher implements TextWatcher {

        public EditText editText;

        public SubmitTextWatcher(EditText editText){
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: content "hello" with an empty phone field gives false; the first character
            // in the phone field makes both non-empty and enables the icon. Whitespace alone
            // counts as text here.
            if(!TextUtils.isEmpty(binding.feedbackContent.getText())  && !TextUtils.isEmpty(binding.feedbackPhone.getText())){
                canSubmit = true;
                binding.feedbackBtnIcon.setEnabled(canSubmit);
            }else{
                canSubmit = false;
                binding.feedbackBtnIcon.setEnabled(canSubmit);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_feedback;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.feedback_content_container:

                break;
            case R.id.feedback_btn:
                if(canSubmit) {
                    FeedBackRequestBody feedBackRequestBody = new FeedBackRequestBody(mContext);
                    // Spaces are stripped before joining, so content "a b" and phone "138 00" give
                    // "mContent:ab mContact:13800". replaceAll takes a regex, and a single space
                    // matches only the space character, so tabs and newlines stay.
                    feedBackRequestBody.setContent("mContent:" + binding.feedbackContent.getText().toString().replaceAll(" ", "") + " mContact:" + binding.feedbackPhone.getText().toString().replaceAll(" ", ""));
                    viewModel.submitFeedBack(feedBackRequestBody);
                }

                break;
            default:
                // Unhandled views return here and skip the keyboard call below. Both handled cases
                // reach it, so the keyboard reopens on the content field even after a submit.
                return;
        }
        KeyboardUtils.showKeyboard(mContext,binding.feedbackContent);
    }

    @Override
    public void bindViewModel(FeedBackViewModel viewModel) {
        // Observing with this activity as lifecycle owner stops updates once it is destroyed.
        viewModel.getFeedBackResult().observe(this,new FeedBackResultObserver(FeedBackActivity.this));
    }

    // Static access for the result observer
    public static void showLoadingFromInner(FeedBackActivity activity) { activity.showLoading(); }
}
