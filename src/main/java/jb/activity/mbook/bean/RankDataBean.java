/*
 * Holds a current type that starts at 1. Its setter raises no change notice, so views bound to it
 * do not refresh by themselves.
 */
package jb.activity.mbook.bean;

import android.databinding.BaseObservable;

public class RankDataBean extends BaseObservable {

    private int currentType = 1;

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }
}
