/*
 * Lets the user cut a rectangle out of the photo in BitmapHolder.bitmap and passes the cut on to
 * the erase screen through that same static field. CropView fits the photo into its bounds in
 * onSizeChanged, which also resets the crop. onTouchEvent picks a corner or the whole rectangle on
 * ACTION_DOWN and moves it on each ACTION_MOVE, clamped to the fitted photo. getCroppedBitmap maps
 * the rectangle from view pixels back to photo pixels. BitmapHolder.bitmap must hold a bitmap
 * before onCreate, because CropView reads its size.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.BitmapHolder;

import videostatus.backgroundchanger.autocutpaste.R;

/**
 * Crop screen for the photo in BitmapHolder.bitmap. Done puts the part inside the crop rectangle
 * into BitmapHolder.bitmap and opens the erase screen; back returns to the home screen.
 */
public class CropImageActivity extends AppCompatActivity {
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // The view keeps this bitmap reference, so replacing BitmapHolder.bitmap later does not
        // change what it shows or crops.
        cropView = new CropView(this, BitmapHolder.bitmap);
        ((FrameLayout) findViewById(R.id.crop_frame)).addView(cropView);
        findViewById(R.id.btn_crop_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_crop_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The crop goes into the shared field before the erase screen starts, so that
                // screen reads the crop. This screen stays open, and on return it still shows and
                // crops the full photo.
                BitmapHolder.bitmap = cropView.getCroppedBitmap();
                startActivity(new Intent(CropImageActivity.this, EraseImageActivity.class));
            }
        });
    }

    /**
     * The photo fitted into the view with the crop rectangle over it, at first the whole photo. A
     * touch near a corner moves that corner, a touch inside the rectangle moves all of it; the
     * rectangle stays on the photo and at least MIN_SIZE px wide and high.
     */
    static class CropView extends View {
        /**
         * Also the touch radius around each corner in onTouchEvent.
         */
        private static final float MIN_SIZE = 48;
        /**
         * One past the corner indices 0 to 3, so dragged can hold either a corner or this value.
         */
        private static final int MOVE = 4;
        private final Bitmap bitmap;
        private final RectF imageRect = new RectF();
        private final RectF cropRect = new RectF();
        private final Paint framePaint = new Paint();
        private final Paint shadePaint = new Paint();
        // 0 to 3 are the corners from top left clockwise, MOVE the whole rectangle, -1 nothing.
        private int dragged = -1;
        private float lastX, lastY;

        CropView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(4);
            framePaint.setColor(Color.WHITE);
            shadePaint.setColor(0x99000000);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Fit without distortion: in a 1080 x 1920 view a 100 x 100 photo gets scale min(10.8,
            // 19.2) = 10.8. It is drawn 1080 px square, with left 0 and top (1920 - 1080) / 2 =
            // 420.
            float scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
            float left = (w - bitmap.getWidth() * scale) / 2;
            float top = (h - bitmap.getHeight() * scale) / 2;
            imageRect.set(left, top, w - left, h - top);
            // Every size change resets the crop to the whole photo, dropping any earlier drag.
            cropRect.set(imageRect);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, null, imageRect, null);
            // Top and bottom strips span the full photo width, left and right strips only the
            // crop's height, so no area is shaded twice.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint);
            canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
            canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
            canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint);
            canvas.drawRect(cropRect, framePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Corner coordinates as x, y pairs in the order top left, top right, bottom
                    // right, bottom left, so pair i is corner index i.
                    float[] corners = {cropRect.left, cropRect.top, cropRect.right, cropRect.top,
                            cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
                    // Corners win over the move. A touch within MIN_SIZE of a corner picks it even
                    // outside the rectangle, and where two corners are in reach the lower index is
                    // taken.
                    dragged = cropRect.contains(x, y) ? MOVE : -1;
                    for (int i = 0; i < 4; i++) {
                        if (Math.hypot(x - corners[2 * i], y - corners[2 * i + 1]) <= MIN_SIZE) {
                            dragged = i;
                            break;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (dragged == MOVE) {
                        // Each shift is clamped between the gaps to the photo's edges, so the
                        // rectangle stops at an edge without changing size: 10 px from the left
                        // edge, a dx of -30 moves it only -10.
                        cropRect.offset(clamp(dx, imageRect.left - cropRect.left, imageRect.right - cropRect.right),
                                clamp(dy, imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom));
                    } else if (dragged >= 0) {
                        if (dragged == 0 || dragged == 3) {
                            // Corners 0 and 3 move the left edge, 1 and 2 the right. The bound
                            // MIN_SIZE short of the opposite edge keeps the width at least 48, and
                            // the same holds for the height below.
                            cropRect.left = clamp(cropRect.left + dx, imageRect.left, cropRect.right - MIN_SIZE);
                        } else {
                            cropRect.right = clamp(cropRect.right + dx, cropRect.left + MIN_SIZE, imageRect.right);
                        }
                        if (dragged == 0 || dragged == 1) {
                            cropRect.top = clamp(cropRect.top + dy, imageRect.top, cropRect.bottom - MIN_SIZE);
                        } else {
                            cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + MIN_SIZE, imageRect.bottom);
                        }
                    }
                    invalidate();
                    break;
                default:
                    // Lift, cancel and any other action end the drag.
                    dragged = -1;
                    break;
            }
            // Stored for every action, ACTION_DOWN included, so the first move's delta is taken
            // from the touch-down point.
            lastX = x;
            lastY = y;
            return true;
        }

        private static float clamp(float value, float min, float max) {
            return Math.max(min, Math.min(max, value));
        }

        /** The part of the photo inside the crop rectangle, at the photo's own resolution. */
        Bitmap getCroppedBitmap() {
            // One factor serves both axes because the fit keeps the aspect ratio. With the crop's
            // left edge at the middle of a 1080 px fitted 100 px photo, x = round(540 * 100 /
            // 1080) = 50.
            float scale = bitmap.getWidth() / imageRect.width();
            int x = Math.round((cropRect.left - imageRect.left) * scale);
            int y = Math.round((cropRect.top - imageRect.top) * scale);
            // Rounding can make x plus width exceed the photo's size, which createBitmap rejects;
            // the min keeps the area inside.
            int width = Math.min(bitmap.getWidth() - x, Math.round(cropRect.width() * scale));
            int height = Math.min(bitmap.getHeight() - y, Math.round(cropRect.height() * scale));
            return Bitmap.createBitmap(bitmap, x, y, width, height);
        }
    }
}
