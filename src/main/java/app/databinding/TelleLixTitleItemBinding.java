package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class TelleLixTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    public TelleLixTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public static TelleLixTitleItemBinding bind(@NonNull View view) {
        return bind(view, a.b.f_2.oH);
    }

    @Deprecated
    @NonNull
    public static TelleLixTitleItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TelleLixTitleItemBinding) ViewDataBinding.a(inflater, R.layout.tellelix_title_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TelleLixTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TelleLixTitleItemBinding) ViewDataBinding.a(inflater, R.layout.tellelix_title_item, null, false, component);
    }

    @NonNull
    public static TelleLixTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, a.b.f_2.oH);
    }

    @NonNull
    public static TelleLixTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, a.b.f_2.oH);
    }

    @Deprecated
    public static TelleLixTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TelleLixTitleItemBinding) ViewDataBinding.a(component, view, R.layout.tellelix_title_item);
    }

}
