/*
 * Runs an optional wrapped Runnable and then an optional finish listener, letting a caller learn
 * when the wrapped work has returned.
 */
package app.stats;

public class CallbackRunnable implements Runnable {
    public OnFinishListener finishListener;
    public Runnable mRunnable;

    public void setFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    public void setRunnable(Runnable runnable) {
        this.mRunnable = runnable;
    }

    @Override
    public void run() {
        if (null != mRunnable) {
            mRunnable.run();
        }
        // The listener is called on the same thread right after the task; if the task throws,
        // onFinish is not reached.
        if (null != finishListener) {
            finishListener.onFinish();
        }
    }

    public interface OnFinishListener {

        /**
         * call on finish .
         */
        void onFinish();
    }
}
