/*
 * Typed holder for the activity_melterex layout, which has three parts. A shared action bar is
 * included as its own binding. Three rows (name, phone, alipay) each pair a LinearLayout with an
 * EditText. A RelativeLayout button carries its label text. The static inflate and bind overloads
 * default the binding component and delegate to ViewDataBinding with this layout id, which builds
 * the concrete subclass that supplies every view to the constructor. The action bar is registered
 * as a contained binding, so its rebind requests go through this binding instead of being
 * scheduled on their own.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class MelteRexBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout alipay;

    @NonNull
    public final EditText alipayEditText;

    @NonNull
    public final RelativeLayout bindingBtn;

    @NonNull
    public final TextView btnText;

    /**
     * This is the binding of the included common_base_action_bar layout, not a plain view; reach
     * its views through its own fields.
     */
    @NonNull
    public final CommonActionBarBinding commonActionBar;

    @NonNull
    public final LinearLayout name;

    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final LinearLayout phone;

    @NonNull
    public final EditText phoneEditText;

    public MelteRexBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonActionBarBinding commonActionBar, LinearLayout alipay, EditText alipayEditText, RelativeLayout bindingBtn
        , TextView btnText, LinearLayout name, EditText nameEditText, LinearLayout phone, EditText phoneEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionBar = commonActionBar;
        // Must follow the assignment above. It makes this binding the child's container, so the
        // action bar's rebinds join this binding's pass.
        setContainedBinding(this.commonActionBar);
        this.alipay = alipay;
        this.alipayEditText = alipayEditText;
        this.bindingBtn = bindingBtn;
        this.btnText = btnText;
        this.name = name;
        this.nameEditText = nameEditText;
        this.phone = phone;
        this.phoneEditText = phoneEditText;
    }

    @NonNull
    public static MelteRexBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MelteRexBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MelteRexBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_melterex, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MelteRexBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_melterex, null, false, bindingComponent);
    }

    public static MelteRexBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MelteRexBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MelteRexBaseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_melterex);
    }
}
