// Stand-in for the Pangle (ByteDance) ad SDK's FilterWord: a reason a user may give to hide an ad.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
}
