/*
 * Binding type for the activity_dordevex layout, exposing its eleven views and the included
 * action-bar binding as final fields. The static bind and inflate overloads pass that layout
 * resource to ViewDataBinding. The variants without a binding component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the variants that take one. A concrete
 * subclass maps the view tree and calls the constructor here, which stores each view and registers
 * the action-bar binding as a contained child.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbevia.freebook.R;

public abstract class DordeVexBinding
    extends android.databinding.ViewDataBinding {
    @Deprecated
    public static DordeVexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view is expected to be the root of an
        // activity_dordevex hierarchy.
        return (DordeVexBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dordevex);
    }
    public static DordeVexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DordeVexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the root parameter only supplies layout parameters and the
        // caller adds the view.
        return (DordeVexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dordevex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DordeVexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DordeVexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the returned root detached, with no parent
        // layout parameters.
        return (DordeVexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dordevex, null, false, bindingComponent);
    }
    @NonNull
    public static DordeVexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This is a full binding for the included action-bar layout rather than a view, so its widgets
     * are reached through it.
     */
    @NonNull
    public final CommonActionBarBinding childBinding;
    @NonNull
    public final android.widget.RelativeLayout cursor;
    @NonNull
    public final android.widget.TextView cursorText;
    @NonNull
    public final android.widget.ImageView finger;
    @NonNull
    public final android.widget.TextView gameRule;
    @NonNull
    public final android.widget.ImageView lamp;
    @NonNull
    public final android.widget.RelativeLayout remainCount;
    /**
     * This scroll container is the app's own CustomScrollView type rather than a platform widget,
     * so the subclass casts its slot to that class.
     */
    @NonNull
    public final com.garbevia.freebook.ui.main.bookdetail.customView.CustomScrollView scrollView;
    @NonNull
    public final android.widget.TextView stillhavetime;
    @NonNull
    public final android.widget.ImageView table;
    @NonNull
    public final android.widget.RelativeLayout tableContainer;
    /**
     * The subclass passes views in this parameter order, not in slot order. Swapping two arguments
     * of the same type would compile but bind the wrong view to a field.
     */
    public DordeVexBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , CommonActionBarBinding childBinding
        , android.widget.RelativeLayout cursor
        , android.widget.TextView cursorText
        , android.widget.ImageView finger
        , android.widget.TextView gameRule
        , android.widget.ImageView lamp
        , android.widget.RelativeLayout remainCount
        , com.garbevia.freebook.ui.main.bookdetail.customView.CustomScrollView scrollView
        , android.widget.TextView stillhavetime
        , android.widget.ImageView table
        , android.widget.RelativeLayout tableContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childBinding = childBinding;
        // The included binding is registered as contained, so its rebind requests are routed
        // through this binding and both refresh together.
        setContainedBinding(this.childBinding);
        this.cursor = cursor;
        this.cursorText = cursorText;
        this.finger = finger;
        this.gameRule = gameRule;
        this.lamp = lamp;
        this.remainCount = remainCount;
        this.scrollView = scrollView;
        this.stillhavetime = stillhavetime;
        this.table = table;
        this.tableContainer = tableContainer;
    }
}
