/*
 * Holds a chapter-unlock request: bookid as a long, chapter_id as an int and a sign string.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class UnlockChapterRequestBody extends BaseRequestBody {
    /**
     * A long, so ids beyond the int range fit, and an int passed to setBookid is widened
     * automatically.
     */
    public long bookid; // 书id
    public int chapter_id;// 上一章的id
    public String sign;

    public UnlockChapterRequestBody(Context context) {
        super(context);
    }

    public long getBookid() {
        return bookid;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getSign() {
        return sign;
    }

    public void setBookid(long bookid) {
        this.bookid = bookid;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
