/*
 * Shows a cache prompt card centred in a full-width container, with confirm and close buttons
 * wired to helper listeners that receive this dialog. The constructor sizes the window and builds
 * the container. onCreate inflates the card on first show and then calls initView, which finds the
 * card's views, themes them for the reading background type and attaches the click handlers.
 * Releasing a touch on the area around the card dismisses the dialog.
 */
package app.ads.ui;

import app.util.ViewUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.reader.ReadSettings;
import app.util.ScreenUtils;

import com.garbevia.freebook.R;

public class ReadCacheDialog extends Dialog{

    public FrameLayout container;

    public ReadCacheDialogListener listener;
    /**
     * These view fields stay null until initView runs from onCreate.
     */
    public LinearLayout allLayout;
    public TextView decText;
    public TextView sureButton;
    public ImageView closeButton;

    public ReadCacheDialog(Activity activity) {
        super(activity, R.style.FullscreenDialog);
        initContainer(activity);
    }

    public ReadCacheDialog(Activity activity, int id) {
        super(activity, id);
        initContainer(activity);
    }

    public ReadCacheDialog(Activity activity, boolean b, DialogInterface.OnCancelListener cancelListener) {
        super(activity, b, cancelListener);
        initContainer(activity);
    }

    public void setListener(ReadCacheDialogListener listener) {
        this.listener = listener;
    }

    private void initView(){
        // These lookups search the window, so they depend on onCreate having added the card first;
        // otherwise each cast view is null.
        allLayout = (LinearLayout)findViewById(R.id.all_layout);
        // Attaching a click listener makes the card clickable, so taps inside it are consumed and
        // never reach onTouchEvent; only taps on the surrounding area dismiss the dialog.
        allLayout.setOnClickListener(new EmptyClickListener(this));
        decText = (TextView)findViewById(R.id.dec);
        sureButton = (TextView)findViewById(R.id.sure_btn);
        closeButton = (ImageView)findViewById(R.id.close_btn);

        // Read once when the dialog is created. Only type 3 swaps drawables and colours; any other
        // value keeps the layout's defaults.
        final int bgType = ReadSettings.getInstance().getBgType();
        // dark reading background
        if(bgType == 3){
            allLayout.setBackgroundResource(R.drawable.read_cache_dlg_bg_dark);
            closeButton.setImageResource(R.drawable.read_cache_dlg_close_btn_dark);
            decText.setTextColor(Color.parseColor("#3D3D3D"));
            sureButton.setBackgroundResource(R.drawable.read_cache_dlg_sure_bg_dark);
            sureButton.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }

        sureButton.setOnClickListener(new ConfirmClickListener(this));
        closeButton.setOnClickListener(new NativeStayClickListener(this));
    }

    /**
     * The window is widened to the display width and the container built at that width and full
     * height; it exists from construction.
     */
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
     * Null params fall back to the view's own layout params, or to FrameLayout defaults if it has
     * none; a view that already has a parent makes addView throw.
     */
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
        // A null inflate root drops the layout's root params, so the width resource and CENTER
        // gravity set here are what size and place the card.
        LinearLayout contentView= (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.read_cache_dlg,null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ViewUtils.getDimension(getContext(), R.dimen.dp_266),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        contentView.setLayoutParams(layoutParams);
        container.addView(contentView);
        initView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only releases that no view consumed arrive here, so taps on the card itself never
        // dismiss.
        if(MotionEvent.ACTION_UP==event.getAction()){
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface ReadCacheDialogListener{
        void onConfirm();
        void onCancel();
    }
}
