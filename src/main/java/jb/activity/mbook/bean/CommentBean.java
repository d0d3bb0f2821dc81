package jb.activity.mbook.bean;

/**
 * One comment of a comment list or thread.
 */
public class CommentBean {
}
