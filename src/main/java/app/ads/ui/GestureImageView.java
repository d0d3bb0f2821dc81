/*
 * Base view for one- and two-finger manipulation of a bitmap through an android Matrix.
 * onTouchEvent sorts each MotionEvent by its masked action, records finger positions in public
 * fields and hands off to abstract hooks that subclasses implement. The helpers work in pairs:
 * startDrag before drag, and startTransform before transform. Each start method snapshots the
 * image matrix into startMatrix and sets the anchor, and each move rebuilds from that snapshot, so
 * changes never pile up across move events. While locked, touches are consumed without reaching
 * any hook.
 */
package app.ads.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import app.util.DisplayUtils;

public abstract class GestureImageView extends View {
    /**
     * Finger-line angle in degrees captured by startTransform; rotateImage rotates by the current
     * angle minus this one.
     */
    public float angle;
    /**
     * Finger distance captured by startTransform; scaleImage divides the current distance by it to
     * get the scale factor.
     */
    public float control;

    /**
     * Position of pointer 1, with fx/fy below holding pointer 0, both taken at
     * ACTION_POINTER_DOWN; their midpoint is the rotate and scale pivot and is not updated during
     * the move.
     */
    public float x;
    public float y;

    public float fx;
    public float fy;

    /**
     * Point the current gesture started from; drag and transform translate by the distance from
     * it.
     */
    public float anchorX;
    public float anchorY;

    public Matrix startMatrix = new Matrix();
    public Matrix globalMatrix = new Matrix();

    public boolean locked = false;

    public float maxScale = 2.5f;
    public float minScale = 0.5f;

    public ImageState global;

    public ImageState img;
    public ImageState tmp;
    public ImageState mTarget;
    public ImageState lockedImage;

    public Paint mPaint ;
    public BitmapEffects controlCallback = null;

    public boolean cancelled = false;

    public GestureImageView(Context context) {
        super(context);
        DisplayUtils.initMetrics(context);
        initImages();
    }


    /**
     * Shares its signature with View.resolveSize, so inside this class the name resolves to this
     * version, which returns a packed MeasureSpec rather than a size. Only EXACTLY takes the
     * spec's size; AT_MOST and UNSPECIFIED keep contentWidth, which onMeasure passes as 0.
     */
    public static int resolveSize(int contentWidth, int widthMeasureSpec) {
        int resSize = contentWidth;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                break;
            case MeasureSpec.UNSPECIFIED:
                resSize = contentWidth;
                break;
            case MeasureSpec.EXACTLY:
                resSize = specSize;
                break;
        }
        return MeasureSpec.makeMeasureSpec(resSize, specMode);
    }

    public void startDrag(ImageState image, float x1, float y1) {
        startMatrix.set(image.matrix);
        setAnchor(x1, y1);
    }

    /**
     * Example: anchor (100, 100) and finger now at (130, 90) give a post-translate of (30, -10)
     * from the start matrix. Without startDrag first, startMatrix and the anchor still hold an
     * earlier gesture's values.
     */
    public void drag(ImageState image, float x1, float y1) {
        image.matrix.set(startMatrix);
        translateMatrix(image.matrix, x1, y1);
    }

    // Angle in degrees of the line from (x2, y2) to (x1, y1)
    public void computeAngle(float x1, float y1, float x2, float y2) {
        // atan alone covers only -90 to 90, so 180 is added when the line points left, giving a
        // range of -90 to 270. Example: (x1, y1) = (0, 1) and (x2, y2) = (1, 0) give atan(-1) =
        // -45, then 135. Vertical and horizontal lines are handled separately to avoid dividing by
        // zero.
        if ((x1 - x2) == 0) {
            if (y1 >= y2) {
                angle = 90.0f;
            } else {
                angle = -90.0f;
            }
        } else if ((y1 - y2) != 0) {
            double tan = (double) (y1 - y2) / (x1 - x2);
            angle = (float) Math.toDegrees(Math.atan(tan));
            if (x1 < x2) {
                angle += 180;
            }
        } else {
            if (x1 >= x2) {
                angle = 0;
            } else {
                angle = 180.0f;
            }
        }
    }

    public void computeDistance(float x1, float y1, float x2, float y2) {
        control = PointF.length(x1 - x2, y1 - y2);
    }

    public void scaleImage(ImageState img, float p2x, float p2y, float p1x, float p1y) {
        // transform restored startMatrix first, so the factor is absolute for the gesture: 100 px
        // at start and 150 px now gives 1.5. A gap of 10 px or less applies no scaling.
        float dist = PointF.length(p2x - p1x, p2y - p1y);
        if (dist > 10f) {
            float scale = dist / control;
            img.matrix.postScale(scale, scale, (fx + x) / 2f, (fy + y) / 2f);
        }
    }

    public void translateMatrix(Matrix matrix, float x, float y) {
        matrix.postTranslate(x - anchorX, y - anchorY);
    }

    /**
     * Order is rotate, then scale, then move by how far the finger midpoint has drifted from the
     * anchor set in startTransform. All three start again from startMatrix on each call.
     */
    public void transform(ImageState img, float p2x, float p2y, float p1x, float p1y) {
        img.matrix.set(startMatrix);
        rotateImage(img, p2x, p2y, p1x, p1y);
        scaleImage(img, p2x, p2y, p1x, p1y);
        translateMatrix(img.matrix, (p2x + p1x) / 2.0f, (p2y + p1y) / 2.0f);
    }

    public void setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    /**
     * Must run once when the second finger lands, before any transform call, because angle,
     * control and the anchor are read from here.
     */
    public void startTransform(ImageState image, float x1, float y1, float x2, float y2) {
        startMatrix.set(image.matrix);
        computeAngle(x1, y1, x2, y2);
        computeDistance(x1, y1, x2, y2);
        setAnchor((x1 + x2) / 2f, (y1 + y2) / 2f);
    }

    public Bitmap getImage() {
        return img.bitmap;
    }

    /**
     * Index 4 of the nine values is MSCALE_Y, so this is the bitmap height times the vertical
     * scale; under rotation that entry also carries the cosine term. Needs img.bitmap set by
     * setImage.
     */
    public float getImgHeight() {
        float[] f = new float[9];
        img.matrix.getValues(f);
        return img.bitmap.getHeight() * f[4];
    }

    /**
     * The coordinates are ignored and the main image is always returned.
     */
    public ImageState getCurrentImage(float... coord) {
        return img;
    }

    public void setLocked(boolean locked) {
        // Locking points mTarget at lockedImage; unlocking only clears the flag and leaves mTarget
        // as it was.
        if (locked) {
            mTarget = lockedImage;
            this.locked = true;
        } else {
            this.locked = false;
        }
    }

    // Rotates by the change of the two-finger angle since the transform started
    public void rotateImage(ImageState image, float p2x, float p2y, float p1x, float p1y) {
        float degreeInc = 0;

        // Same angle math as computeAngle, on the current finger pair. Example: with a start angle
        // of 0 and fingers now at 45 degrees, the restored start matrix is rotated by 45 about the
        // midpoint of fx/fy and x/y.
        if ((p2x - p1x) == 0) {
            if (p2y >= p1y) {
                degreeInc = 90.0f;
            } else {
                degreeInc = -90.0f;
            }
        } else if ((p2y - p1y) != 0) {
            double tan = (double) (p2y - p1y) / (p2x - p1x);
            degreeInc = (float) Math.toDegrees(Math.atan(tan));
            if (p2x < p1x) {
                degreeInc += 180f;
            }
        } else {
            if (p2x >= p1x) {
                degreeInc = 0;
            } else {
                degreeInc = 180.0f;
            }
        }

        image.matrix.postRotate(degreeInc - angle, (fx + x) / 2f, (fy + y) / 2f);

    }


    /**
     * Each state gets its own Matrix from ImageState's constructor, so helpers can use img.matrix
     * before any bitmap is set.
     */
    public void initImages(){
        this.global = new ImageState();
        this.img = new ImageState();
        this.tmp = new ImageState();
        this.mTarget = new ImageState();
        this.lockedImage = new ImageState();
        this.mPaint = new Paint();
    }

    public boolean isCancelled() {
        return cancelled;
    }


    /**
     * Only states holding a bitmap are cleared, and their matrix is nulled too. After this,
     * helpers that touch img.matrix, such as drag or getImgHeight, throw NullPointerException.
     * global and lockedImage are left as they are.
     */
    public void recycle(){
        if(img != null && img.bitmap != null){
            img.bitmap = null;
            img.matrix = null;
        }
        if(tmp != null && tmp.bitmap != null){
            tmp.bitmap = null;
            tmp.matrix = null;
        }
        if(mTarget != null && mTarget.bitmap != null){
            mTarget.bitmap = null;
            mTarget.matrix = null;
        }
        controlCallback = null;
    }

    public abstract void onSizeChanged(int w, int h);

    public abstract void onTouchDown(MotionEvent ev);

    public abstract void onTouchUp(MotionEvent ev);

    public abstract void onMultiTouchMove(MotionEvent ev);

    public abstract void onTouchMove(MotionEvent ev);

    public abstract void onSecondPointerDown(MotionEvent ev);

    public abstract void onPointerUp(MotionEvent ev);
    /**
     * Positions of the last down, move and up events, plus the view size copied by updateState,
     * kept for the subclass hooks to read.
     */
    public boolean touched = false;
    public float moveX;
    public float moveY;
    public float downX;
    public float downY;
    public int viewWidth;
    public int viewHeight;
    public float upX;
    public float upY;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height come out as the parent's size under EXACTLY and as 0 otherwise. The
        // abstract onSizeChanged(w, h) is called on every measure pass, not only when the size
        // changes.
        int widthSize = resolveSize(0, widthMeasureSpec);
        int heightSize = resolveSize(0, heightMeasureSpec);
        widthSize = MeasureSpec.getSize(widthSize);
        heightSize = MeasureSpec.getSize(heightSize);
        setMeasuredDimension(widthSize, heightSize);
        onSizeChanged(widthSize, heightSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked no hook runs, but true is still returned, so the view keeps receiving the
        // gesture.
        if (!locked) {
            int action = event.getAction();
            // Masking strips the pointer index bits that pointer down and up events carry, so
            // those cases match for any finger.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    cancelled = false;
                    downX = event.getX();
                    downY = event.getY();
                    touched = true;
                    onTouchDown(event);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    onPointerUp(event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    // A cancelled gesture ends through the same hooks as a normal lift, with
                    // cancelled set so hooks can tell the two apart; the next ACTION_DOWN resets
                    // the flag.
                    cancelled = true;
                    if (event.getPointerCount() >= 2) {
                        onPointerUp(event);
                    } else if (event.getPointerCount() == 1) {
                        onTouchUp(event);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    upX =event.getX();
                    upY =event.getY();
                    onTouchUp(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() > 1) {
                        onMultiTouchMove(event);
                    } else {
                        moveX =event.getX();
                        moveY =event.getY();
                        onTouchMove(event);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Pointers 0 and 1 are read whichever finger just landed; these stay the pivot
                    // for the whole two-finger gesture.
                    fx = event.getX(0);
                    fy = event.getY(0);
                    x = event.getX(1);
                    y = event.getY(1);
                    touched = true;
                    onSecondPointerDown(event);
                    break;
            }
            // Runs after every event handled while unlocked.
            updateState();

        }
        return true;
    }

    public boolean isLocked() {
        return locked;
    }

    public void updateState() {
        // touched is forced true, so the check below always passes and globalMatrix is refreshed
        // from global.matrix on every call.
        if (!touched) {
            touched = true;
        }
        viewWidth = getWidth();
        viewHeight = getHeight();
        if (touched) {
            globalMatrix.set(global.matrix);
        }
    }

    public void setControlCallback(BitmapEffects control) {
        controlCallback = control;
    }

    public void setImage(Bitmap bitmap) {
        // A null or recycled bitmap is ignored, but the view is still invalidated.
        if (bitmap != null && !bitmap.isRecycled()) {
            img.bitmap = bitmap;
        }
        invalidate();
    }

    /**
     * One image's bitmap and its transform; the matrix is created here and stays non-null until
     * recycle clears it.
     */
    public static class ImageState {
        public Matrix matrix;
        public Bitmap bitmap;
        public Object tag;
        public Object extraData;

        public ImageState() {
            matrix = new Matrix();
        }

        /**
         * Returns an independent Matrix, so a snapshot survives later changes to matrix.
         */
        public Matrix copyMatrix() {
            Matrix cpy = new Matrix();
            cpy.set(matrix);
            return cpy;
        }
    }

    /**
     * Callback set through setControlCallback and cleared by recycle; each method takes a tag and
     * a size and returns a Bitmap.
     */
    public interface BitmapEffects {
        Bitmap applyEffect1(Object bitmapTag, int width, int height);

        Bitmap applyEffect2(Object bitmapTag, int width, int height);

        Bitmap applyEffect3(Object bitmapTag, int width, int height);

        Bitmap applyEffect4(Object bitmapTag, int width, int height);

        Bitmap applyEffect5(Object bitmapTag, int width, int height);

        Bitmap applyEffect6(Object bitmapTag, int width, int height);

        Bitmap applyEffect7(Object bitmapTag, int width, int height);

        Bitmap applyEffect8(Object bitmapTag, int width, int height);
    }
}
