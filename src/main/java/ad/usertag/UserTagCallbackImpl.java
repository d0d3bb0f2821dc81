package ad.usertag;

import app.teldevex.listener.StatusListener;
import com.cs.bd.teldevex.teldeVex.bean.UserTypeInfo;
import commerce.threadpool.AsyncScheduler;

/**
 * <br>Description: 用户标签上报接口回调
 */
public class UserTagCallbackImpl implements StatusListener {

	public final ChannelSettingsHolder settingsHolder;
	public final String tag;
	public final UserTypeInfo.SecondUserType userType;
	public UserTagCallbackImpl(ChannelSettingsHolder channelSettingsHolder, String tag, UserTypeInfo.SecondUserType userType) {
		this.settingsHolder = channelSettingsHolder;
		this.tag = tag;
		this.userType = userType;
	}

	@Override
	public void onError(final String tagString) {
		// The report runs on a worker thread so onError returns at once; the task gets this
		// listener's fields and the result string.
		AsyncScheduler.getInstance().postToWorker(new PositionReportTask(this, tagString));
	}

	@Override
	public void onClosed() {
	    // Do nothing.
	}
}
