/*
 * Callback given the new stored channel; ChannelPrefManager.reload passes null when the stored
 * value is gone.
 */
package app.teldevex;

/**
 * Told when the stored buy channel changes.
 */
public interface ChannelListener {

    void onTeldeVexUpdate(String teldeVex);
}
