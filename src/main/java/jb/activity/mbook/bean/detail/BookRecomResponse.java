/*
 * Carries a titled page of recommended books with a page number and a boolean flag.
 */
package jb.activity.mbook.bean.detail;

import java.util.List;

import jb.activity.mbook.bean.BaseResponse;
import jb.activity.mbook.bean.RecomBean;

public class BookRecomResponse extends BaseResponse{

    public String title;
    public boolean switch1;
    public List<RecomBean.BookListBean> list;
    public int page;
}
