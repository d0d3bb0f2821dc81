// Stand-in for the Umeng share SDK's share callback screen: the platform app returns to it, and it
// closes; the stand-in share has no result to pass on.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class ShareCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
