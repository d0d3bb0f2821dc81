/*
 * Carries a single RecomBean, held in a field named list.
 */
package jb.activity.mbook.bean;

public class RecomDataList1 extends BaseResponse {

    public RecomBean list;

}
