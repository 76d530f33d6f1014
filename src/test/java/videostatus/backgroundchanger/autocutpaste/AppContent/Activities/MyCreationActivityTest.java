/*
 * Checks the screen that lists saved images from the Auto Cut Paste folder under external storage.
 * Each test starts from an emptied storage root that holds two decodable JPEGs, a 1024-byte
 * zero-filled .jpg and a text file. It then opens the activity and works the delete, zoom and
 * share controls of grid cells, checking the static imagePaths list and the files on disk
 * together.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.emptyExternalStorage;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.idle;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import videostatus.backgroundchanger.autocutpaste.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationActivityTest {
    private File first;
    private File second;

    @Before
    public void saveImages() throws Exception {
        // Must run before the folder is made, so files left by an earlier test never reach the
        // grid.
        emptyExternalStorage();
        File folder = new File(Environment.getExternalStorageDirectory(), "Auto Cut Paste");
        folder.mkdirs();
        first = saveJpeg(new File(folder, "1.jpg"));
        second = saveJpeg(new File(folder, "2.jpg"));
        // Neither extra file is expected in the grid: one is a .jpg of zero bytes that holds no
        // image, the other is not a .jpg.
        Files.write(new File(folder, "tiny.jpg").toPath(), new byte[1024]);
        Files.write(new File(folder, "notes.txt").toPath(), new byte[4096]);
    }

    private static File saveJpeg(File file) throws Exception {
        int[] noise = new int[64 * 64];
        // Seeding with the name's hash gives each file fixed pixels, so 1.jpg and 2.jpg differ but
        // repeat across runs. The OR with 0xff000000 makes every pixel opaque.
        Random random = new Random(file.getName().hashCode());
        for (int i = 0; i < noise.length; i++) {
            noise[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(noise, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static MyCreationActivity open() {
        // setup() runs the lifecycle up to a resumed, visible screen. idle() then runs work posted
        // to the main looper, so grid cells are bound before a test looks them up.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void tap(RecyclerView grid, int position, int control) {
        // findViewHolderForAdapterPosition returns null for a cell that is not laid out, so
        // position must be on screen or this throws.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(control).performClick();
        idle();
    }

    @Test
    public void gridListsTheSavedImagesOnly() {
        RecyclerView grid = open().findViewById(R.id.rv_mycreation);
        // 2.jpg is listed first, so in every test below position 0 is second and position 1 is
        // first.
        assertEquals(Arrays.asList(second.getPath(), first.getPath()), MyCreationActivity.imagePaths);
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void deleteAsksFirstAndOkRemovesFileAndCell() {
        MyCreationActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.rv_mycreation);

        tap(grid, 0, R.id.txt_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel).performClick();
        assertTrue(second.exists());
        assertEquals(2, grid.getAdapter().getItemCount());

        tap(grid, 0, R.id.txt_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        // idle() lets work posted by the OK handler finish before the file and grid are checked.
        idle();
        assertFalse(second.exists());
        assertEquals(1, grid.getChildCount());

        tap(grid, 0, R.id.txt_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_ok).performClick();
        idle();
        assertFalse(first.exists());
        assertEquals(0, grid.getChildCount());
        // Deleting the last image also shows this toast and closes the dialog.
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void okOnAnImageAlreadyGoneClosesTheDialogAndRemovesOnlyItsCell() {
        RecyclerView grid = open().findViewById(R.id.rv_mycreation);
        // The file vanishes after the grid is built, so the list still holds its path when OK is
        // pressed.
        second.delete();

        tap(grid, 0, R.id.txt_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(first.getPath()), MyCreationActivity.imagePaths);
        assertTrue(first.exists());
    }

    @Test
    public void zoomShowsTheImageAndShareOffersItsContentUri() {
        MyCreationActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.rv_mycreation);

        // Position 1 is 1.jpg, the name the stream Uri below must end with.
        tap(grid, 1, R.id.txt_zoom);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        tap(grid, 1, R.id.txt_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and the image goes in it as
        // EXTRA_STREAM. That is a content Uri under the app's provider authority, not a file path.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("videostatus.backgroundchanger.autocutpaste.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/1.jpg"));
    }
}
