/*
 * Robolectric tests of the erase screen and the path that leads to it, run with native graphics
 * and inline AsyncTask work. The first test follows a photo from the home screen's gallery pick
 * through CropImageActivity and EraseImageActivity to EditActivity, with BitmapHolder.bitmap
 * carrying it between screens. The others open the erase screen on a prepared bitmap. They check
 * EditorView.getFinalBitmap after manual, automatic and restore strokes and after undo and redo,
 * the layout's transform after move and pinch gestures, and cropToContent.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.drag;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.idle;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.solid;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.BitmapHolder;
import unnamed.EditorView;

import videostatus.backgroundchanger.autocutpaste.R;
import videostatus.backgroundchanger.autocutpaste.splash.activity.Start_Activity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseImageActivityTest {
    /**
     * Opaque, so an untouched pixel reads alpha 255, and compared as a whole colour after a
     * restore.
     */
    private static final int GREEN = Color.rgb(0, 200, 0);

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private EraseImageActivity openEraser(Bitmap photo) {
        BitmapHolder.bitmap = photo;
        EraseImageActivity activity = Robolectric.buildActivity(EraseImageActivity.class).setup().get();
        idle();
        return activity;
    }

    private static EditorView editor(Activity activity) {
        return (EditorView) ((RelativeLayout) activity.findViewById(R.id.main_rel)).getChildAt(1);
    }

    private static int alphaAt(EditorView editor, float x, float y) {
        // View coordinates index the final bitmap directly; the first test asserts that it is as
        // wide as the editor.
        return Color.alpha(editor.getFinalBitmap().getPixel((int) x, (int) y));
    }

    @Test
    public void pickCropEraseAndSaveReachTheEditor() throws Exception {
        Start_Activity home = Robolectric.buildActivity(Start_Activity.class).setup().get();
        home.findViewById(R.id.btn_start).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(1, pick.requestCode);
        // The result reaches the home screen with request code 1 and a content Uri, the case its
        // onActivityResult handles.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        // Robolectric's MediaStore hands over a blank 100x100 bitmap for any pick: paint it red and blue.
        Canvas picked = new Canvas(BitmapHolder.bitmap);
        picked.drawColor(Color.RED);
        // Clipping to x 50 to 100 paints only the right half blue, leaving the left half red.
        picked.clipRect(50, 0, 100, 100);
        picked.drawColor(Color.BLUE);

        Activity crop = Robolectric.buildActivity(CropImageActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        FrameLayout frame = crop.findViewById(R.id.crop_frame);
        CropImageActivity.CropView cropView = (CropImageActivity.CropView) frame.getChildAt(0);
        // The square photo is fitted to the view's width: its left edge moves to the blue half.
        float top = (cropView.getHeight() - cropView.getWidth()) / 2f;
        // With scale W / 100 the fitted photo is W tall, so its top is (H - W) / 2, the same as
        // top. Dragging corner 0 from (0, top) to (W / 2, top) moves only the left edge, to the
        // middle of the photo.
        drag(cropView, 0, top, cropView.getWidth() / 4f, top, cropView.getWidth() / 2f, top);
        crop.findViewById(R.id.btn_crop_done).performClick();
        // getCroppedBitmap gives x = round(W / 2 * 100 / W) = 50 and width = round(W / 2 * 100 /
        // W) = 50, with the full 100 px height.
        assertEquals(50, BitmapHolder.bitmap.getWidth());
        assertEquals(100, BitmapHolder.bitmap.getHeight());
        assertEquals(Color.BLUE, BitmapHolder.bitmap.getPixel(0, 50));

        Intent erase = shadowOf(crop).getNextStartedActivity();
        assertEquals(EraseImageActivity.class.getName(), erase.getComponent().getClassName());
        EraseImageActivity eraser = Robolectric.buildActivity(EraseImageActivity.class, erase).setup().get();
        idle();
        EditorView editor = editor(eraser);
        eraser.findViewById(R.id.iv_Manual).performClick();
        ((SeekBar) eraser.findViewById(R.id.offset_seekbar)).setProgress(300);
        float cx = editor.getWidth() / 2f;
        float cy = editor.getHeight() / 2f;
        // One touch at the editor's centre with the manual tool, the offset bar at 300.
        drag(editor, cx, cy);
        eraser.findViewById(R.id.iv_save).performClick();
        idle();

        ShadowActivity.IntentForResult edit = shadowOf(eraser).getNextStartedActivityForResult();
        assertEquals(EditActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The editor screen receives the erase screen's saved result through BitmapHolder.bitmap,
        // not the cropped photo.
        assertEquals(editor.getWidth(), BitmapHolder.bitmap.getWidth());
        assertEquals(0, Color.alpha(BitmapHolder.bitmap.getPixel((int) cx, (int) cy)));
        assertEquals(Color.BLUE, BitmapHolder.bitmap.getPixel(2, 2));
        Robolectric.buildActivity(EditActivity.class, edit.intent).setup();
        // The editor screen opens on that bitmap with its photo layer attached.
        assertTrue(EditActivity.selectedImage.getParent() != null);
    }

    @Test
    public void manualEraseWorksAboveTheFingerAndUndoRedoStepThroughIt() throws Exception {
        EraseImageActivity activity = openEraser(solid(100, 100, GREEN));
        EditorView editor = editor(activity);
        activity.findViewById(R.id.iv_Manual).performClick();
        ((SeekBar) activity.findViewById(R.id.offset_seekbar)).setProgress(360);
        float cx = editor.getWidth() / 2f;
        float cy = editor.getHeight() / 2f;

        // With the offset bar at 360, a touch 60 px below a point erases that point and leaves the
        // touched point opaque.
        drag(editor, cx, cy + 60);
        assertEquals(0, alphaAt(editor, cx, cy));
        assertEquals(255, alphaAt(editor, cx, cy + 60));

        activity.findViewById(R.id.iv_Undo).performClick();
        // Undo brings full alpha back at the erased point and redo clears it again; both checks go
        // through waitFor.
        waitFor(() -> alphaAt(editor, cx, cy) == 255);
        activity.findViewById(R.id.iv_Redo).performClick();
        waitFor(() -> alphaAt(editor, cx, cy) == 0);
    }

    @Test
    public void autoEraseClearsTheTouchedColourAreaOnly() {
        Bitmap photo = solid(100, 100, Color.BLUE);
        for (int x = 0; x < 50; x++) {
            for (int y = 0; y < 100; y++) {
                // A checkerboard of two reds, 20, 10 and 10 apart per channel, fills the left
                // half, so the automatic tool has to take both as one colour area. The right half
                // stays blue.
                photo.setPixel(x, y, (x + y) % 2 == 0 ? Color.rgb(250, 0, 0) : Color.rgb(230, 10, 10));
            }
        }
        EraseImageActivity activity = openEraser(photo);
        EditorView editor = editor(activity);
        activity.findViewById(R.id.iv_Auto).performClick();
        ((SeekBar) activity.findViewById(R.id.offset_seekbar1)).setProgress(300);
        float w = editor.getWidth();
        float h = editor.getHeight();

        drag(editor, w / 4, h / 2);
        // Opposite corners of the red half, far from the touch at (w / 4, h / 2), come out
        // transparent, while the blue half is unchanged.
        assertEquals(0, alphaAt(editor, 1, 1));
        assertEquals(0, alphaAt(editor, w / 2 - 2, h - 2));
        assertEquals(Color.BLUE, editor.getFinalBitmap().getPixel((int) (w * 3 / 4), (int) (h / 2)));
    }

    @Test
    public void restoreBringsBackErasedPixels() {
        EraseImageActivity activity = openEraser(solid(100, 100, GREEN));
        EditorView editor = editor(activity);
        activity.findViewById(R.id.iv_Manual).performClick();
        ((SeekBar) activity.findViewById(R.id.offset_seekbar)).setProgress(300);
        float cx = editor.getWidth() / 2f;
        float cy = editor.getHeight() / 2f;
        drag(editor, cx - 20, cy, cx + 20, cy);
        assertEquals(0, alphaAt(editor, cx, cy));

        // In restore mode the same stroke returns the exact original colour.
        activity.findViewById(R.id.iv_Restore).performClick();
        drag(editor, cx - 20, cy, cx + 20, cy);
        assertEquals(GREEN, editor.getFinalBitmap().getPixel((int) cx, (int) cy));
    }

    @Test
    public void zoomModeMovesAndPinchScalesThePhoto() {
        EraseImageActivity activity = openEraser(solid(100, 100, GREEN));
        RelativeLayout layout = activity.findViewById(R.id.main_rel);
        // Without picking a tool first, a one-finger drag from (100, 100) to (150, 120) moves the
        // layout by its displacement, 50 and 20.
        drag(layout, 100, 100, 130, 110, 150, 120);
        assertEquals(50, layout.getTranslationX(), 0.01);
        assertEquals(20, layout.getTranslationY(), 0.01);

        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // Both pointers are at y 50. The second comes down at x 120, 20 px from the first, then
        // the move spreads them to 80 and 140, 60 px apart, and 60 / 20 = 3 is the expected scale.
        float[][] steps = {{100, 120}, {100, 120}, {80, 140}};
        // ACTION_POINTER_DOWN, with pointer index 1 shifted into the action, marks the second
        // finger going down.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE};
        for (int i = 0; i < steps.length; i++) {
            MotionEvent.PointerCoords[] points = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            points[0].x = steps[i][0];
            points[1].x = steps[i][1];
            points[0].y = points[1].y = 50;
            int count = i == 0 ? 1 : 2;
            // After the pointer data come meta state 0, button state 0, precisions 1, device 0,
            // edge flags 0, source 0 and flags 0.
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down, actions[i], count, ids, points, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        assertEquals(3, layout.getScaleX(), 0.01);
        assertEquals(3, layout.getScaleY(), 0.01);
    }

    @Test
    public void cropToContentKeepsTheVisiblePixelsAndGivesNullWhenThereAreNone() {
        EraseImageActivity activity = openEraser(solid(10, 10, GREEN));
        Bitmap clear = solid(100, 80, Color.TRANSPARENT);
        assertNull(activity.cropToContent(clear));

        // Fills a 10 x 5 block at x 10 to 19, y 5 to 9; the crop is exactly that block.
        for (int x = 10; x < 20; x++) {
            for (int y = 5; y < 10; y++) {
                clear.setPixel(x, y, GREEN);
            }
        }
        Bitmap cropped = activity.cropToContent(clear);
        assertEquals(10, cropped.getWidth());
        assertEquals(5, cropped.getHeight());
    }
}
