/*
 * Carries one parent comment and the list of comments under it.
 */
package jb.activity.mbook.bean;

import java.util.List;

public class CommentDetailResponse extends BaseResponse {

    public CommentBean parent;
    public List<CommentBean> list;
}
