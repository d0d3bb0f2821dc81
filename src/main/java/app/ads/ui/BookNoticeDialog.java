/*
 * Shows a notice card centred in a full-width FrameLayout and reports its two buttons through
 * BookNoticeDialogListener. The constructor sizes the window and builds the container. onCreate
 * runs on first show: it sets the container as content, adds the card, and only then attaches
 * NoticeSureClickListener and NoticeCloseClickListener, which read the listener field at click
 * time. Neither button dismisses the dialog itself, so a listener that wants it closed must call
 * dismiss.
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

public class BookNoticeDialog extends Dialog{

    public FrameLayout container;

    /**
     * May be set or replaced at any time before a tap; when it is null, both buttons do nothing.
     */
    public BookNoticeDialogListener listener;
    public BookNoticeDialog(Activity activity) {
        super(activity, R.style.FullscreenDialog);
        initContainer(activity);
    }

    public BookNoticeDialog(Activity activity, int id) {
        super(activity, id);
        initContainer(activity);
    }

    public BookNoticeDialog(Activity activity, boolean b, DialogInterface.OnCancelListener cancelListener) {
        super(activity, b, cancelListener);
        initContainer(activity);
    }

    public void setListener(BookNoticeDialogListener listener) {
        this.listener = listener;
    }

    private void initView(){
        // Dialog.findViewById searches the window, so this must follow setContentView and addView;
        // called earlier, it gets null and setOnClickListener throws.
        findViewById(R.id.sure_btn).setOnClickListener(new NoticeSureClickListener(this));
        findViewById(R.id.close_btn).setOnClickListener(new NoticeCloseClickListener(this));
    }

    public void initContainer(Activity activity) {
        // The window is widened to the display width, and the container is created at that width
        // so views can be added to it before show.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getDisplayWidth() ;
        getWindow().setAttributes(layoutParams);
        container = new FrameLayout(getContext());
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ScreenUtils.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
    }

    public void addToContainer(View view , FrameLayout.LayoutParams params){
        if(params != null){
            container.addView(view,params);
        }else{
            container.addView(view);
        }
    }

    public void removeFromContainer(View view){
        if(view != null){
            container.removeView(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(container);
        // A null inflate root discards the layout's own root params, which is why width and
        // centring are set explicitly below.
        LinearLayout contentView= (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.book_notice_dialog,null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ViewUtils.getDimension(getContext(), R.dimen.dp_267),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        contentView.setLayoutParams(layoutParams);
        container.addView(contentView);
        initView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog calls this only for touches that no view consumed, such as taps on the empty area
        // around the card; a release there dismisses without telling the listener.
        if(MotionEvent.ACTION_UP==event.getAction()){
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface BookNoticeDialogListener{
        void onConfirm();

        void onCancel();
    }
}
