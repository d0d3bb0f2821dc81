/*
 * Typed holder for the activity_modifyusername layout: an included action bar binding, a
 * RelativeLayout button and a username EditText. The static inflate and bind overloads default the
 * binding component and delegate to ViewDataBinding with this layout id, which builds the concrete
 * subclass that resolves these views. The action bar is registered as a contained binding, so its
 * rebinds are driven by this binding.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.garbevia.freebook.R;

public abstract class ModifyUsernameBinding extends ViewDataBinding {
    @NonNull
    public final CommonActionBarBinding commonActionBar;

    @NonNull
    public final RelativeLayout btn;

    @NonNull
    public final EditText usernameEditText;

    public ModifyUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonActionBarBinding commonActionBar, RelativeLayout btn, EditText usernameEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionBar = commonActionBar;
        // Must come after the field is set. It links the child to this container so the child's
        // rebind requests are routed here.
        setContainedBinding(this.commonActionBar);
        this.btn = btn;
        this.usernameEditText = usernameEditText;
    }

    @NonNull
    public static ModifyUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModifyUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the view is not added to root but still
        // takes root's layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modifyusername, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ModifyUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modifyusername, null, false, bindingComponent);
    }

    public static ModifyUsernameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModifyUsernameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModifyUsernameBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_modifyusername);
    }
}
