/*
 * Shows ten fixed reading-preference labels that toggle on tap, restores the last saved choice
 * from the "like" preferences, and saves and submits the selection. Two modes, chosen by the
 * "isFirstInstall" extra, decide whether the toolbar or the preferenceSwitch bar shows and which
 * listener the footer gets. Selected label texts are kept in selectedPreferences in tap order.
 * That list drives the footer's enabled state and becomes the comma-joined string that is both
 * stored locally and sent through the view model. submitPreferences runs only via
 * triggerSubmitPreferences, and the response goes to PreferenceResultObserver.
 */
package com.garbevia.freebook.ui.main.mine.preferenceSetting;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.PreferencesRequestBody;

import app.databinding.MinePreferenceBinding;
import app.observer.ListenerRegistry;
import app.observer.EventCodes;
import app.mine.preference.observer.PreferenceResultObserver;
import app.mine.preference.observer.FinishClickListener;
import app.mine.preference.observer.GoHomeClickListener;
import app.mine.preference.observer.LikeChoiceClickListener;
import app.mine.preference.observer.ResetPreferenceClickListener;
import app.ui.base.BaseDataBindingActivity;
import ui.statusbar.StatusBarUtil;
import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PreferenceSettingActivity extends BaseDataBindingActivity<MinePreferenceBinding, PreferenceSettingViewModel> {

    /**
     * Holds label texts, not indices; entries are compared to TextView text, so they must match
     * the labels set in initPreferenceLabels exactly.
     */
    public List<String> selectedPreferences = new ArrayList<>();
    public static String missionKey ="mission";
    public static boolean firstInstallFlag;

    /**
     * Reused across submissions once the view model holds a body.
     */
    public PreferencesRequestBody preferencesRequest = null;

    @Override
    public int getLayoutId() {
        return R.layout.mine_preference;
    }

    @Override
    public void initData() {
        this.binding.preferenceItem1.preferenceText.setOnClickListener(this);
        this.binding.preferenceItem2.preferenceText.setOnClickListener(this);
        this.binding.preferenceItem3.preferenceText.setOnClickListener(this);
        this.binding.preferenceItem4.preferenceText.setOnClickListener(this);
        this.binding.preferenceItem5.preferenceText.setOnClickListener(this);
        this.binding.preferenceItem6.preferenceText.setOnClickListener(this);
        this.binding.preferenceItem7.preferenceText.setOnClickListener(this);
        this.binding.preferenceItem8.preferenceText.setOnClickListener(this);
        this.binding.preferenceItem9.preferenceText.setOnClickListener(this);
        this.binding.preferenceItem10.preferenceText.setOnClickListener(this);
        // Items 1 to 10 all use this activity as click listener; the back button gets its own
        // listener instead.
        this.binding.toolbar.backLayout.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public void initView() {


        StatusBarUtil.setColor(this, Color.WHITE);
        initFirstInstallView();
        // Labels must be set before restoreSelections, which matches stored entries against label
        // text; in the reverse order nothing would be marked.
        this.initPreferenceLabels();
        // The loading view shown here is dismissed at the end of restoreSelections on both
        // branches.
        showLoading();
        this.restoreSelections();
        StatusBarUtil.setColor(this, Color.WHITE);
    }

    private void initPreferenceLabels(){
        binding.preferenceItem1.preferenceText.setText("玄幻奇幻");
        binding.preferenceItem2.preferenceText.setText("仙侠武侠");
        binding.preferenceItem3.preferenceText.setText("游戏竞技");
        binding.preferenceItem4.preferenceText.setText("科幻悬疑");
        binding.preferenceItem5.preferenceText.setText("都市生活");
        binding.preferenceItem6.preferenceText.setText("历史军事");
        binding.preferenceItem7.preferenceText.setText("穿越时空");
        binding.preferenceItem8.preferenceText.setText("古代言情");
        binding.preferenceItem9.preferenceText.setText("现代言情");
        binding.preferenceItem10.preferenceText.setText("幻想言情");
    }

    /**
     * 作用：恢复上一次选择的时候的样式
     *  1.先获取上次设置界面选择的标签列表
     *  2.设置按钮的样式
     */
    private void restoreSelections() {
        // An empty stored string means nothing was saved, so no label is marked.
        if (!PrefsHelper.getInstance(this, "like").getString("like").equals("")) {
            List<TextView> itemViews = new ArrayList<>(Arrays.asList(binding.preferenceItem1.preferenceText, binding.preferenceItem2.preferenceText, binding.preferenceItem3.preferenceText, binding.preferenceItem4.preferenceText, binding.preferenceItem5.preferenceText, binding.preferenceItem6.preferenceText, binding.preferenceItem7.preferenceText,
                    binding.preferenceItem8.preferenceText, binding.preferenceItem9.preferenceText, binding.preferenceItem10.preferenceText));

            // The stored string is comma separated, as written by submitPreferences; for example,
            // "A,B" splits back into two entries.
            List<String> likeChoice = Arrays.asList(PrefsHelper.getInstance(this, "like").getString("like").split(","));

            for (int i = 0; i < itemViews.size(); i++) {
                for (int j = 0; j < likeChoice.size(); j++) {
                    // The break marks each label at most once, even if the stored list repeats it.
                    if (itemViews.get(i).getText().equals(likeChoice.get(j))) {
                        itemViews.get(i).setTextColor(this.getResources().getColor(R.color.color_ff3b30));
                        itemViews.get(i).setSelected(true);
                        break;
                    }
                }
            }

            // Every stored entry is added, including any that match no current label.
            selectedPreferences.addAll(likeChoice);
            dismiss();
        } else {
            dismiss();
        }
    }



    private void initFirstInstallView(){

        // getInt returns 0 when the key is absent, so a missing flag selects the settings mode
        // below.
        if(getIntent().getExtras() != null && getIntent().getExtras().getInt("isFirstInstall") == 1){
            binding.toolbar.getRoot().setVisibility(View.GONE);
            binding.preferenceSwitch.getRoot().setVisibility(View.VISIBLE);
            binding.preferenceSwitch.skip.setOnClickListener(new GoHomeClickListener(this));
            binding.preferenceFooter.setOnClickListener(new LikeChoiceClickListener(this));

        }else {
            binding.toolbar.getRoot().setVisibility(View.VISIBLE);
            binding.toolbar.titleView.setVisibility(View.VISIBLE);
            binding.toolbar.titleView.setText("阅读偏好");
            binding.preferenceSwitch.getRoot().setVisibility(View.GONE);
            binding.preferenceFooter.setOnClickListener(new ResetPreferenceClickListener(this));
        }
    }


    @Override
    public void onClick(View v) {
        // View.findViewById checks v itself first, so this is v when v carries the id
        // preference_item, otherwise a descendant with that id.
        TextView clickItemIcon = v.findViewById(R.id.preference_item);
        if (v.isSelected()) {
            // Removes only the first entry whose text matches; if none matches, the view stays
            // selected and the list is unchanged.
            for (int i = 0; i < selectedPreferences.size(); i++) {
                if (clickItemIcon.getText().equals(selectedPreferences.get(i))) {
                    selectedPreferences.remove(selectedPreferences.get(i));
                    clickItemIcon.setTextColor(getResources().getColor(R.color.color_black));
                    v.setSelected(false);
                    break;
                }
            }
        } else {
            v.setSelected(true);
            selectedPreferences.add(clickItemIcon.getText().toString());
            clickItemIcon.setTextColor(getResources().getColor(R.color.color_ff3b30));
        }
        // Runs after every toggle so the footer is enabled exactly when at least one label is
        // chosen.
        updateNextButton();
    }

    @Override
    public void bindViewModel(PreferenceSettingViewModel viewModel) {
        viewModel.getPreferenceResult().observe(this,new PreferenceResultObserver(this));
    }




    private void submitPreferences() {
        StringBuffer selectedList = new StringBuffer();
        // Joins with commas and no trailing comma: ["A","B","C"] gives "A,B,C", and an empty list
        // gives "".
        for (int i = 0; i < selectedPreferences.size(); i++) {
            if (i == selectedPreferences.size() - 1) {
                selectedList.append(selectedPreferences.get(i));

            } else {
                selectedList.append(selectedPreferences.get(i) + ",");
            }
        }

        String likeString = selectedList.toString();
        // The local copy is written before the request is sent, so restoreSelections shows the new
        // choice even if the request fails.
        PrefsHelper.getInstance(this, "like").putString("like", likeString);

        if(viewModel.getPreferencesRequest().getValue() == null){
            preferencesRequest = new PreferencesRequestBody(mContext);
        }else {
            preferencesRequest = viewModel.getPreferencesRequest().getValue();
        }
        preferencesRequest.setLable(selectedList.toString());
        // The tourist flag comes from the stored "isTourist" value, whereas the withdrawal-init
        // request fixes it to 0.
        preferencesRequest.setIs_tourist(PrefsHelper.getInstance(mContext,"userLogin").getInt("isTourist"));
        preferencesRequest.setUserid(PrefsHelper.getInstance(mContext,"userLogin").getString("userId"));
        viewModel.submitPreferences(preferencesRequest);
        // The preferenceChanged event is dispatched right after submitting, with a null payload,
        // without waiting for the response.
        ListenerRegistry.dispatchEvent(EventCodes.preferenceChanged,null);

    }

    @Override
    public void onRetry() {
    }

    // Static access to this activity's context and submit action for helper classes
    public static Context getAppContext(PreferenceSettingActivity activity) {
        return activity.mContext;
    }

    public static Context getHostContext(PreferenceSettingActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext(PreferenceSettingActivity activity) {
        return activity.mContext;
    }

    public static void triggerSubmitPreferences(PreferenceSettingActivity activity) {
        activity.submitPreferences();
    }

    public static Context getMainContext(PreferenceSettingActivity activity) {
        return activity.mContext;
    }





    private void updateNextButton() {
        if (selectedPreferences.size() > 0) {
            // A disabled footer does not deliver clicks, so the footer listener set in
            // initFirstInstallView cannot fire while the selection is empty.
            this.binding.preferenceIcon.setImageDrawable(getResources().getDrawable(R.drawable.mine_active_btn));
            this.binding.preferenceFooter.setEnabled(true);
        } else {
            this.binding.preferenceIcon.setImageDrawable(getResources().getDrawable(R.drawable.mine_inactive_btn));
            this.binding.preferenceFooter.setEnabled(false);
        }
    }

}
