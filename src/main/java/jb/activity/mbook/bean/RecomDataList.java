/*
 * Carries one page of recommendations plus its page number and last-page flag.
 */
package jb.activity.mbook.bean;

import java.util.List;

public class RecomDataList extends BaseResponse {

    public int page; // 当前页
    public int isLastPage; // 是否是最后一页

    public List<RecomBean> list;

}
