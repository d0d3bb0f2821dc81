/*
 * Generic page source: page data and text stored and fetched by index, a current index, page and
 * item counts, checks by index or chapter, CachePageLoader page listeners, and reset and release
 * calls.
 */
package app.reader.api;

import app.reader.CachePageLoader;

/**
 * 书源
 */
public interface BookDataSource<T> {
    String getBookName();
    
    void setCurrentIndex(int index);

    T getData();
    
    void putData(T bitmap, int index);

    T getPageData(int index);

    int getPageCount();
    
    int getCount();
    
    boolean hasPage(int index);
    
    boolean hasText(String chapter, int index);
    
    void addListener(CachePageLoader.PageListener listener);
    
    void putText(String text, int index);
    
    String getText();
    
    void reset();
    
    void release();
}
