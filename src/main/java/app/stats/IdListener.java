/*
 * Completion and cancel callbacks for an event send; FlushTask calls onComplete.
 */
package app.stats;

/**
 * 发送事件的监听器.
 *
 */
public interface IdListener {

    /**
     * 发送事件完成的回调
     */
    void onComplete();

    void onCancel();
}
