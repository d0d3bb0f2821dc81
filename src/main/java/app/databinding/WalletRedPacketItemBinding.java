/*
 * Declares the four views of the wallet_info_redpacket_item layout: the outer RelativeLayout and
 * the TextViews countText, walletWithdraw and countExplain. It also provides factories that
 * inflate or bind that layout, each resolving through the data binding mapper.
 * WalletInfoRedpacketItemBinding, shown alongside, is the subclass that supplies the views from
 * its mapped slots.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class WalletRedPacketItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView walletWithdraw;

  @NonNull
  public final TextView countExplain;

  public WalletRedPacketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allLayout,
      TextView countText,
      TextView walletWithdraw,
      TextView countExplain) {
    // There are no contained bindings, so unlike WithdrawRecordBinding the constructor only stores
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.countText = countText;
    this.walletWithdraw = walletWithdraw;
    this.countExplain = countExplain;
  }

  @NonNull
  public static WalletRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies LayoutParams and the item is
    // left for the caller to add.
    return ViewDataBinding.<WalletRedPacketItemBinding>inflateInternal(inflater, R.layout.wallet_info_redpacket_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRedPacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all, so the root element's layout_ attributes are dropped.
    return ViewDataBinding.<WalletRedPacketItemBinding>inflateInternal(inflater, R.layout.wallet_info_redpacket_item, null, false, component);
  }

  public static WalletRedPacketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRedPacketItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletRedPacketItemBinding)bind(component, view, R.layout.wallet_info_redpacket_item);
  }
}
