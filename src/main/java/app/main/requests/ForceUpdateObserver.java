/*
 * Decides whether to show the force-update dialog when the version check result arrives. If the
 * server's new version differs from the installed version name, it applies a per-day display cap
 * kept in the otherSettings preferences as a date_count string. It then builds the message text
 * and replaces any existing dialog with a ForceUpdateDialog wired to a ForceUpdateDialogCallback.
 * The counter is written before the dialog is shown, so each shown dialog has already been
 * counted.
 */
package app.main.requests;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.ForceUpdateVersionResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.MainViewModel;

import android.arch.lifecycle.Observer;
import app.ads.ui.ForceUpdateDialog;
import app.startup.StorageUtils;
import app.network.result.Resource;
import app.util.PrefsHelper;

public class ForceUpdateObserver implements Observer<Resource<ForceUpdateVersionResponseBody>>{
    public final MainActivity activity;
    public final MainViewModel viewModel;

    public ForceUpdateObserver(MainActivity activity, MainViewModel mainViewModel) {
        this.activity=activity;
        this.viewModel=mainViewModel;
    }

    @Override
    public void onChanged(@Nullable Resource<ForceUpdateVersionResponseBody> longValueResource) {
        // Nothing happens unless both the response body and its inner data are present.
        if(longValueResource.data!=null && longValueResource.data.getData()!=null){
            //不需要更新
            if(StorageUtils.getVersionName(activity.mContext).equals(longValueResource.data.getData().getNewVerson())){
                // An exact string match with the installed version name ends here; any other
                // server value, newer or older, falls through to the daily cap and the dialog.
                return;
            }else{
                // Stored form is date_count, for example today's date followed by _3, counting the
                // dialogs recorded for that date.
                String forceUpdate = PrefsHelper.getInstance(activity.mContext, "otherSettings").getString("foreceupdate");
                // No stored value means this is the first dialog recorded, so the count starts at
                // 1 and the dialog is shown.
                if(forceUpdate==null || forceUpdate.length()<=0){
                    StringBuffer sb = new StringBuffer();
                    sb.append(activity.getCurrentDate());
                    sb.append("_").append("1");
                    PrefsHelper.getInstance(activity.mContext, "otherSettings").putString("foreceupdate",sb.toString());
                }else{
                    //判断当天弹出次数是否超过限制
                    String[] forceUpdateList = forceUpdate.split("_");
                    // A value missing its date or count part is treated like no value: reset to
                    // today with count 1.
                    if(forceUpdateList==null||forceUpdateList.length<=0||forceUpdateList[0]==null||forceUpdateList[0].length()<=0||forceUpdateList[1]==null||forceUpdateList[1].length()<=0){
                        StringBuffer sb = new StringBuffer();
                        sb.append(activity.getCurrentDate());
                        sb.append("_").append("1");
                        PrefsHelper.getInstance(activity.mContext, "otherSettings").putString("foreceupdate",sb.toString());
                    }else{
                        int addNum = Integer.valueOf(forceUpdateList[1]);
                        //同一天
                        if(forceUpdateList[0].equals(activity.getCurrentDate())){
                            // Worked case with a daily limit of 2: a stored today_2 is not above
                            // 2, so it becomes today_3 and the dialog shows; next time today_3 is
                            // above 2 and the method returns without writing or showing.
                            if(addNum>longValueResource.data.getData().getDayNumberTime()){
                                return;
                            }
                        }
                        // Only a same-day value is incremented. A stored date other than today is
                        // reset to today with count 1, and the dialog still shows.
                        if(forceUpdateList[0].equals(activity.getCurrentDate())){
                            StringBuffer sb = new StringBuffer();
                            sb.append(activity.getCurrentDate());
                            sb.append("_").append(addNum+1);
                            PrefsHelper.getInstance(activity.mContext, "otherSettings").putString("foreceupdate",sb.toString());
                        }else{
                            StringBuffer sb = new StringBuffer();
                            sb.append(activity.getCurrentDate());
                            sb.append("_").append("1");
                            PrefsHelper.getInstance(activity.mContext, "otherSettings").putString("foreceupdate",sb.toString());
                        }
                    }
                }
                // Only a value of 1 makes the dialog a forced update; every other value is treated
                // as optional.
                int IsMustUpdate = longValueResource.data.getData().getIsMustUpdate();
                String updateMsg = longValueResource.data.getData().getUpdateMsg();
                String indexContent;
                // An empty or missing message falls back to a single default line.
                if(updateMsg==null || updateMsg.length()==0){
                    indexContent = "1、版本更新";
                }else{
                    // Each § marks a line break: a§b§c becomes the lines a, b and c, with no
                    // newline after the last one.
                    String[] array = updateMsg.split("§");
                    String content = "";
                    for (int i = 0; i < array.length; i++) {
                        //拼接数据
                        content += array[i];
                        //除最后一行其他行均增加换行符号
                        if (i != array.length - 1) {
                            content += "\n";
                        }
                    }
                    indexContent = content;
                }
                //更新弹窗
                if(activity.mainDialog!=null) {
                    // An older dialog still held by the activity is closed first, so only one
                    // update dialog is on screen and the field points at the new one.
                    activity.mainDialog.dismiss();
                    activity.mainDialog = null;
                }
                // The callback receives this observer, for the activity and view model, and the
                // whole resource, for the version and download link.
                activity.mainDialog = new ForceUpdateDialog(activity);
                // 设置监听器
                activity.mainDialog.setListener(new ForceUpdateDialogCallback(ForceUpdateObserver.this,longValueResource));
                // 设置文本内容
                activity.mainDialog.setTexts(null, indexContent, null, null);
                //设置是否强制更新
                if(IsMustUpdate==1){
                    activity.mainDialog.setForceUpdate(true);
                }else{
                    activity.mainDialog.setForceUpdate(false);
                }
                //展示
                activity.mainDialog.show();
            }
        }
    }
}
