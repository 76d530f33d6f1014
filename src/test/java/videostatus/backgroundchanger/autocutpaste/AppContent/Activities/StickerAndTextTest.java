/*
 * Drives the editor's two flows that add a layer: the sticker picker and the text screen. Each
 * test opens EditActivity over a 100x100 green bitmap in the static BitmapHolder and clicks a
 * toolbar icon. It builds the activity the editor started for result from that same intent, works
 * it, then hands its result code back with receiveResult. The editor's canvas starts with two
 * children, so a third child, an EditableStickerView at index 2, marks a layer added.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.drag;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.emptyExternalStorage;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.idle;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.solid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.BitmapHolder;
import unnamed.EditableStickerView;
import unnamed.LayerKind;

import videostatus.backgroundchanger.autocutpaste.AppContent.Views.HorizontalListView;
import videostatus.backgroundchanger.autocutpaste.AppContent.sticker.NewStickerActivity;
import videostatus.backgroundchanger.autocutpaste.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerAndTextTest {
    private ActivityController<EditActivity> editorController;
    private EditActivity editor;
    private FrameLayout canvas;

    @Before
    public void openEditor() throws Exception {
        emptyExternalStorage();
        // AsyncTasks now run at once on the calling thread, so their work is done before the next
        // line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BitmapHolder.bitmap = solid(100, 100, Color.GREEN);
        editorController = Robolectric.buildActivity(EditActivity.class).setup();
        editor = editorController.get();
        idle();
        // The canvas is the first child of the ln1 frame. It holds two children once the editor is
        // idle, as the back test shows.
        canvas = (FrameLayout) ((FrameLayout) editor.findViewById(R.id.ln1)).getChildAt(0);
    }

    private NewStickerActivity openStickers() {
        editor.findViewById(R.id.iv_sticker).performClick();
        // Building the picker from the intent the editor started passes on whatever extras the
        // editor put there.
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        NewStickerActivity stickers = Robolectric.buildActivity(NewStickerActivity.class, intent).setup().get();
        idle();
        return stickers;
    }

    @Test
    public void stickerPickedInATabArrivesOnTheCanvas() throws Exception {
        // A folder under .STICKER/PIPSTICKER with a PNG in it adds one tab named after the folder,
        // ahead of the five bundled tabs. That makes 6 in all, with Stars at 0 and Emoji at 3.
        File folder = new File(Environment.getExternalStorageDirectory(), ".STICKER/PIPSTICKER/Stars");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "star.png"))) {
            solid(20, 20, Color.YELLOW).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NewStickerActivity stickers = openStickers();
        TabLayout tabs = stickers.findViewById(R.id.tabs);
        assertEquals(6, tabs.getTabCount());
        assertEquals("Stars", tabs.getTabAt(0).getText().toString());
        assertEquals("Emoji", tabs.getTabAt(3).getText().toString());

        tabs.getTabAt(3).select();
        idle();
        GridView grid = null;
        // Each page fragment carries a string argument named id, and the test finds the Emoji
        // page, tab 3, by id 3.
        for (Fragment page : stickers.getSupportFragmentManager().getFragments()) {
            if ("3".equals(page.getArguments().getString("id"))) {
                grid = (GridView) page.getView();
            }
        }
        // Index 4 is the fifth Emoji item, which maps to R.drawable.e_5. The click stores it in
        // the static LayerKind.stickerResId and finishes the picker with RESULT_OK.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        assertEquals(R.drawable.e_5, LayerKind.stickerResId);
        assertTrue(stickers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(stickers).getResultCode());

        // receiveResult looks up the request code by matching this intent against the one the
        // editor started for result, so it names the same activity class.
        shadowOf(editor).receiveResult(new Intent(editor, NewStickerActivity.class), Activity.RESULT_OK, null);
        assertEquals(3, canvas.getChildCount());
        assertTrue(canvas.getChildAt(2) instanceof EditableStickerView);
    }

    @Test
    public void aStickerFolderThatCannotBeListedLeavesTheBundledTabs() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), ".STICKER/PIPSTICKER");
        // PIPSTICKER is made as a plain file, not a folder, so no sticker folder can be listed and
        // only the 5 bundled tabs show.
        folder.getParentFile().mkdirs();
        folder.createNewFile();
        TabLayout tabs = openStickers().findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
    }

    @Test
    public void backFromTheStickerScreenAddsNothing() {
        NewStickerActivity stickers = openStickers();
        stickers.findViewById(R.id.nav_btn_back).performClick();
        assertTrue(stickers.isFinishing());
        // Whatever result code the back button finished with is passed on unchanged, and the
        // canvas must keep its two children.
        shadowOf(editor).receiveResult(new Intent(editor, NewStickerActivity.class), shadowOf(stickers).getResultCode(), null);
        assertEquals(2, canvas.getChildCount());
    }

    private Textactivity openText() {
        editor.findViewById(R.id.iv_text).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        Textactivity text = Robolectric.buildActivity(Textactivity.class, intent).setup().get();
        idle();
        return text;
    }

    @Test
    public void textTypedColouredAndSavedArrivesOnTheCanvas() {
        Textactivity text = openText();
        ((EditText) text.findViewById(R.id.editText)).setText("Hello");
        TextView preview = text.findViewById(R.id.myText);
        assertEquals("Hello", preview.getText().toString());

        text.findViewById(R.id.iv_color).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing the picker's positive button applies the activity's pickerColor field to the
        // preview text.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(text.pickerColor, preview.getCurrentTextColor());

        // Save finishes the text screen and writes the text image to the storage root as
        // temporary_new_cut_out_text_tai.png.
        text.findViewById(R.id.iv_save).performClick();
        idle();
        assertTrue(text.isFinishing());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temporary_new_cut_out_text_tai.png").exists());

        shadowOf(editor).receiveResult(new Intent(editor, Textactivity.class), shadowOf(text).getResultCode(), null);
        // The canvas is checked only after the editor has been paused and resumed.
        editorController.pause().resume();
        idle();
        assertEquals(3, canvas.getChildCount());
        assertTrue(canvas.getChildAt(2) instanceof EditableStickerView);
        // The layer draws the saved text image; without it, it would draw nothing at all.
        Bitmap layer = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.getChildAt(2).draw(new Canvas(layer));
        assertFalse(layer.sameAs(solid(canvas.getWidth(), canvas.getHeight(), Color.TRANSPARENT)));
    }

    @Test
    public void pickingAFontLoadsTtfAndOtfAssets() {
        Textactivity text = openText();
        TextView preview = text.findViewById(R.id.myText);
        HorizontalListView fonts = text.findViewById(R.id.listview);
        Typeface before = preview.getTypeface();

        // A drag given one point is a down and an up at the same spot, so this taps the middle of
        // font cell 1 and the next call taps cell 2.
        drag(fonts, (fonts.getChildAt(1).getLeft() + fonts.getChildAt(1).getRight()) / 2f, fonts.getHeight() / 2f);
        Typeface ttf = preview.getTypeface();
        // assertNotSame compares references, so each pick must set a different Typeface object.
        assertNotSame(before, ttf);
        drag(fonts, (fonts.getChildAt(2).getLeft() + fonts.getChildAt(2).getRight()) / 2f, fonts.getHeight() / 2f);
        assertNotSame(ttf, preview.getTypeface());
    }
}
