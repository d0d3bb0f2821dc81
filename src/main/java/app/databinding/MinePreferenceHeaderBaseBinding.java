/*
 * Typed holder for the mine_preference_header layout, exposing its one text view, skip. The
 * inflate and bind overloads default the binding component and delegate to ViewDataBinding with
 * this layout id. The subclass built there resolves the view and passes it to the constructor.
 * MinePreferenceBindingImpl receives an instance of this type for its included header.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class MinePreferenceHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView skip;

    public MinePreferenceHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView skip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skip = skip;
    }

    @NonNull
    public static MinePreferenceHeaderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MinePreferenceHeaderBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinePreferenceHeaderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The mine_preference_header layout id selects which concrete binding is built; the result
        // is returned as this base type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_preference_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MinePreferenceHeaderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_preference_header, null, false, bindingComponent);
    }

    public static MinePreferenceHeaderBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MinePreferenceHeaderBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding built for the view under this layout id, cast to this type.
        return (MinePreferenceHeaderBaseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_preference_header);
    }
}
