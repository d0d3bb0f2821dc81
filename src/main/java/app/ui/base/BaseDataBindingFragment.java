/*
 * Fragment counterpart of the activity base. onCreateView inflates the binding layout without
 * attaching it, and onViewCreated then calls initView and initData. It offers the same loading
 * dialog, toasts, error-message mapping and network-error view, whose retry tap calls onRetry, and
 * reports page start and end to the analytics agent on resume and pause. Its navigation helpers
 * send a user who is not logged in to the login screen when ActivityChecker classes the target as
 * a wallet screen.
 */
package app.ui.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;

import android.databinding.DataBindingUtil;

import app.ads.ui.LoadingDialog;
import app.util.ActivityChecker;
import app.util.MiscUtils;
import app.util.TextUtil;

public abstract class BaseDataBindingFragment<T extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    public T binding;
    public Context mContext;
    public io.reactivex.disposables.CompositeDisposable compositeDisposable;

    public LoadingDialog loadingDialog;
    public long lastLoadingTime;
    public View targetView = null;
    public View netErrorView = null;

    /**
     * When ActivityChecker matches the target's simple name and MiscUtils reports no login, the
     * same intent, extras included, is redirected to LoginActivity; every other target starts
     * directly.
     */
    public void navigate(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (ActivityChecker.isWalletActivity(clazz.getSimpleName())){
            if(MiscUtils.isLoggedIn(mContext)){
                startActivity(intent);
            }else{
                intent.setClass(mContext, LoginActivity.class);
                startActivity(intent);
            }
        }else{
            startActivity(intent);
        }

    }

    /**
     * As in the activity base, only a dialog that is showing is dismissed and released.
     */
    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void makeStatusBarTransparent(Activity activity) {
        // On Lollipop and later this uses the host activity's window and, unlike the activity
        // base, does not set the light-status-bar flag. Earlier versions set translucent status on
        // the window of the activity passed in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            //两个标志位要结合使用，表示让应用的主体内容占用系统状态栏的空间
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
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
     * The layout root must be a ViewGroup for the error-view helpers to work.
     */
    public ViewGroup getRootView() {
        return (ViewGroup) binding.getRoot();
    }

    /**
     * 获取页面资源ID
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void onRetry();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is the host activity captured here, so any helper that uses it must run after
        // onCreateView.
        mContext = getActivity();
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page tracking uses the concrete class name, so each subclass is reported as its own
        // page.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs once the view exists, so initView can reach both binding and getView().
        initView();
        initData();
    }

    /**
     * Hides the target, looking it up on the first call, and shows the error view in the root.
     */
    public void showNetErrorView(int targetViewId) {
        // After the first lookup targetView is kept, so later calls use it whatever id they pass.
        if (targetView == null) {
            targetView = getView().findViewById(targetViewId);
        }
        targetView.setVisibility(View.GONE);
        View errorView = createNetErrorView();
        // Adding a view that already has a parent throws, so an error view that is already shown
        // is not added again.
        if (errorView.getParent() == null) {
            getRootView().addView(errorView);
        }
    }

    public void hideNetErrorView(int targetViewId) {
        if (targetView != null) {
            targetView.setVisibility(View.VISIBLE);
        } else {
            targetView = getView().findViewById(targetViewId);
            targetView.setVisibility(View.VISIBLE);
        }
        // If the error view is not in the root, removing it changes nothing.
        getRootView().removeView(createNetErrorView());
    }

    /**
     * One error view per fragment, made on first use, so that hideNetErrorView removes the view
     * that showNetErrorView added.
     */
    private View createNetErrorView() {
        if (netErrorView != null) {
            return netErrorView;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so the root's default layout parameters apply when it is
        // added.
        netErrorView = inflater.inflate(R.layout.activity_badnet, null);
        netErrorView.findViewById(R.id.touch_to_refresh).setOnClickListener(new FragmentRetryListener(this));
        return netErrorView;
    }

    public void showToast(@StringRes int msgId) {
        Toast.makeText(mContext, msgId, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // getContext() returns null while the fragment is detached, so this must run while it
            // is attached.
            loadingDialog = new LoadingDialog(getContext());
        }

        lastLoadingTime = System.currentTimeMillis();
        loadingDialog.show();
    }

    public void showErrorMessage(@NonNull String errorMessage) {
        // Uses the same ordered matching as the activity base: the first matching network text
        // wins, and any other non-empty message is shown unchanged.
        if (!TextUtil.isEmpty(errorMessage)) {
            if (errorMessage.contains("Unable to resolve host")) {
                Toast.makeText(mContext, "当前网络不可用，请检查网络连接！", Toast.LENGTH_SHORT).show();
            } else if (errorMessage.contains("timed out")) {
                Toast.makeText(mContext, "网络连接超时！", Toast.LENGTH_SHORT).show();
            } else if (errorMessage.contains("Failed to connect")) {
                Toast.makeText(mContext, "当前网络不可用，请检查网络连接！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Applies the same login redirect as navigate; when redirected, the login screen's result
     * arrives under requestCode.
     */
    public void navigateForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (ActivityChecker.isWalletActivity(clazz.getSimpleName())){
            if(MiscUtils.isLoggedIn(mContext)){
                startActivityForResult(intent, requestCode);
            }else{
                intent.setClass(mContext, LoginActivity.class);
                startActivityForResult(intent, requestCode);
            }
        }else{
            startActivityForResult(intent, requestCode);
        }

    }
}
