/*
 * Carries two comment lists, hot and new, as public fields.
 */
package jb.activity.mbook.bean;

import java.util.List;

public class CommentListResponse extends BaseResponse {

    public List<CommentBean> hot_comment;
    public List<CommentBean> new_comment;
}
