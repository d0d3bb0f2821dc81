/*
 * Base request naming one chapter of one book by two Strings, bookid and chapter_id.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class GetChapterRequestBody extends BaseRequestBody {

    public GetChapterRequestBody(Context context) {
        super(context);
    }

    /**
     * Both start null and have separate setters, so each needs its own call.
     */
    public String bookid;
    public String chapter_id;

    public String getBookid() {
        return bookid;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }
}
