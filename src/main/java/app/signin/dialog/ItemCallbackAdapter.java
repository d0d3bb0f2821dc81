/*
 * Item listener that SignInCompleteDialog hands to each RegetItemView it creates; both handlers
 * receive the item's position and ad money and do nothing.
 */
package app.signin.dialog;

public class ItemCallbackAdapter implements RegetItemView.RegetItemListener {
    public final SignInCompleteDialog dialog;

    public ItemCallbackAdapter(SignInCompleteDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onCanGetClick(int position, int withAdMoney) {
    }

    @Override
    public void onActionClick(int position, int withAdMoney) {
    }
}
