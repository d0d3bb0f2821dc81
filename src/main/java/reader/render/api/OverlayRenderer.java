/*
 * Adds, on top of canvas creation, drawing a header view as an overlay onto an existing canvas.
 */
package reader.render.api;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public interface OverlayRenderer extends CanvasFactory {
    void drawOverlay(Canvas targetCanvas, Context context, View headerView);
}
