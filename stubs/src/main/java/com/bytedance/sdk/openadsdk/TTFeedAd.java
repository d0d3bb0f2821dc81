// Stand-in for the Pangle (ByteDance) ad SDK's TTFeedAd: a native ad for a feed.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
