/*
 * Handles the result of an ad SDK user-tag request. Both outcomes are logged under two log tags.
 * Only success notifies the optional callback, and failure logs just the error code.
 */
package ad.usertag;

import app.teldevex.adrequest.AdRequestListener;
import app.teldevex.adrequest.response.UserTagResponse;
import app.teldevex.listener.VoidCallback;
import app.util.Logger;

public class AdTagRequestListener
  implements AdRequestListener
{
  public final TagLoader tagLoader;
  public final VoidCallback callback;

  public AdTagRequestListener(TagLoader tagLoader, VoidCallback callback)
  {
    this.tagLoader = tagLoader;
    this.callback = callback;
  }
  
  @Override
	public void onRequestSuccess(UserTagResponse adresponse)
	{
		Logger.i("buychannelsdk", "[UserTagHelper::requestUserTag]广告SDK获取用户标签成功");
      Logger.i("AutoTestAFib", "广告SDK获取用户标签成功");
      // A null callback is allowed, and then success is only logged.
      if (callback != null) {
        callback.onNotify();
      }
	}
	
	@Override
	public void onAdRequestFail(int i)
	{
		// The callback is not invoked here, so a caller waiting on it hears only of success.
		Logger.i("buychannelsdk", "[UserTagHelper::requestUserTag]广告SDK获取用户标签失败,错误代码：" + i);
      Logger.i("AutoTestAFib", "广告SDK获取用户标签失败,错误代码：" + i);
	}
}
