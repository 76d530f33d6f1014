/*
 * Draws one bitmap through a matrix built from a centre, a scale and a rotation, and turns touches
 * into changes of those three values. Placement is lazy: after setBitmap, the first draw or touch
 * once the view has a width centres the bitmap and picks its starting scale. Later calls only
 * rebuild the matrix. A touch-down chooses the gesture once, and moves then update either the
 * centre or the scale and rotation until the gesture ends.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import videostatus.backgroundchanger.autocutpaste.R;

/**
 * A movable layer of the editor's canvas: a bitmap that the user drags, and in edit mode a frame
 * with a delete handle (top left), an action handle (top right) and a scale and rotate handle
 * (bottom right). A touch that misses the bitmap and its handles is left to the layers below.
 */
public abstract class EditableLayerView extends View implements EditableOverlay {
    private static final int DRAG_NONE = 0;
    private static final int DRAG_MOVE = 1;
    private static final int DRAG_SCALE = 2;

    private Bitmap bitmap;
    private final Bitmap deleteIcon;
    private final Bitmap actionIcon;
    private final Bitmap scaleIcon;
    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean inEdit;
    private boolean placed;
    private float centerX, centerY, scale = 1f, rotation;
    private int drag = DRAG_NONE;
    /**
     * Values taken at touch-down: a scale drag computes scale and rotation from these and the
     * current finger point, not from the previous move. lastX and lastY hold the previous event's
     * point for moving.
     */
    private float lastX, lastY, startDistance, startAngle, startScale, startRotation;

    protected EditableLayerView(Context context, int actionIconRes) {
        super(context);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.handle_delete);
        actionIcon = BitmapFactory.decodeResource(getResources(), actionIconRes);
        scaleIcon = BitmapFactory.decodeResource(getResources(), R.drawable.handle_scale);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.WHITE);
    }

    /** Shows the bitmap centred, scaled down to fit the canvas when it is larger. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    @Override
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    protected abstract void onDeleteHandle();

    protected abstract void onActionHandle();

    /** A touch on the bitmap while the layer is not in edit mode. */
    protected abstract void onSelected();

    /**
     * Returns false until there is a bitmap and the view has been laid out. onDraw then skips
     * drawing, and onTouchEvent declines the touch.
     */
    private boolean updateMatrix() {
        if (bitmap == null || getWidth() == 0) {
            return false;
        }
        if (!placed) {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
            // Starting scale is 90% of the largest fit, never above 1. A 2000x1000 bitmap in a
            // 1000x800 view gets min(0.5, 0.8) × 0.9 = 0.45. A 100x100 bitmap there gets min(10,
            // 8) × 0.9 = 7.2, capped to 1, so it keeps its own size.
            scale = Math.min(1f, 0.9f * Math.min(getWidth() / (float) bitmap.getWidth(),
                    getHeight() / (float) bitmap.getHeight()));
            placed = true;
        }
        matrix.reset();
        // Moving the bitmap's centre to the origin first makes the scale and rotation pivot on
        // that centre. The last translation then puts that centre at centerX, centerY.
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        matrix.postTranslate(centerX, centerY);
        return true;
    }

    // The bitmap's corners on the canvas: top left, top right, bottom right, bottom left.
    private float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!updateMatrix()) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (inEdit) {
            float[] c = corners();
            for (int i = 0; i < 8; i += 2) {
                // Joins each corner to the next; % 8 wraps the last corner back to the first to
                // close the frame.
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            drawHandle(canvas, deleteIcon, c[0], c[1]);
            drawHandle(canvas, actionIcon, c[2], c[3]);
            drawHandle(canvas, scaleIcon, c[4], c[5]);
        }
    }

    private void drawHandle(Canvas canvas, Bitmap icon, float x, float y) {
        canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!updateMatrix()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // Handles are tested before the bitmap and in this order, so where they overlap
                // the earlier one wins. Handles only count in edit mode.
                if (inEdit && isNear(c[0], c[1], x, y)) {
                    onDeleteHandle();
                } else if (inEdit && isNear(c[2], c[3], x, y)) {
                    onActionHandle();
                } else if (inEdit && isNear(c[4], c[5], x, y)) {
                    drag = DRAG_SCALE;
                    startDistance = (float) Math.hypot(x - centerX, y - centerY);
                    startAngle = angle(x, y);
                    startScale = scale;
                    startRotation = rotation;
                } else if (contains(x, y)) {
                    if (!inEdit) {
                        onSelected();
                    }
                    drag = DRAG_MOVE;
                } else {
                    // Returning false for a down that misses everything declines the whole
                    // gesture, so it can reach a layer below.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_MOVE) {
                    centerX += x - lastX;
                    centerY += y - lastY;
                } else if (drag == DRAG_SCALE) {
                    // Scale follows the ratio of distances from the centre, and rotation follows
                    // the change of angle. Starting 100 px away at scale 1 and 45°, a finger 150
                    // px away at 90° gives scale 1.5 and 45° more rotation.
                    scale = startScale * (float) Math.hypot(x - centerX, y - centerY) / startDistance;
                    rotation = startRotation + angle(x, y) - startAngle;
                }
                invalidate();
                break;
            default:
                drag = DRAG_NONE;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private boolean isNear(float handleX, float handleY, float x, float y) {
        // Every handle's hit radius is three quarters of the delete icon's width, e.g. 36 px for a
        // 48 px icon.
        return Math.hypot(x - handleX, y - handleY) <= deleteIcon.getWidth() * 0.75f;
    }

    private float angle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }

    private boolean contains(float x, float y) {
        // Maps the touch back into the bitmap's own pixels, so the hit test follows rotation and
        // scale rather than an axis-aligned box.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }
}
