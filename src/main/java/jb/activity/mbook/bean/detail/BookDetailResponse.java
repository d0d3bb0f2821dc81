/*
 * Wraps one BookDetailBean, held in a field named list.
 */
package jb.activity.mbook.bean.detail;

import jb.activity.mbook.bean.BaseResponse;

public class BookDetailResponse extends BaseResponse {

    public BookDetailBean list;
}
