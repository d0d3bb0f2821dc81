/*
 * Copies the amount, required read time and money id of a withdrawal option into the activity.
 * This happens both when the user taps an item and when the adapter reports its initial selection.
 * The two callbacks do the same thing, so whichever arrives last decides the activity's values.
 */
package app.competition.withdraw;

import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

import app.withdraw.adapter.WithdrawAdapter;

public class RangeChangeForwarder implements WithdrawAdapter.WithdrawItemListener {

    public final GoldWithDrawActivity owner;

    public RangeChangeForwarder(GoldWithDrawActivity activity) {
        owner =  activity;
    }

    @Override
    public void onItemClick(float money, int read_time, int moneyId) {
        GoldWithDrawActivity.setAmount(owner, money);
        // read_time is stored as the minimum minutes needed for the chosen amount.
        GoldWithDrawActivity.setMinMinutes(owner, read_time);
        GoldWithDrawActivity.setMoneyId(owner, moneyId);
    }

    @Override
    public void onInitialItem(float money, int read_time, int moneyId) {
        GoldWithDrawActivity.setAmount(owner, money);
        GoldWithDrawActivity.setMinMinutes(owner, read_time);
        GoldWithDrawActivity.setMoneyId(owner, moneyId);
    }

}
