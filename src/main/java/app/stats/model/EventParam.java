/*
 * Immutable pair of options fixed at construction; both fields are final, so code that reads a
 * shared instance cannot alter it.
 */
package app.stats.model;

/**
 * An option of one logged event: its upload priority, and whether it is sent at once instead of
 * with the next scheduled batch.
 */
public class EventParam {

    public final int priority;
    public final boolean immediately;

    public EventParam(int priority, boolean immediately) {
        this.priority = priority;
        this.immediately = immediately;
    }
}
