/*
 * Only a nested BookListBean type; neither class declares a field.
 */
package jb.activity.mbook.bean;

/**
 * One recommendation block; its books are BookListBean entries.
 */
public class RecomBean {

    public static class BookListBean {
    }
}
