/*
 * Robolectric tests of the editing screen and the share screen it opens, run with native graphics
 * so bitmaps hold real pixels. Each test begins with empty external storage, AsyncTask work run on
 * the calling thread, and a 100 px green square in BitmapHolder.bitmap. The tests drive the
 * screens with clicks and drag calls at given points. They then check the layers in the canvas
 * frame, the toasts, the saved JPEG, the intents started and the storage permission requests.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.drag;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.emptyExternalStorage;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.idle;
import static videostatus.backgroundchanger.autocutpaste.TestSupport.solid;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.BitmapHolder;
import unnamed.EditableImageView;

import videostatus.backgroundchanger.autocutpaste.AppContent.Views.HorizontalListView;
import videostatus.backgroundchanger.autocutpaste.R;
import videostatus.backgroundchanger.autocutpaste.splash.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    @Before
    public void setUp() throws Exception {
        emptyExternalStorage();
        // Any AsyncTask work runs on the calling thread instead of a background one.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BitmapHolder.bitmap = solid(100, 100, Color.GREEN);
    }

    private static EditActivity openEditor() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        idle();
        return activity;
    }

    private static FrameLayout canvas(Activity activity) {
        // The first child of R.id.ln1 is the frame whose children are the layers; the tests find
        // the photo layer at index 1.
        return (FrameLayout) ((FrameLayout) activity.findViewById(R.id.ln1)).getChildAt(0);
    }

    @Test
    public void editorShowsThePhotoAndABackgroundTapChangesTheCanvas() {
        EditActivity activity = openEditor();
        FrameLayout canvas = canvas(activity);
        assertEquals(2, canvas.getChildCount());
        assertSame(EditActivity.selectedImage, canvas.getChildAt(1));

        // Scrolled by three thumbnails, the first one in view is b3.
        HorizontalListView backgrounds = activity.findViewById(R.id.listview);
        float y = backgrounds.getHeight() / 2f;
        float item = backgrounds.getChildAt(0).getWidth();
        // The finger moves left from 4 to 1 item widths, three widths in all, so the list's
        // scrollOffset becomes 3 * item and position 3 is child 0. The tap at half an item lands
        // on it.
        drag(backgrounds, 4 * item, y, 2 * item, y, item, y);
        drag(backgrounds, item / 2, y);
        Bitmap shown = ((BitmapDrawable) activity.backgroundImage.getDrawable()).getBitmap();
        Bitmap expected = EditActivity.loadAssetBitmap(activity, "Background/b3.jpg");
        assertEquals(expected.getPixel(10, 10), shown.getPixel(10, 10));
    }

    @Test
    public void photoLayerRefusesDeleteButItsDuplicateCanBeDeleted() {
        EditActivity activity = openEditor();
        FrameLayout canvas = canvas(activity);
        // The 100 px photo sits unscaled in the middle of the canvas, its handles on its corners.
        float left = canvas.getWidth() / 2f - 50;
        float top = canvas.getHeight() / 2f - 50;

        // A touch on the top-left handle of the only photo layer shows this toast and leaves the
        // layers as they were.
        drag(canvas, left, top);
        assertEquals("Can not delete this image, at least one image is required..", ShadowToast.getTextOfLatestToast());
        assertEquals(2, canvas.getChildCount());

        // The top-right handle adds a copy of the photo layer on top, at index 2, and makes it the
        // selected layer.
        drag(canvas, left + 100, top);
        assertEquals(3, canvas.getChildCount());
        EditableImageView copy = EditActivity.selectedImage;
        assertSame(copy, canvas.getChildAt(2));

        // The same top-left point now hits the handle of the copy, which is on top and selected,
        // and removes it.
        drag(canvas, left, top);
        assertEquals(2, canvas.getChildCount());
        assertNull(copy.getParent());
    }

    @Test
    public void stickerLayersScaleTakeTheSelectionComeOnTopAndDelete() {
        EditActivity activity = openEditor();
        FrameLayout canvas = canvas(activity);
        // The two stickers become children 2 and 3, the later one on top and selected.
        activity.addStickerFromResource(R.drawable.m_1);
        activity.addStickerFromResource(R.drawable.f_1);
        idle();
        View lower = canvas.getChildAt(2);
        View upper = canvas.getChildAt(3);
        // Both 96 px stickers sit in the middle; the upper one is selected, its handles on its corners.
        float c = canvas.getWidth() / 2f;

        // c also serves as the y centre, so the canvas is taken to be square. The bottom-right
        // handle is dragged from 48 to 12 px off the centre, so the upper sticker's half-size
        // shrinks from 48 to 12 and no longer covers (c - 40, c + 40).
        drag(canvas, c + 48, c + 48, c + 30, c + 30, c + 12, c + 12);
        // Shrunk to a quarter, the upper sticker leaves this point to the lower one, which is selected.
        drag(canvas, c - 40, c + 40);
        // This point is now the top-right handle of the lower sticker. Touching it brings that
        // sticker to the top without adding a layer, since the delete below leaves three children
        // of four.
        drag(canvas, c + 48, c - 48);
        assertSame(lower, canvas.getChildAt(3));
        assertSame(upper, canvas.getChildAt(2));

        // Unlike the photo layer, a sticker is removed by its top-left handle.
        drag(canvas, c - 48, c - 48);
        assertNull(lower.getParent());
        assertEquals(3, canvas.getChildCount());
    }

    @Test
    public void saveWritesTheCanvasAsJpegAndOpensTheShareScreen() {
        EditActivity activity = openEditor();
        activity.findViewById(R.id.iv_save).performClick();
        idle();

        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Shareactivity.class.getName(), share.intent.getComponent().getClassName());
        // The path of the saved file travels in the link_photo_es extra.
        assertEquals(2000, share.requestCode);
        File saved = new File(share.intent.getStringExtra("link_photo_es"));
        assertEquals("Auto Cut Paste", saved.getParentFile().getName());
        // Month, day, year, hour, minute and second, each two digits at least, so no two times meet.
        assertTrue(saved.getName().matches("\\d{14}\\.jpg"));
        assertEquals("07", activity.intToText(7));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // The JPEG is as wide as the canvas frame on screen.
        assertEquals(canvas(activity).getWidth(), options.outWidth);

        Shareactivity shareScreen = Robolectric.buildActivity(Shareactivity.class, share.intent).setup().get();
        assertTrue(shareScreen.photoView.getDrawable() != null);
    }

    @Test
    public void aSaveThatFailsIsReportedAndOpensNoShareScreen() throws Exception {
        // A plain file takes the folder's name, so the save cannot create its folder. The granted
        // write permission means the failure does not come from a missing permission.
        new File(Environment.getExternalStorageDirectory(), "Auto Cut Paste").createNewFile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditActivity activity = openEditor();
        activity.findViewById(R.id.iv_save).performClick();
        idle();
        assertEquals("Image not saved..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareScreenButtons() {
        EditActivity editor = openEditor();
        editor.findViewById(R.id.iv_save).performClick();
        idle();
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        Shareactivity activity = Robolectric.buildActivity(Shareactivity.class, intent).setup().get();
        // With activity checks on, Robolectric's startActivity throws ActivityNotFoundException
        // for an intent that no installed app resolves. The first share button therefore finds its
        // target app absent, and the checks are turned off again for the later buttons.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.findViewById(R.id.ivshare2).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        activity.findViewById(R.id.ivsharemore).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image goes out as a content Uri under this authority.
        assertEquals("videostatus.backgroundchanger.autocutpaste.provider", stream.getAuthority());

        activity.findViewById(R.id.iv_home).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        // Home restarts from SplashActivity in a new task that replaces the current one, and the
        // share screen finishes.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storagePermissionIsRequestedOnlyWhenNotGranted() {
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Without granted permissions the editor asks for both storage permissions with request
        // code 1.
        ShadowActivity.PermissionsRequest editorRequest = shadowOf(openEditor()).getLastRequestedPermission();
        assertEquals(1, editorRequest.requestCode);
        assertEquals(java.util.Arrays.asList(storage), java.util.Arrays.asList(editorRequest.requestedPermissions));
        Activity text = Robolectric.buildActivity(Textactivity.class).setup().get();
        assertEquals(1, shadowOf(text).getLastRequestedPermission().requestCode);

        // Once both are granted, a newly opened editor asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        assertNull(shadowOf(openEditor()).getLastRequestedPermission());
    }
}
