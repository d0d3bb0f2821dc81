/*
 * Carries a single list of comments as a public field.
 */
package jb.activity.mbook.bean;

import java.util.List;

public class CommentListResponse1 extends BaseResponse {

    public List<CommentBean> list;
}
