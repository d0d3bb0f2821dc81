/*
 * Keeps one shared list of Listener objects in sInstance; addListener skips a listener already
 * present by equals, so adding the same one twice registers it once, and clear empties the list.
 */
package app.reader.core.notify;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the reader's listeners that the book being read changed its source (chapter or record),
 * so the reading record can be saved.
 */
public class ReadNotifier {

    public static final ReadNotifier sInstance = new ReadNotifier();

    public final List<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void clear() {
        listeners.clear();
    }

    public interface Listener {
        void onReadSourceChanged();
    }
}
