/*
 * RxJava error consumer that logs the throwable's message under the StatisticsManager tag and does
 * nothing else, so the error goes no further.
 */
package app.startup;

import com.garbevia.freebook.app.BaseApplication;

import app.util.Logger;

public class StatisticsErrorListener implements io.reactivex.functions.Consumer<Throwable> {

    public final BaseApplication application;

    public StatisticsErrorListener(BaseApplication application) {
        super();
        this.application = application;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.error("StatisticsManager", throwable.getMessage());
    }
}
