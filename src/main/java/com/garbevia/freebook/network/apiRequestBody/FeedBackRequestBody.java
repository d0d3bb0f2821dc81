/*
 * Base request plus one String, content, which stays null until setContent or the public field
 * assigns it.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class FeedBackRequestBody extends BaseRequestBody {

    public FeedBackRequestBody(Context context) {
        super(context);
    }

    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
