/*
 * Keeps pending EventBean nodes in a singly linked list chained through mNext, with mFirst as head
 * and mLast as tail. add appends a bean with any chain hanging off it, addAll skips beans whose
 * mId is already queued, remove unlinks by mId, and pop detaches one batch sharing the head's
 * priority and type. Every public method locks on the queue object itself, so all share one
 * monitor.
 */
package app.stats;

import java.util.List;

import app.stats.model.EventBean;

/**
 * 事件存储的队列
 */
public class EventQueue {

    public static final int MAX_BATCH_SIZE = 30;

    public EventBean mFirst;
    public EventBean mLast;

    /**
     * Linear scan by mId from the head; a null bean counts as a duplicate so addAll skips it.
     */
    private boolean isDuplicate(EventBean event) {
        if (event == null) return true;
        EventBean value = mFirst;
        while (value != null) {
            if (value.mId == event.mId) {
                return true;
            }
            value = value.mNext;
        }
        return false;
    }

    public void addAll(List<EventBean> collection) {
        synchronized (this) {
            if (collection == null || collection.isEmpty()) {
                return;
            }
            // Each bean is checked after the earlier ones were added, so of two beans in one
            // collection with the same mId only the first is queued.
            for (EventBean event: collection) {
                if (!isDuplicate(event)) {
                    add(event);
                }
            }
        }
    }

    /**
     * 添加EventBean
     *
     * @param event EventBean
     */
    public void add(EventBean event) {
        if (event == null) return;
        synchronized (this) {
            if (mFirst == null) {
                mFirst = event;
            }
            if (mLast == null) {
                mLast = mFirst;
            }
            // On the first add mLast is the event itself, and skipping the link here keeps the
            // node from pointing at itself.
            if (mLast != event) {
                mLast.mNext = event;
            }
            // A bean that already carries an mNext chain is appended whole, and the tail moves to
            // the last node of that chain.
            while (event.mNext != null) {
                event = event.mNext;
            }
            mLast = event;
            mLast.mNext = null;
        }
    }

    /**
     * Unlinks the event with the bean's id from the queue, if it is still queued.
     */
    public void remove(EventBean event) {
        if (event == null) return;
        synchronized (this) {
            EventBean prev = null;
            EventBean value = mFirst;
            while (value != null) {
                if (value.mId == event.mId) {
                    if (prev == null) {
                        mFirst = value.mNext;
                    } else {
                        prev.mNext = value.mNext;
                    }
                    if (mLast == value) {
                        mLast = prev;
                    }
                    return;
                }
                prev = value;
                value = value.mNext;
            }
        }
    }

    /**
     * 提取一组事件
     *
     * <p>从队首起依次取出优先级和类型相同的事件，最多不超过{@code MAX_BATCH_SIZE}个事件</p>
     *
     * @return 这组事件的首个节点
     */
    public EventBean pop() {
        synchronized (this) {
            if (mFirst == null) return null;
            EventBean head = mFirst;
            EventBean rest = head.mNext;
            // mFirst is rebuilt from the beans that pop skips, with pivot tracking the last of
            // them, so the remaining queue keeps their order.
            mFirst = null;
            int size = 1;
            EventBean temp = head;
            EventBean pivot = null;
            while (rest != null && size < MAX_BATCH_SIZE) {
                // temp is the batch's last bean, so every bean taken matches the head; a
                // non-matching bean is set aside and scanning goes on, e.g. A(p1,t1), B(p2,t1),
                // C(p1,t1) returns A then C and leaves B at the head.
                if (temp.priority == rest.priority
                        && temp.type == rest.type) {
                    temp.mNext = rest;
                    temp = rest;
                    rest = rest.mNext;
                    size++;
                } else {
                    if (mFirst == null) {
                        mFirst = rest;
                    } else {
                        if (pivot == null) {
                            mFirst.mNext = rest;
                        } else {
                            pivot.mNext = rest;
                        }
                        pivot = rest;
                    }
                    rest = rest.mNext;
                }
            }

            if (mFirst == null) {
                mFirst = rest;
            } else {
                if (pivot == null && mFirst != null) {
                    mFirst.mNext = rest;
                }
            }

            // When scanning stopped at MAX_BATCH_SIZE, rest is the first unscanned bean and is
            // linked back after the skipped ones.
            if (rest != null && temp != mLast) {
                if (pivot != null) {
                    pivot.mNext = rest;
                }
            } else {
                mLast = pivot;
            }

            if (mLast != null) {
                mLast.mNext = null;
            }
            temp.mNext = null;

            return head;
        }
    }
}
