// Stand-in for the maker's ad SDK's CsMopubView: the frame that holds a MoPub banner.
package com.cs.bd.mopub.mopubstate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CsMopubView extends FrameLayout {

    public CsMopubView(Context context) {
        super(context);
    }

    public CsMopubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
