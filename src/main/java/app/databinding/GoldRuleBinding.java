/*
 * Abstract binding base for the activity_goldrule layout, exposing a FrameLayout container, a
 * WebView and the binding of an included common action bar. The constructor registers the included
 * binding as contained, which makes it a child of this binding for the data-binding runtime.
 * Subclasses then pass invalidation, pending checks, execution and the lifecycle owner on to that
 * child. The static factories resolve the layout id and use DataBindingUtil's default component
 * when none is given.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.garbevia.freebook.R;

public abstract class GoldRuleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CommonActionBarBinding containerBinding;

    @NonNull
    public final WebView webView;

    public GoldRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, CommonActionBarBinding containerBinding, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.containerBinding = containerBinding;
        // This must run after containerBinding is assigned. It links the child to this binding so
        // that the child's rebind requests go through the parent.
        setContainedBinding(this.containerBinding);
        this.webView = webView;
    }

    @NonNull
    public static GoldRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoldRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoldRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoldRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_goldrule and returns its binding. With attachToRoot
        // false, root only supplies layout params.
        return ViewDataBinding.<GoldRuleBinding>inflateInternal(inflater, R.layout.activity_goldrule, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GoldRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoldRuleBinding>inflateInternal(inflater, R.layout.activity_goldrule, null, false, component);
    }

    @Deprecated
    public static GoldRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_goldrule.
        return (GoldRuleBinding) ViewDataBinding.bind(component, view, R.layout.activity_goldrule);
    }
}
