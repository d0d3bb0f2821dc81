/*
 * Exposes typed references to the nine views of the activity_telrara layout: a back button, three
 * classify text views, the goldButton and redPacketButton text views, a walletButton layout and
 * the topBar and mainLayout frames. The constructor only stores the views it receives; a subclass
 * resolves them. The static factories inflate R.layout.activity_telrara or bind an existing view
 * through ViewDataBinding, then cast the result. The shorter forms supply DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class TelraRaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView classify1;

  @NonNull
  public final TextView classify2;

  @NonNull
  public final TextView classify3;

  @NonNull
  public final TextView goldButton;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView redPacketButton;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final LinearLayout walletButton;

  public TelraRaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView classify1, TextView classify2, TextView classify3,
      TextView goldButton, FrameLayout mainLayout, TextView redPacketButton, FrameLayout topBar,
      LinearLayout walletButton) {
    // Views are stored as given, in this parameter order. classify1 to classify3 share a type, so
    // swapping them would not be caught.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.classify1 = classify1;
    this.classify2 = classify2;
    this.classify3 = classify3;
    this.goldButton = goldButton;
    this.mainLayout = mainLayout;
    this.redPacketButton = redPacketButton;
    this.topBar = topBar;
    this.walletButton = walletButton;
  }

  @NonNull
  public static TelraRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TelraRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout name activity_telrara differs from the class name; this resource is the one the
    // binding is built for.
    return (TelraRaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_telrara, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TelraRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TelraRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false yields a detached tree for the caller to attach.
    return (TelraRaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_telrara, null, false, bindingComponent);
  }

  public static TelraRaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelraRaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from R.layout.activity_telrara.
    return (TelraRaBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_telrara);
  }
}
