/*
 * Carries a book's comments with their total count and derives two display strings from it. The
 * first is the count followed by a fixed suffix, and the second is an action label that switches
 * to different text when count is zero.
 */
package jb.activity.mbook.bean.detail;

import java.util.List;

import jb.activity.mbook.bean.BaseResponse;

public class BookCommentResponse extends BaseResponse {

    public List<BookCommentBean> list;
    public int count;

    public String getCountStr(){
        return count + "条评论";
    }

    public String getCommentAction(){
        return count == 0 ? "抢沙发" : "更多评论";
    }
}
