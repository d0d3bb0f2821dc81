/*
 * Integer codes for a task's state (-1 unknown, then 0 idle through 7 retry) and for error kinds
 * (10 timeout, 11 network, 12 server). The two ranges do not overlap, so a status and an error
 * code are never equal.
 */
package net.jalvovia.task;

public class TaskStatus {

    public static final int STATUS_UNKNOWN = -1;
    public static final int STATUS_IDLE = 0;        //空闲
    public static final int STATUS_PENDING = 1;     //在执行队列等待
    public static final int STATUS_RUNNING = 2;     //正在执行队列执行
    public static final int STATUS_PAUSED = 3;      //已经暂停
    public static final int STATUS_CANCELLED = 4;   //已取消
    public static final int STATUS_SUCCESS = 5;     //执行成功
    public static final int STATUS_FAILED = 6;      //执行失败
    public static final int STATUS_RETRY = 7;       //重试执行

    public static final int ERROR_TIMEOUT = 10;
    public static final int ERROR_NETWORK = 11;
    public static final int ERROR_SERVER = 12;

}
