/*
 * Asks the user to confirm deleting a book record. A card is centred in a full-width FrameLayout,
 * and its cancel and confirm buttons map to onCancel and onConfirm of
 * BookRecordDeleteDialogListener through DeleteCancelClickListener and DeleteSureClickListener.
 * The container exists from construction; the card is added in onCreate on first show, and only
 * after that can initView find the buttons. Button taps only call the listener and never dismiss.
 */
package app.ads.ui;

import app.util.ViewUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.util.ScreenUtils;

import com.garbevia.freebook.R;

public class BookRecordDeleteDialog extends Dialog{

    public FrameLayout container;

    /**
     * Both button handlers check this for null on every tap.
     */
    public BookRecordDeleteDialogListener listener;
    public BookRecordDeleteDialog(Activity activity) {
        super(activity, R.style.FullscreenDialog);
        initContainer(activity);
    }

    public BookRecordDeleteDialog(Activity activity, int id) {
        super(activity, id);
        initContainer(activity);
    }

    public BookRecordDeleteDialog(Activity activity, boolean b, DialogInterface.OnCancelListener cancelListener) {
        super(activity, b, cancelListener);
        initContainer(activity);
    }

    public void setListener(BookRecordDeleteDialogListener listener) {
        this.listener = listener;
    }

    private void initView(){
        findViewById(R.id.cancel_btn).setOnClickListener(new DeleteCancelClickListener(this));
        // Must run after the card is attached to the window; before that, both lookups return
        // null.
        findViewById(R.id.sure_btn).setOnClickListener(new DeleteSureClickListener(this));
    }

    public void initContainer(Activity activity) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getDisplayWidth() ;
        getWindow().setAttributes(layoutParams);
        container = new FrameLayout(getContext());
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ScreenUtils.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
    }

    /**
     * With null params the view keeps its own layout params, or gets the FrameLayout defaults if
     * it has none; a view that already has a parent makes addView throw.
     */
    public void addToContainer(View view , FrameLayout.LayoutParams params){
        if(params != null){
            container.addView(view,params);
        }else{
            container.addView(view);
        }
    }

    /**
     * Null is ignored, and a view that is not a child of the container is left untouched.
     */
    public void removeFromContainer(View view){
        if(view != null){
            container.removeView(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(container);
        // Width comes from a dimension resource and height wraps the card; CENTER gravity keeps
        // the card in the middle of the full-width container.
        LinearLayout contentView= (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.bookrecord_delete_dialog,null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ViewUtils.getDimension(getContext(), R.dimen.dp_276),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        contentView.setLayoutParams(layoutParams);
        container.addView(contentView);
        initView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release that no view consumed, for example beside the card, dismisses the dialog
        // without either listener callback.
        if(MotionEvent.ACTION_UP==event.getAction()){
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface BookRecordDeleteDialogListener{
        void onConfirm();
        void onCancel();
    }
}
