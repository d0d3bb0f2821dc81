package jb.activity.mbook.bean.detail;

/**
 * One comment shown on the book detail page.
 */
public class BookCommentBean {
}
