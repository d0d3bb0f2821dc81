package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.util.StringUtils2;
import com.garbevia.freebook.R;

public class WithdrawBinding extends GoldWithdrawBinding {

    @Nullable
    public static final ViewDataBinding.b_2 includes;
    @Nullable
    public static final SparseIntArray viewIdsMap;

    static {
        includes = new ViewDataBinding.b_2(8);
        includes.a(0, new String[]{"common_base_action_bar"}, new int[]{2}, new int[]{R.layout.common_base_action_bar});
        viewIdsMap = StringUtils2.createIdsMap(includes, 1, new String[]{}, new int[]{},
                new int[]{});
        viewIdsMap.put(R.id.initwithdraw_rv, 5);
        viewIdsMap.put(R.id.withdraw_rule_container, 6);
        viewIdsMap.put(R.id.withdraw_btn, 7);
    }

    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout ruleRoot;

    public WithdrawBinding(@Nullable a.b.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, includes, viewIdsMap));
    }

    public WithdrawBinding(a.b.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (CommonActionBarBinding) bindings[2]
                , (WithdrawItemTwoBinding) bindings[4]
                , (RecyclerView) bindings[5]
                , (WithdrawItemTwoBinding) bindings[3]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ruleRoot = (LinearLayout) bindings[1];
        this.ruleRoot.setTag(null);
        A(root);
        wi();
    }

    @Override
    public void qi() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.c(this.actionBar);
        ViewDataBinding.c(this.ruleItem);
        ViewDataBinding.c(this.alipay);
    }

    @Override
    public boolean vi() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.vi()) {
            return true;
        }
        if (ruleItem.vi()) {
            return true;
        }
        if (alipay.vi()) {
            return true;
        }
        return false;
    }

    @Override
    public void wi() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        actionBar.wi();
        ruleItem.wi();
        alipay.wi();
        yi();
    }

    @Override
    public boolean a(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((CommonActionBarBinding) variable, fieldId);
            case 1:
                return onChangeRuleItem((WithdrawItemTwoBinding) variable, fieldId);
            case 2:
                return onChangeAlipay((WithdrawItemTwoBinding) variable, fieldId);
        }
        return false;
    }

    @Override
    public boolean c(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void c(@Nullable a.a.b.n lifecycleOwner) {
        super.c(lifecycleOwner);
        this.actionBar.c(lifecycleOwner);
        this.ruleItem.c(lifecycleOwner);
        this.alipay.c(lifecycleOwner);
    }

    // field id 0 stands for a change of the whole included binding
    private boolean onChangeActionBar(CommonActionBarBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRuleItem(WithdrawItemTwoBinding RuleItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlipay(WithdrawItemTwoBinding Alipay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
