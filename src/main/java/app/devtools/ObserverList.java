/*
 * Keeps a lock-guarded list of observers and broadcasts (what, arg1, args) to each of them. Adding
 * ignores null and any observer already present by equals. Clearing drops the list entirely, and
 * it is recreated on the next add. Notification copies the list under the lock and then calls
 * observers on the copy.
 */
package app.devtools;

import java.util.ArrayList;
import java.util.ListIterator;

public class ObserverList {

    public interface Observer {
        public void onNotify(int what, int arg1, Object... args);
    }

    /**
     * Null until the first add and again after clearObservers.
     */
    public ArrayList<Observer> mObservers;

    public Object lock = new Object();

    public void addObserver(Observer target) {
        if (target == null) {
            return;
        }
        synchronized (lock) {
            if (mObservers == null) {
                mObservers = new ArrayList<Observer>();
            }
            try {
                int index = mObservers.indexOf(target);
                if (index < 0) {
                    mObservers.add(target);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
    }

    public boolean removeObserver(Observer target) {
        synchronized (lock) {
            if (mObservers == null) {
                return false;
            }
            // Returns false when the target is absent or no observer was ever added.
            boolean ret = mObservers.remove(target);
            return ret;
        }
    }

    public void clearObservers() {
        synchronized (lock) {
            if (mObservers != null) {
                mObservers.clear();
                mObservers = null;
            }
        }
    }

    public void notifyObservers(int what, int arg1, Object... args) {
        // Notify a snapshot so observers may add or remove themselves while being notified
        ArrayList<Observer> observers =  null;
        synchronized (lock) {
            if (mObservers != null) {
                // Callbacks run after the lock is released, so an observer removed during a
                // notification still gets the current one.
                observers = (ArrayList<Observer>) mObservers.clone();
            }
        }
        if (observers == null) {
            return;
        }
        Observer ob = null;
        for (ListIterator<Observer> it = observers.listIterator(); it.hasNext();) {
            ob = it.next();
            if (ob != null) {
               ob.onNotify(what, arg1, args);
            }
        }
    }
}
