/*
 * Keeps two copies of the photo: original, read-only, and edited, which editCanvas draws into.
 * Erase strokes clear pixels with a CLEAR paint, and restore strokes repaint them through a shader
 * over original. The area tool rewrites edited's pixel array directly. Undo and redo swap whole
 * bitmaps between the stacks, so edited is only replaced through setEdited, which keeps editCanvas
 * pointing at it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The erase screen's photo, drawn at its own size. While active, a touch edits the point offset px
 * above the finger: mode 1 erases along the finger with the radius, mode 2 erases the connected
 * area whose colour lies within the threshold of the touched pixel, mode 4 brings back the
 * original pixels along the finger. Mode 0 edits nothing, and mode 5 draws the photo faded as an
 * overlay. Each stroke or tap can be undone and redone.
 */
public class EditorView extends View {
    private Bitmap original;
    private Bitmap edited;
    private Canvas editCanvas;
    /**
     * Each entry is a whole ARGB_8888 copy of edited; setImageBitmap empties both stacks.
     */
    private final ArrayList<Bitmap> undoStack = new ArrayList<>();
    private final ArrayList<Bitmap> redoStack = new ArrayList<>();
    private final Paint erasePaint = strokePaint(PorterDuff.Mode.CLEAR);
    private final Paint restorePaint = strokePaint(PorterDuff.Mode.SRC);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint();
    private int mode;
    private boolean active;
    private float offset;
    private int radius = 28;
    private int threshold = 30;
    private float lastX, lastY;
    private boolean touching;

    public EditorView(Context context) {
        super(context);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3);
        cursorPaint.setColor(Color.RED);
        overlayPaint.setAlpha(100);
    }

    private static Paint strokePaint(PorterDuff.Mode mode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setXfermode(new PorterDuffXfermode(mode));
        return paint;
    }

    public void setImageBitmap(Bitmap bitmap) {
        original = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        setEdited(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        // The view is drawn at 0,0 and sized to the bitmap, so a restore stroke at (x, y) paints
        // original's pixel (x, y). CLAMP repeats the edge colour outside the bitmap.
        restorePaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        undoStack.clear();
        redoStack.clear();
        requestLayout();
        invalidate();
    }

    private void setEdited(Bitmap bitmap) {
        edited = bitmap;
        editCanvas = new Canvas(edited);
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void undo() {
        step(undoStack, redoStack);
    }

    public void redo() {
        step(redoStack, undoStack);
    }

    // Moves the current pixels onto one stack and takes the newest state from the other.
    private void step(ArrayList<Bitmap> from, ArrayList<Bitmap> to) {
        if (from.isEmpty()) {
            return;
        }
        // The current bitmap goes onto the other stack before the popped one replaces it, so the
        // opposite step can bring it back.
        to.add(edited);
        setEdited(from.remove(from.size() - 1));
        invalidate();
    }

    /** The edited photo, at the size it was set with. */
    public Bitmap getFinalBitmap() {
        return edited.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (edited == null) {
            setMeasuredDimension(0, 0);
        } else {
            // Measured at the bitmap's exact size, ignoring the parent's specs, so event
            // coordinates equal bitmap pixel coordinates.
            setMeasuredDimension(edited.getWidth(), edited.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (edited == null) {
            return;
        }
        canvas.drawBitmap(edited, 0, 0, mode == 5 ? overlayPaint : null);
        if (touching && (mode == 1 || mode == 4)) {
            canvas.drawCircle(lastX, lastY, radius, cursorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside modes 1, 2 and 4, or while inactive, returning false lets the touch go to other
        // views.
        if (!active || edited == null || (mode != 1 && mode != 2 && mode != 4)) {
            return false;
        }
        float x = event.getX();
        // The edit point sits offset px above the finger. lastY keeps this shifted y, so onDraw's
        // cursor circle is drawn there too.
        float y = event.getY() - offset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The snapshot comes before the first mark, so one undo removes the whole stroke
                // or area; a new edit empties redo.
                undoStack.add(edited.copy(Bitmap.Config.ARGB_8888, true));
                redoStack.clear();
                if (mode == 2) {
                    eraseArea((int) x, (int) y);
                } else {
                    // Stroke width is the diameter, so radius 28 gives a 56 px line. With round
                    // caps, drawPoint marks a filled circle of that radius.
                    strokePaint().setStrokeWidth(radius * 2);
                    editCanvas.drawPoint(x, y, strokePaint());
                }
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode != 2) {
                    editCanvas.drawLine(lastX, lastY, x, y, strokePaint());
                }
                break;
            default:
                touching = false;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private Paint strokePaint() {
        return mode == 4 ? restorePaint : erasePaint;
    }

    /**
     * Clears the touched pixel and every pixel joined to it through its four neighbours whose red,
     * green and blue each lie within the threshold of the touched pixel's.
     */
    private void eraseArea(int x, int y) {
        int width = edited.getWidth();
        int height = edited.getHeight();
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int[] pixels = new int[width * height];
        edited.getPixels(pixels, 0, width, 0, 0, width, height);
        int target = pixels[y * width + x];
        if (Color.alpha(target) == 0) {
            return;
        }
        int[] stack = new int[width * height];
        int top = 0;
        stack[top++] = y * width + x;
        // The seed and every pushed neighbour are cleared when pushed, so no pixel enters the
        // stack twice and width × height slots suffice.
        pixels[y * width + x] = Color.TRANSPARENT;
        while (top > 0) {
            int p = stack[--top];
            int px = p % width;
            int py = p / width;
            // -1 marks a neighbour outside the image, so a left-edge pixel does not wrap to the
            // end of the row above.
            int[] neighbours = {px > 0 ? p - 1 : -1, px < width - 1 ? p + 1 : -1,
                    py > 0 ? p - width : -1, py < height - 1 ? p + width : -1};
            for (int q : neighbours) {
                // Each pixel is compared with the colour first touched, not with its neighbour, so
                // a gradual fade stops once it drifts past threshold. Transparent pixels stop the
                // fill.
                if (q >= 0 && Color.alpha(pixels[q]) != 0 && isClose(pixels[q], target)) {
                    pixels[q] = Color.TRANSPARENT;
                    stack[top++] = q;
                }
            }
        }
        edited.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * With threshold 30 and target (200, 100, 50), a pixel (220, 80, 75) is close (differences 20,
     * 20, 25), but (240, 100, 50) is not (40).
     */
    private boolean isClose(int color, int target) {
        return Math.abs(Color.red(color) - Color.red(target)) <= threshold
                && Math.abs(Color.green(color) - Color.green(target)) <= threshold
                && Math.abs(Color.blue(color) - Color.blue(target)) <= threshold;
    }
}
