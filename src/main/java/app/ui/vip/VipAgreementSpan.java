/*
 * Clickable span that opens WebViewActivity for one entry of the VIP description list and draws
 * its text in a fixed colour without underline. The span keeps the list reference and an index,
 * and the entry is read only when the span is clicked, so the index must be valid in the list at
 * that moment.
 */
package app.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.VipInitResponseBody;
import com.garbevia.freebook.ui.main.commonWebView.WebViewActivity;
import com.garbevia.freebook.ui.main.vip.VipActivity;

import java.util.List;

public class VipAgreementSpan extends ClickableSpan {
    public final List<VipInitResponseBody.DescriptionBean> descriptions;
    public final int index;
    public final VipActivity activity;


    public VipAgreementSpan(VipActivity activity, List<VipInitResponseBody.DescriptionBean> descriptions, int i){
        this.activity = activity;
        this.descriptions = descriptions;
        this.index = i;
    }
    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(VipActivity.getIntentContext(activity), WebViewActivity.class);
        Bundle bundle = new Bundle();
        // Title and URL go into the extras under the keys "title" and "url", and both come from
        // the same entry.
        bundle.putString("title", descriptions.get(index).getHref_title());
        bundle.putString("url", descriptions.get(index).getKey_href());
        intent.putExtras(bundle);
        VipActivity.getStartContext(activity).startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(VipActivity.getColorContext(activity), R.color.E83737));
        ds.setUnderlineText(false);
    }
}
