/*
 * Base screen that inflates a data-binding layout, gets the view model named by its second type
 * argument, routes that model's messages to toasts, and only then calls the subclass hooks
 * initView and initData. It also offers navigation, a loading dialog, toasts and a network-error
 * view whose retry tap calls onRetry. Lifecycle callbacks report to the analytics agent. onStop
 * and onRestart together decide when a return from the background relaunches the splash screen.
 */
package app.ui.base;

import android.arch.lifecycle.ViewModelProviders;

import android.databinding.DataBindingUtil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.ui.main.SplashActivity;

import app.ads.ui.LoadingDialog;
import app.util.Logger;
import app.util.TextUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * T is the binding generated for the layout from getLayoutId. E must appear as a concrete class in
 * the direct subclass's declaration, because initViewModel reads it from the generic superclass.
 */
@SuppressWarnings("unchecked")
public abstract class BaseDataBindingActivity<T extends ViewDataBinding, E extends BaseAndroidViewModel> extends AppCompatActivity implements View.OnClickListener {
    public T binding;
    /**
     * Set to this activity in onCreate, so navigate and the toast and error-view helpers must not
     * run before onCreate.
     */
    public Context mContext;
    /**
     * Created in onCreate and cleared in onDestroy, so subscriptions added here end with the
     * screen.
     */
    public io.reactivex.disposables.CompositeDisposable compositeDisposable;
    //是否设置沉浸状态栏
    public boolean statusBarTransparent = false;

    /**
     * Created lazily by showLoading and set back to null by dismiss, so a dismissed dialog is
     * never shown again.
     */
    public LoadingDialog loadingDialog;
    /**
     * Millisecond time of the latest showLoading call.
     */
    public long lastLoadingTime;

    public E viewModel;

    /**
     * Views swapped by the network-error helpers; netErrorView is inflated once by
     * createNetErrorView and then reused.
     */
    public View targetView = null;
    public View netErrorView = null;

    /**
     * Millisecond timestamps from onStop and showAdvertisement; their difference decides whether
     * the splash screen is shown again.
     */
    public long stopTime = 0;
    public long resumeTime = 0;
    /**
     * Set once the five-minute gap has passed, and cleared only after the splash screen is
     * launched.
     */
    public boolean needShowAd = false;
    public int color;
    /**
     * Set in onStop when no process of this app is in the foreground, and cleared only when
     * showAdvertisement launches the splash screen.
     */
    public boolean wasBackgrounded = false;
    public boolean getStatusBarTransparent() {
        return statusBarTransparent;
    }

    public void navigate(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if(bundle != null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 设置沉浸状态栏
     * @param color  #XXXXXX
     */
    public void setStatusBarTransparent(boolean statusBarTransparent,int color) {
        // Only stores the flag and colour; makeStatusBarTransparent reads neither of them.
        this.statusBarTransparent = statusBarTransparent;
        this.color = color;
    }
    /**
     * Returns true only when a running process named after the package has IMPORTANCE_FOREGROUND;
     * a null process list counts as background. Called from onStop, it separates leaving for
     * another screen of this app, where the process stays in the foreground, from leaving the app.
     */
    public boolean isAppInForeground() {
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (runningAppProcessInfo.processName.equals(packageName) && runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public void dismiss() {
        // Only a dialog that is showing gets dismissed and released; one that was created but is
        // hidden stays for the next showLoading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void makeStatusBarTransparent(Activity activity) {
        // On Lollipop and later this extends the layout under a transparent status bar with
        // light-status-bar (dark icon) styling on this activity's own window. Earlier versions
        // instead set the translucent-status flag on the window of the activity passed in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //两个标志位要结合使用，表示让应用的主体内容占用系统状态栏的空间
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
        }
    }

    /**
     * The layout root must be a ViewGroup, because the error view is added to it and removed from
     * it.
     */
    public ViewGroup getRootView(){
        return (ViewGroup) binding.getRoot();
    }

    /**
     * 获取页面资源ID
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void bindViewModel(E viewModel);

    public abstract void onRetry();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        mContext = this;
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        initViewModel();
        observeViewModel();
        initView();
        initData();
        PushAgent.getInstance(mContext).onAppStart();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription added so far and leaves the container usable.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.i("rererererere", "onRestart");
        // Only a return from the background can relaunch the splash screen; coming back from
        // another screen of this app leaves wasBackgrounded false.
        if(wasBackgrounded){
            showAdvertisement();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Recorded on every stop, so showAdvertisement measures the time since the latest stop.
        stopTime = System.currentTimeMillis();
        Logger.i("rererererere", "onStop");
        if (!isAppInForeground()) {
            Logger.d("rererererere", "BackGround");
            wasBackgrounded = true;
        }
    }

    /**
     * For example, a stop at 0 ms and a restart at 360000 ms gives 360000 > 300000 (five minutes),
     * so the splash screen starts with reenter set to 1 and both flags reset. A restart at 200000
     * ms launches nothing and leaves wasBackgrounded set for the next restart.
     */
    private void showAdvertisement() {
        resumeTime = System.currentTimeMillis();
        if (resumeTime - stopTime > 5 * 60 * 1000) {
            needShowAd = true;
        }
        if (needShowAd) {
            Logger.i("rererererere", "Show Advertisement!!");
            Intent intent = new Intent(this, SplashActivity.class);
            // SINGLE_TOP keeps a splash screen that is already on top from being stacked again;
            // the intent goes to that screen instead.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            bundle.putInt("reenter", 1);
            intent.putExtras(bundle);
            startActivity(intent);
            wasBackgrounded = false;
            needShowAd = false;
        }

    }

    /**
     * Reads E at index 1 (after T) from the generic superclass and gets it from this activity's
     * ViewModelProvider, so the same instance survives configuration changes. The concrete class
     * must extend this one directly and give both type arguments as classes; otherwise the cast on
     * the superclass or on types[1] fails.
     */
    private void initViewModel() {
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        if (parameterizedType != null) {
            Type[] types = parameterizedType.getActualTypeArguments();
            Class<E> vieModelClass = (Class<E>) types[1];
            viewModel = ViewModelProviders.of(this).get(vieModelClass);
        }
    }

    private void observeViewModel() {
        // Each non-null message the view model posts becomes a toast through showErrorMessage;
        // after that the subclass binds its own observers.
        viewModel.getMessages().observe(this, new ErrorMessageObserver(this));
        bindViewModel(viewModel);
    }

    /**
     * Hides the target and appends the error view to the root, which must be a
     * ViewGroup.
     */
    public void showNetErrorView(int targetViewId){
        // The id is looked up again on each call, replacing any earlier targetView.
        targetView = findViewById(targetViewId);
        targetView.setVisibility(View.GONE);
        View errorView = createNetErrorView();
        // Adding a view that already has a parent throws, so an error view that is already shown
        // is not added again.
        if (errorView.getParent() == null) {
            getRootView().addView(errorView);
        }
    }

    public void hideNetErrorView(int targetViewId){
        if (targetView != null) {
            targetView.setVisibility(View.VISIBLE);
        } else {
            targetView = findViewById(targetViewId);
            targetView.setVisibility(View.VISIBLE);
        }
        // If the shared error view is not a child of the root, this removal leaves the root
        // unchanged.
        getRootView().removeView(createNetErrorView());
    }

    /**
     * One error view per screen, made on first use, so that hideNetErrorView removes the view that
     * showNetErrorView added.
     */
    private View createNetErrorView(){
        if (netErrorView != null) {
            return netErrorView;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so addView gives it the root's default layout parameters and
        // not those of the layout's root element.
        netErrorView = inflater.inflate(R.layout.activity_badnet,null);
        // The refresh control calls onRetry through ActivityRetryListener.
        netErrorView.findViewById(R.id.touch_to_refresh).setOnClickListener(new ActivityRetryListener(this));
        return netErrorView;
    }

    public void showToast(@StringRes int msgId){
        Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Reuses the existing dialog until dismiss releases it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        lastLoadingTime = System.currentTimeMillis();
        loadingDialog.show();
    }

    public void showErrorMessage(String errorMessage) {
        // Known network failure texts are checked in order and replaced with fixed messages, and
        // the first match wins. For example, "connect timed out" shows the timeout text, and so
        // does a message containing both "Failed to connect" and "timed out". Any other message
        // that TextUtil does not report as empty is shown unchanged.
        if (!TextUtil.isEmpty(errorMessage)) {
            if (errorMessage.contains("Unable to resolve host")) {
                Toast.makeText(this, "当前网络不可用，请检查网络连接！", Toast.LENGTH_SHORT).show();
            } else if (errorMessage.contains("timed out")) {
                Toast.makeText(this, "网络连接超时！", Toast.LENGTH_SHORT).show();
            } else if (errorMessage.contains("Failed to connect")) {
                Toast.makeText(mContext, "当前网络不可用，请检查网络连接！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Works like navigate, but the result comes back to onActivityResult under requestCode.
     */
    public void navigateForResult(Class<?> clazz, Bundle bundle,int requestCode){
        Intent intent = new Intent(mContext, clazz);
        if(bundle != null){
            intent.putExtras(bundle);
        }
        startActivityForResult(intent,requestCode);
    }
}
