/*
 * Three no-argument callbacks: start, end and cancel.
 */
package app.reader.api;

public interface ReaderCallback {
    void onStart();

    void onEnd();

    void onCancel();
}
