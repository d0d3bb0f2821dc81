/*
 * Shows a search form for a book title and author that scales in from its centre when built and
 * scales out when closed. The constructor does all the setup: theme, cancel behaviour, layout, a
 * transparent status bar on Lollipop and later, view lookups and click wiring. The dialog itself
 * handles clicks on the find and close buttons. A find click hands both input texts to the
 * FindBookListener, and toggle switches the layout back from the finished state to the input form.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garbevia.freebook.R;

public class FindBookDialog extends Dialog implements View.OnClickListener{

    public Context mContext;
    public View closeButton;

    public EditText bookNameInput;
    public EditText authorNameInput;
    public View findButton;

    public View inputContainer;
    public View findDoneContainer;

    public RelativeLayout mainLayout;

    /**
     * Used without a null check, so it must be set before the find button can be pressed;
     * otherwise the click throws NullPointerException.
     */
    public FindBookListener listener;
    public FrameLayout containerLayout;
    public View otherButton;
    public TextView otherButtonText;

    public void setListener(FindBookListener listener){
        this.listener = listener;
    }

    public interface FindBookListener{
        /**
         * 查找小说
         */
        void onSearch(String bookname, String author);
    }

    public FindBookDialog(@NonNull Context context) {
        super(context, R.style.FindBookDialog);
        mContext = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.search_findbook_dlg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Colour 0 is fully transparent.
            window.setStatusBarColor(0);
        }

        closeButton = findViewById(R.id.findbook_close_btn);
        bookNameInput = findViewById(R.id.findbook_bookname);
        authorNameInput = findViewById(R.id.findbook_authorname);
        findButton = findViewById(R.id.findbook_btn);
        inputContainer = findViewById(R.id.findbook_input_container);
        findDoneContainer = findViewById(R.id.findbook_finddone_container);
        mainLayout = findViewById(R.id.main_layout);
        otherButton = findViewById(R.id.findbook_btn_other);
        otherButtonText = findViewById(R.id.findbook_btn_tv_other);

        closeButton.setOnClickListener(this);
        findButton.setOnClickListener(this);

        // Scales from 0 to 1 on both axes around the layout's own centre (pivot at 0.5 of its
        // width and height) over 300 ms, so the form grows outward from the middle.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        mainLayout.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    public static RelativeLayout getMainLayout(FindBookDialog dialog) {
        return dialog.mainLayout;
    }

    public static View getInputContainer(FindBookDialog dialog) {
        return dialog.inputContainer;
    }

    public static View getFindDoneContainer(FindBookDialog dialog) {
        return dialog.findDoneContainer;
    }

    /**
     * Plays the same 300 ms shrink as the close button, but instead of using an animation listener
     * it posts DelayedDismissRunnable 310 ms later, which is 10 ms after the animation ends. The
     * no-argument Handler binds to the calling thread's Looper, so this must run on a thread that
     * has one, normally the UI thread.
     */
    public void dismissWithAnimation(){
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        mainLayout.setAnimation(scaleAnimation);
        scaleAnimation.start();

        new Handler().postDelayed(new DelayedDismissRunnable(this),310);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.findbook_btn:
                listener.onSearch(bookNameInput.getText().toString(), authorNameInput.getText().toString());
                break;
            case R.id.findbook_close_btn:
                    // Clearing first stops any animation still running, such as the opening scale,
                    // so the shrink starts cleanly.
                    mainLayout.clearAnimation();
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(300);
                    mainLayout.setAnimation(scaleAnimation);
                    scaleAnimation.start();
                    // Attached after start(), which only schedules the animation for the next
                    // drawn frame, so the listener is in place before the animation actually
                    // begins.
                    scaleAnimation.setAnimationListener(new CloseAnimationListener(this));
                break;
        }

    }

    /**
     * Hides the finished-search panel and shows the input fields again.
     */
    public void toggle(){
        findDoneContainer.setVisibility(View.GONE);
        inputContainer.setVisibility(View.VISIBLE);
    }
}
