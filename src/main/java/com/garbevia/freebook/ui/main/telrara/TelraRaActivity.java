/*
 * Shows one of six reward list fragments inside R.id.main_layout, chosen by two pieces of state:
 * goldSelected picks gold or red packet, and mIndex picks classify tab 0, 1 or 2. initView finds
 * or creates all six fragments, adds them once, and leaves only the first gold one visible.
 * initData routes every button to onClick, which updates the tab styling and the state and then
 * calls switchFragment to hide all six, show the matching one and ask it to load its list.
 * onActivityResult forwards a successful sign-up to the fragment picked by the same state pair,
 * and showRuleDialog replaces any rule dialog it opened earlier.
 */
package com.garbevia.freebook.ui.main.telrara;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;
import com.garbevia.freebook.ui.main.wallet.WalletActivity;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.TelraRaBinding;
import app.dialog.CustomViewDialog;
import telrara.SeldeRexDismissListener;
import app.selderex.dialog.TelraRaFragment;
import ui.statusbar.StatusBarUtil;

/**
 * Hosts six TelraRaFragment instances in one container, one per pair of reward kind (gold or
 * red packet) and classify tab (first, second or third). Only one of them is shown at a time.
 */
public class TelraRaActivity extends BaseDataBindingActivity<TelraRaBinding,TelraRaViewModel> implements TelraRaFragment.OnPunchActivityListener {
    /**
     * Gold fragments for classify tabs 0, 1 and 2, assigned in initView; switchFragment and
     * onActivityResult pick among these and the red packet trio below directly, so all six must be
     * assigned before any click arrives.
     */
    public TelraRaFragment goldFragment1,goldFragment2,goldFragment3;
    public TelraRaFragment redPacketFragment1,redPacketFragment2,redPacketFragment3;
    /**
     * Selected classify tab, 0 to 2; it starts at 0 to agree with goldFragment1 being the fragment
     * initView shows.
     */
    public int mIndex = 0;
    /**
     * Reward kind, true for gold and false for red packet. Together with mIndex it selects exactly
     * one of the six fragments, e.g. false and 2 select redPacketFragment3.
     */
    public boolean goldSelected = true;
    /**
     * Rule dialog last opened by showRuleDialog, or null before the first one; other classes can
     * also read or replace it through the static getDialog and setDialog.
     */
    public CustomViewDialog dialog;
    // Result code delivered back after a sign-up screen finishes
    public static final int REQUEST_SIGNUP = 101;
    @Override
    public int getLayoutId() {
        return R.layout.activity_telrara;
    }

    @Override
    public void bindViewModel(TelraRaViewModel viewModel) {

    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFF1D8"));

        // Fragments that the FragmentManager restored after the activity was recreated are looked
        // up by tag and reused, so each tag keeps a single instance. setType is applied to found
        // and new fragments alike, with the reward kind first (1 gold, 2 red packet) and the tab
        // second (1 to 3).
        FragmentManager fm = getSupportFragmentManager();
        goldFragment1 = findOrCreateFragment(fm, "gold1");
        goldFragment1.setType(1, 1);
        goldFragment2 = findOrCreateFragment(fm, "gold2");
        goldFragment2.setType(1, 2);
        goldFragment3 = findOrCreateFragment(fm, "gold3");
        goldFragment3.setType(1, 3);

        redPacketFragment1 = findOrCreateFragment(fm, "redPacket1");
        redPacketFragment1.setType(2, 1);
        redPacketFragment2 = findOrCreateFragment(fm, "redPacket2");
        redPacketFragment2.setType(2, 2);
        redPacketFragment3 = findOrCreateFragment(fm, "redPacket3");
        redPacketFragment3.setType(2, 3);

        // Only fragments that are not yet attached get added, so a restored set is never added a
        // second time. All six share one container, and the hide and show calls below leave
        // goldFragment1 as the only visible fragment.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (!goldFragment1.isAdded()) fragmentTransaction.add(R.id.main_layout,goldFragment1,"gold1");
        if (!goldFragment2.isAdded()) fragmentTransaction.add(R.id.main_layout,goldFragment2,"gold2");
        if (!goldFragment3.isAdded()) fragmentTransaction.add(R.id.main_layout,goldFragment3,"gold3");
        if (!redPacketFragment1.isAdded()) fragmentTransaction.add(R.id.main_layout,redPacketFragment1,"redPacket1");
        if (!redPacketFragment2.isAdded()) fragmentTransaction.add(R.id.main_layout,redPacketFragment2,"redPacket2");
        if (!redPacketFragment3.isAdded()) fragmentTransaction.add(R.id.main_layout,redPacketFragment3,"redPacket3");
        fragmentTransaction.hide(goldFragment2);
        fragmentTransaction.hide(goldFragment3);
        fragmentTransaction.hide(redPacketFragment1);
        fragmentTransaction.hide(redPacketFragment2);
        fragmentTransaction.hide(redPacketFragment3);
        fragmentTransaction.show(goldFragment1);
        fragmentTransaction.commit();
    }

    /**
     * Returns the fragment already registered under tag, or a new one that is not yet added;
     * initView adds a new one with the same tag so that a later lookup finds it.
     */
    private TelraRaFragment findOrCreateFragment(FragmentManager fm, String tag) {
        TelraRaFragment fragment = (TelraRaFragment) fm.findFragmentByTag(tag);
        return fragment != null ? fragment : new TelraRaFragment();
    }

    @Override
    public void initData() {
        binding.classify1.setOnClickListener(this);
        binding.classify2.setOnClickListener(this);
        binding.classify3.setOnClickListener(this);
        binding.goldButton.setOnClickListener(this);
        binding.redPacketButton.setOnClickListener(this);
        binding.walletButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }
    /**
     * Tab clicks update the styling and mIndex, and reward clicks update goldSelected and the
     * reward styling. Each one then calls switchFragment, which reads that state, so the field has
     * to be assigned before the call.
     */
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.wallet_btn:
                navigate(WalletActivity.class,null);
                break;
            case R.id.classify_1:
                highlightClassifyTab(0);
                mIndex = 0;
                switchFragment();
                break;
            case R.id.classify_2:
                highlightClassifyTab(1);
                mIndex = 1;
                switchFragment();
                break;
            case R.id.classify_3:
                highlightClassifyTab(2);
                mIndex = 2;
                switchFragment();
                break;
            // setRewardTabSelected takes whether red packet is selected, so gold passes false here
            // and the next case passes true.
            case R.id.gold_btn:
                goldSelected = true;
                setRewardTabSelected(false);
                switchFragment();
                break;
            case R.id.red_packet_btn:
                goldSelected = false;
                setRewardTabSelected(true);
                switchFragment();
                break;
            case R.id.back_btn:
                onBackPressed();
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void openGame(int activityId) {
        navigate(MyCompetitionActivity.class,null);
    }

    @Override
    public void showRule() {
        showRuleDialog();
    }

    /**
     * With true, the red packet button gets the highlight text and background colors and the gold
     * button is reset to the plain ones; false does the reverse.
     */
    public void setRewardTabSelected(boolean redPacketSelected) {
        if (redPacketSelected) {
            binding.redPacketButton.setTextColor(Color.parseColor("#FF5603"));
            binding.redPacketButton.setBackgroundColor(Color.parseColor("#ffe9de"));
            binding.goldButton.setTextColor(Color.parseColor("#000000"));
            binding.goldButton.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            binding.goldButton.setTextColor(Color.parseColor("#FF5603"));
            binding.goldButton.setBackgroundColor(Color.parseColor("#ffe9de"));
            binding.redPacketButton.setTextColor(Color.parseColor("#000000"));
            binding.redPacketButton.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }


    /**
     * Hides all six fragments, then shows the one for goldSelected and mIndex and makes it load
     * its list, passing mIndex as the argument. Example: after classify_2 and then red_packet_btn,
     * mIndex is 1 and goldSelected is false, so redPacketFragment2 is shown and gets
     * loadRedPacketList(1). If mIndex were outside 0 to 2, no case would match, the transaction
     * would never be committed, and the visible fragment would stay as it was.
     */
    private void switchFragment(){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.hide(goldFragment1);
        fragmentTransaction.hide(goldFragment2);
        fragmentTransaction.hide(goldFragment3);
        fragmentTransaction.hide(redPacketFragment1);
        fragmentTransaction.hide(redPacketFragment2);
        fragmentTransaction.hide(redPacketFragment3);

        if (goldSelected){
            switch (mIndex){
                case 0:
                    goldFragment1.loadGoldList(0);
                    fragmentTransaction.show(goldFragment1);
                    fragmentTransaction.commit();
                    break;
                case 1:
                    fragmentTransaction.show(goldFragment2);
                    fragmentTransaction.commit();
                    goldFragment2.loadGoldList(1);
                    break;
                case 2:
                    goldFragment3.loadGoldList(2);
                    fragmentTransaction.show(goldFragment3);
                    fragmentTransaction.commit();
                    break;
            }
        }else{
            switch (mIndex){
                case 0:
                    redPacketFragment1.loadRedPacketList(0);
                    fragmentTransaction.show(redPacketFragment1);
                    fragmentTransaction.commit();
                    break;
                case 1:
                    redPacketFragment2.loadRedPacketList(1);
                    fragmentTransaction.show(redPacketFragment2);
                    fragmentTransaction.commit();
                    break;
                case 2:
                    redPacketFragment3.loadRedPacketList(2);
                    fragmentTransaction.show(redPacketFragment3);
                    fragmentTransaction.commit();
                    break;
            }
        }

    }
    /**
     * Styles one classify tab as selected and the other two as plain. The first and third tabs use
     * drawable backgrounds and the middle tab uses a solid color, while setBackground(null) clears
     * the background of the unselected tabs. An index outside 0 to 2 changes nothing.
     */
    private void highlightClassifyTab(int index){
        switch (index){
            case 0:
                binding.classify1.setTextColor(Color.parseColor("#ffffff"));
                binding.classify1.setBackgroundResource(R.drawable.telrara_top_left_select_bg);
                binding.classify2.setTextColor(Color.parseColor("#C34001"));
                binding.classify2.setBackground(null);
                binding.classify3.setTextColor(Color.parseColor("#C34001"));
                binding.classify3.setBackground(null);
                break;
            case 1:
                binding.classify1.setTextColor(Color.parseColor("#C34001"));
                binding.classify1.setBackground(null);
                binding.classify2.setTextColor(Color.parseColor("#ffffff"));
                binding.classify2.setBackgroundColor(Color.parseColor("#FF5400"));
                binding.classify3.setTextColor(Color.parseColor("#C34001"));
                binding.classify3.setBackground(null);
                break;
            case 2:
                binding.classify1.setTextColor(Color.parseColor("#C34001"));
                binding.classify1.setBackground(null);
                binding.classify2.setTextColor(Color.parseColor("#C34001"));
                binding.classify2.setBackground(null);
                binding.classify3.setTextColor(Color.parseColor("#ffffff"));
                binding.classify3.setBackgroundResource(R.drawable.telrara_top_right_select_bg);
                break;
        }
    }
    /**
     * Dismisses and drops any earlier rule dialog before building a new one, so repeated showRule
     * callbacks do not stack dialogs on screen. The sure_btn listener is handed this activity.
     */
    private void showRuleDialog(){
        if (dialog != null){
            dialog.dismiss();
            dialog = null;
        }
        dialog = new CustomViewDialog(this);
        dialog.inflateContent(R.layout.dlg_telrara_rule);
        dialog.setOnClickListenerById(R.id.sure_btn, new SeldeRexDismissListener(this));
        dialog.show();
    }

    @Override
    public void onRetry() {

    }
    /**
     * Acts only when resultCode equals REQUEST_SIGNUP and the returned intent carries signup set
     * to true. The fragment to notify is chosen by the same goldSelected and mIndex pair that
     * switchFragment uses, so it is the fragment currently shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REQUEST_SIGNUP && data != null && data.getBooleanExtra("signup",false)){
            if (goldSelected){
                switch (mIndex){
                    case 0:
                        goldFragment1.onSignUpSuccess();
                        break;
                    case 1:
                        goldFragment2.onSignUpSuccess();
                        break;
                    case 2:
                        goldFragment3.onSignUpSuccess();
                        break;
                }
            }else{
                switch (mIndex){
                    case 0:
                        redPacketFragment1.onSignUpSuccess();
                        break;
                    case 1:
                        redPacketFragment2.onSignUpSuccess();
                        break;
                    case 2:
                        redPacketFragment3.onSignUpSuccess();
                        break;
                }
            }
        }
    }

    public static CustomViewDialog getDialog(TelraRaActivity activity) {
        return activity.dialog;
    }

    public static void setDialog(TelraRaActivity activity, CustomViewDialog dialog) {
        activity.dialog = dialog;
    }
}
