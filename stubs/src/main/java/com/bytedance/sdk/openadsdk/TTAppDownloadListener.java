// Stand-in for the Pangle (ByteDance) ad SDK's TTAppDownloadListener: follows the download of an
// ad's app. The plain ads of this stand-in download nothing, so nothing calls it.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
