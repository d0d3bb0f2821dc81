/*
 * Base request plus two Strings, book_name and author_name, set one at a time after construction.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks the server to find a book it does not have yet.
 */
public class FindBookRequestBody extends BaseRequestBody {

    public FindBookRequestBody(Context context) {
        super(context);
    }

    /**
     * Each setter touches only its own field, so one left unset stays null, not empty.
     */
    public String book_name;
    public String author_name;

    public String getBook_name() {
        return book_name;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }
}
