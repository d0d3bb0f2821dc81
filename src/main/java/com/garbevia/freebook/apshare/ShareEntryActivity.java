/*
 * An activity that adds nothing to ShareCallbackActivity and inherits all its behavior.
 */
package com.garbevia.freebook.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
