/*
 * Generic holder for a reply's data field; data stays null until setData fills it.
 */
package app.net.demo;

/**
 * Reply of the demo movie API; the payload is in data.
 */
public class TtFeedHandler<T> {

    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
