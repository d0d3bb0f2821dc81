/*
 * RxJava consumer that, for each emitted value, logs and calls the application's
 * uploadStatistics19; the emitted number itself is not used.
 */
package app.startup;

import com.garbevia.freebook.app.BaseApplication;

import app.util.Logger;

public class StatisticsAlarmListener implements io.reactivex.functions.Consumer<Long> {

    public final BaseApplication application;

    public StatisticsAlarmListener(BaseApplication application) {
        super();
        this.application = application;
    }

    @Override
    public void accept(Long aLong) {

        Logger.error("StatisticsManager", "startUpload19Alarm");

        // 上传19协议
        this.application.uploadStatistics19();

    }
}
