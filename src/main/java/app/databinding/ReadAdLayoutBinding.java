/*
 * Exposes typed references to twenty-five views of the read_ad_layout layout plus one included
 * VerticalAdLayoutBinding. The views include four NativeAdContainer wrappers, banner image and
 * text views, and the topMainLayout, rewardVideoLayout and mainLayout containers. The constructor
 * stores what it receives and registers the included binding as contained; a subclass resolves the
 * views. The static factories inflate R.layout.read_ad_layout or bind an existing view through
 * ViewDataBinding, then cast the result. The shorter forms supply DataBindingUtil's default
 * component.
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

public abstract class ReadAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adCompanyName;

  @NonNull
  public final LinearLayout adContentLayout;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adTitle;

  /**
   * Nested binding for the included vertical_ad_layout. It has its own views and is rebound
   * together with this binding.
   */
  @NonNull
  public final VerticalAdLayoutBinding includedLayout;

  /**
   * allAdContentLayout, bannerAdAllLayout, bannerAdLayout and gdtAdLayout use the ad library's
   * NativeAdContainer view wrapper, while the other containers are plain layouts.
   */
  @NonNull
  public final NativeAdContainer allAdContentLayout;

  @NonNull
  public final NativeAdContainer bannerAdAllLayout;

  @NonNull
  public final NativeAdContainer bannerAdLayout;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ImageView csjBannerIcon;

  @NonNull
  public final ImageView csjIcon;

  @NonNull
  public final NativeAdContainer gdtAdLayout;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final FrameLayout norType;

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

  @NonNull
  public final TextView readWatchVideo;

  @NonNull
  public final FrameLayout rewardVideoLayout;

  @NonNull
  public final ImageView ruleButton;

  @NonNull
  public final LinearLayout topMainLayout;

  @NonNull
  public final ImageView topVipButton;

  /**
   * Twenty-six views and bindings arrive in the order declared here, and the subclass must match
   * it exactly. The types alone cannot catch two same-typed views being swapped.
   */
  public ReadAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adCompanyName, LinearLayout adContentLayout, ImageView adImage, TextView adTitle,
      VerticalAdLayoutBinding includedLayout, NativeAdContainer allAdContentLayout,
      NativeAdContainer bannerAdAllLayout, NativeAdContainer bannerAdLayout,
      FrameLayout bannerLayout, ImageView csjBannerIcon, ImageView csjIcon,
      NativeAdContainer gdtAdLayout, TextView infoButton, LinearLayout infoLayout,
      FrameLayout mainLayout, FrameLayout norType, TextView readBannerDownloadButton,
      TextView readBannerCompanyName, ImageView readBannerImage, TextView readBannerText,
      TextView readBannerTitle, TextView readWatchVideo, FrameLayout rewardVideoLayout,
      ImageView ruleButton, LinearLayout topMainLayout, ImageView topVipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCompanyName = adCompanyName;
    this.adContentLayout = adContentLayout;
    this.adImage = adImage;
    this.adTitle = adTitle;
    this.includedLayout = includedLayout;
    // Links the included binding to this one so the base class treats it as a child rather than a
    // separate root. It reads the field, so the assignment must come first.
    setContainedBinding(this.includedLayout);
    this.allAdContentLayout = allAdContentLayout;
    this.bannerAdAllLayout = bannerAdAllLayout;
    this.bannerAdLayout = bannerAdLayout;
    this.bannerLayout = bannerLayout;
    this.csjBannerIcon = csjBannerIcon;
    this.csjIcon = csjIcon;
    this.gdtAdLayout = gdtAdLayout;
    this.infoButton = infoButton;
    this.infoLayout = infoLayout;
    this.mainLayout = mainLayout;
    this.norType = norType;
    this.readBannerDownloadButton = readBannerDownloadButton;
    this.readBannerCompanyName = readBannerCompanyName;
    this.readBannerImage = readBannerImage;
    this.readBannerText = readBannerText;
    this.readBannerTitle = readBannerTitle;
    this.readWatchVideo = readWatchVideo;
    this.rewardVideoLayout = rewardVideoLayout;
    this.ruleButton = ruleButton;
    this.topMainLayout = topMainLayout;
    this.topVipButton = topVipButton;
  }

  @NonNull
  public static ReadAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding built for R.layout.read_ad_layout is of this type.
    return (ReadAdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.read_ad_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReadAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give a detached tree that the caller must attach itself.
    return (ReadAdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.read_ad_layout, null, false, bindingComponent);
  }

  public static ReadAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadAdLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from R.layout.read_ad_layout rather than building a new one.
    return (ReadAdLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.read_ad_layout);
  }
}
