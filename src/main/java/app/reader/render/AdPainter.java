/*
 * TextPainter variant whose footer passes the dp_53 height and a fixed text to drawStatusBar, and
 * whose overlay paints a given View into a band of that height at the bottom of the screen.
 */
package app.reader.render;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.garbevia.freebook.R;

import app.reader.model.BaseItem;
import reader.render.api.OverlayRenderer;
import app.util.ScreenUtils;

public class AdPainter extends TextPainter implements OverlayRenderer {    
    
    @Override
    public void drawFooter(Canvas canvas, BaseItem item, Context context) {
        drawStatusBar(canvas, item, context, (int) context.getResources().getDimension(R.dimen.dp_53), "广告收入是用来支付作者稿费");
    }

    @Override
    public void drawOverlay(Canvas bitmap, Context context, View view) {
        int height = (int) context.getResources().getDimension(R.dimen.dp_53);
        bitmap.save();
        // Moves the origin to the real screen height minus the band, e.g. 2340 − 159 = 2181, so
        // the view draws inside the bottom band; save and restore undo the shift.
        bitmap.translate(0, ScreenUtils.getRealHeight((Activity) context) - height);

        final int w = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getDisplayWidth(), View.MeasureSpec.EXACTLY);
        final int h = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        
        ScreenUtils.getRealHeight((Activity) context);
        view.draw(bitmap);
        bitmap.restore();
    }
}
