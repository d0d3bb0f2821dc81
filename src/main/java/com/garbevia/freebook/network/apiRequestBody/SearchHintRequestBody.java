/*
 * Carries a search keyword, a string that stays null until setKeyword is called.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class SearchHintRequestBody extends BaseRequestBody {
    public String keyword;

    public SearchHintRequestBody(Context context) {
        super(context);
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
