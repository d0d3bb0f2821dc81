package net.jalvovia.task.filter;

import org.apache.http.HttpMessage;

/**
 * An accepting filter returns true for the given message.
 */
public interface HeaderFilter {

    /**
     * Returns whether this filter accepts the given message.
     *
     * @param header the message to check
     */
    public abstract boolean accept(HttpMessage header);
}
