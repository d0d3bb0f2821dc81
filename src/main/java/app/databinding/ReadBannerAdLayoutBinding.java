/*
 * Exposes typed references to the twelve views of the read_banner_ad_layout layout: two
 * NativeAdContainer wrappers, the bannerLayout and mainLayout frames, an info layout, two image
 * views and five text views. The constructor only stores what it is given, and there is no
 * included binding to register. The static factories inflate R.layout.read_banner_ad_layout or
 * bind an existing view through ViewDataBinding, then cast the result. The shorter forms supply
 * DataBindingUtil's default component.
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

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;

public abstract class ReadBannerAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdContainer bannerAdAllLayout;

  @NonNull
  public final NativeAdContainer bannerAdLayout;

  @NonNull
  public final FrameLayout bannerLayout;

  /**
   * Distinct from readBannerTitle below; callers must pick the field that matches the view they
   * mean to fill.
   */
  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView csjBannerIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView readBannerDownloadButton;

  @NonNull
  public final TextView readBannerCompanyName;

  @NonNull
  public final ImageView readBannerImage;

  @NonNull
  public final TextView readBannerText;

  @NonNull
  public final TextView readBannerTitle;

  public ReadBannerAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdContainer bannerAdAllLayout, NativeAdContainer bannerAdLayout,
      FrameLayout bannerLayout, TextView bannerTitle, ImageView csjBannerIcon,
      LinearLayout infoLayout, FrameLayout mainLayout, TextView readBannerDownloadButton,
      TextView readBannerCompanyName, ImageView readBannerImage, TextView readBannerText,
      TextView readBannerTitle) {
    // Views arrive in the declared parameter order and are stored without checks. A subclass must
    // pass them in exactly this order, since several share a type.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdAllLayout = bannerAdAllLayout;
    this.bannerAdLayout = bannerAdLayout;
    this.bannerLayout = bannerLayout;
    this.bannerTitle = bannerTitle;
    this.csjBannerIcon = csjBannerIcon;
    this.infoLayout = infoLayout;
    this.mainLayout = mainLayout;
    this.readBannerDownloadButton = readBannerDownloadButton;
    this.readBannerCompanyName = readBannerCompanyName;
    this.readBannerImage = readBannerImage;
    this.readBannerText = readBannerText;
    this.readBannerTitle = readBannerTitle;
  }

  @NonNull
  public static ReadBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root. The cast assumes the binding built for
    // this layout is of this type.
    return (ReadBannerAdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.read_banner_ad_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReadBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached tree that the caller attaches later.
    return (ReadBannerAdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.read_banner_ad_layout, null, false, bindingComponent);
  }

  public static ReadBannerAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadBannerAdLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated view instead of inflating a new one.
    return (ReadBannerAdLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.read_banner_ad_layout);
  }
}
