package jb.activity.mbook.bean;

/**
 * Base of the reply beans of this package; the fields are declared by each reply.
 */
public class BaseResponse {
}
