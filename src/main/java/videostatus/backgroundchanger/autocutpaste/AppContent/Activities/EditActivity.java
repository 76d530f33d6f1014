/*
 * Android editor screen that builds a square picture from a background image, a photo layer and
 * stickers, then saves it as a JPEG. The background comes from an asset chosen in a horizontal
 * strip of 50 thumbnails. The photo is the shared BitmapHolder.bitmap, and stickers or rendered
 * text are added when the sticker and text screens return. Saving draws the canvas into a bitmap
 * on the UI thread, writes and media-scans it in an AsyncTask, then loads an interstitial ad and
 * opens Shareactivity for result 2000, whose OK result closes this editor. Selection state lives
 * in instance fields and in the static selectedImage and selectedOverlay, and selectionClearer
 * resets all three before any new selection, tab switch or save.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import unnamed.BitmapHolder;
import unnamed.EditableImageView;
import unnamed.EditableOverlay;
import unnamed.EditableStickerView;
import unnamed.LayerInfo;
import unnamed.LayerKind;
import androidx.core.content.PermissionChecker;
import androidx.core.app.ActivityCompat;
import unnamed.SelectionClearer;

import videostatus.backgroundchanger.autocutpaste.AppContent.Views.HorizontalListView;
import videostatus.backgroundchanger.autocutpaste.AppContent.sticker.NewStickerActivity;
import videostatus.backgroundchanger.autocutpaste.R;
import videostatus.backgroundchanger.autocutpaste.splash.activity.Start_Activity;

public class EditActivity extends Activity {
    /**
     * Both storage permissions are requested together, with request code 1, by
     * requestStoragePermission.
     */
    private static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Read once in onCreate; the canvas is a screenWidth square moved down by screenHeight / 10,
     * so a 1080 by 1920 display gives a 1080 by 1080 canvas starting at y = 192.
     */
    static int screenWidth;
    static int screenHeight;
    private LinearLayout backgroundTab, textTab, stickerTab;
    private ImageView backgroundTabIcon, textTabIcon, stickerTabIcon;
    private TextView backgroundTabLabel, textTabLabel, stickerTabLabel;
    public ImageView backgroundImage;
    public HorizontalListView backgroundList;
    /**
     * Strip position drawn with the border frame; it starts at 0, matching the Background/b0.jpg
     * that onCreate loads first.
     */
    private int selectedBackgroundIndex;
    /**
     * Holds the resource id of the last resource sticker, or a random id for the last bitmap
     * sticker.
     */
    private int layerId;
    private EditableStickerView selectedStickerView;
    ProgressDialog saveDialog;
    MediaScannerConnection mediaScanner;
    int highlightColor = 0xffac3342;
    private TextView titleText;
    public static EditableImageView selectedImage;
    private ImageButton saveButton;
    private ImageButton backButton;
    /**
     * Photo layers in the order they were added: the first from addPhotoLayer, then any
     * duplicates, which leave the list again when deleted.
     */
    private ArrayList<View> imageLayers;
    private FrameLayout canvasLayout;
    /**
     * Written by SaveImageTask on its background thread and read in onPostExecute: a file path on
     * success, "" when the write throws, null when the output stream can't be opened.
     */
    private String savedImagePath = "";
    FrameLayout container;
    private ProgressDialog adProgressDialog;
    private FirebaseAnalytics analytics;
    private InterstitialAd interstitialAd;
    /**
     * Built before the ad loads and launched by the ad callbacks once the ad is dismissed or
     * fails.
     */
    private Intent pendingIntent;
    /**
     * Strip adapter with a fixed count; each getView inflates a new row and decodes
     * ThumbBackground/b<position>.jpg, so thumbnail i pairs with the full-size Background/b<i>.jpg
     * loaded on click.
     */
    private BaseAdapter thumbnailAdapter = new BaseAdapter() {
        public ImageView frameView;
        private View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                int id = v.getId();
            }
        };

        public int getCount() {
            // Assets b0 to b49 are therefore read from both folders; a missing one decodes to null
            // through loadAssetBitmap and the row shows no picture.
            return 50;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem_square, null);

            ImageView imageView = v.findViewById(R.id.imageFrame);
            // Reassigned on every getView, so after a pass it points at the frame of the last row
            // built.
            frameView = v.findViewById(R.id.frame);
            imageView.setImageBitmap(loadAssetBitmap(EditActivity.this, "ThumbBackground/b" + position + ".jpg"));
            imageView.setId(position);
            // Only the row whose position equals selectedBackgroundIndex gets the border; the rest
            // get the plain frame, and notifyDataSetChanged redraws them when the choice moves.
            if (selectedBackgroundIndex == position) {
                frameView.setImageResource(R.drawable.border);
            } else {
                frameView.setImageResource(R.drawable.tvframe);
            }
            return v;
        }
    };
    /**
     * Sticker views in stacking order: additions go to the end, onTop moves a sticker to the end,
     * and delete removes it.
     */
    public ArrayList<View> layerViews = new ArrayList<>();
    /**
     * One LayerInfo per sticker; delete removes entries by comparing the view reference, so the
     * two lists stay the same length.
     */
    private ArrayList<LayerInfo> layerInfos = new ArrayList<>();
    private int layerCounter = 0;
    /**
     * Turns edit mode off on the current sticker, photo and overlay, each only when non-null;
     * onCreate calls it before capturing the canvas on save, on tab clicks and on taps outside the
     * layers.
     */
    public SelectionClearer selectionClearer = new SelectionClearer() {
        public void clearSelection() {
            if (selectedStickerView != null) selectedStickerView.setInEdit(false);
            if (selectedImage != null) selectedImage.setInEdit(false);
            if (selectedOverlay != null) selectedOverlay.setInEdit(false);
        }
    };

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, which comes after the
        // window flags here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        setContentView(R.layout.activity_edit);

        adProgressDialog = new ProgressDialog(this);
        adProgressDialog.setMessage("Ads Loading Please Wait....");
        analytics = FirebaseAnalytics.getInstance(this);

        backgroundTab = findViewById(R.id.iv_bg);
        textTab = findViewById(R.id.iv_text);
        stickerTab = findViewById(R.id.iv_sticker);
        backgroundTabIcon = findViewById(R.id.image_bg);
        textTabIcon = findViewById(R.id.image_text);
        stickerTabIcon = findViewById(R.id.image_sticker);
        backgroundTabLabel = findViewById(R.id.tt_bg);
        textTabLabel = findViewById(R.id.tttext);
        stickerTabLabel = findViewById(R.id.ttsticker);

        backgroundTabIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
        backgroundTabLabel.setTextColor(getResources().getColor(R.color.colorAccent));

        // Asked for at creation because saveBitmap writes under the external storage root.
        requestStoragePermission(EditActivity.this);
        container = findViewById(R.id.ln1);
        this.imageLayers = new ArrayList<>();
        this.canvasLayout = new FrameLayout(this);
        // Width is used for both sides, which keeps the canvas square on any screen.
        this.canvasLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));
        this.canvasLayout.setBackgroundColor(Color.DKGRAY);
        this.canvasLayout.setY(screenHeight / 10);

        FrameLayout.LayoutParams belowCanvasParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        belowCanvasParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Puts the margin right under the canvas: with 1080 by 1920, 192 + 1080 = 1272 pixels from
        // the top.
        belowCanvasParams.topMargin = (screenHeight / 10) + screenWidth;

        // The canvas goes into the container first and the background image first into the canvas,
        // so every layer added later draws above the background.
        container.addView(this.canvasLayout);
        this.backgroundImage = new ImageView(this);
        this.backgroundImage.setImageBitmap(loadAssetBitmap(this, "Background/b0.jpg"));
        this.backgroundImage.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));
        // A tap on the background, or on the container below, deselects every layer.
        this.backgroundImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectionClearer.clearSelection();
            }
        });
        this.canvasLayout.addView(this.backgroundImage);
        container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectionClearer.clearSelection();
            }
        });
        this.backgroundList = findViewById(R.id.listview);
        this.backgroundList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Moves the highlight, redraws the strip so the border follows, and swaps the
            // background for the full-size asset with the same index.
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedBackgroundIndex = i;
                thumbnailAdapter.notifyDataSetChanged();
                EditActivity.this.backgroundImage.setImageBitmap(loadAssetBitmap(EditActivity.this, "Background/b" + i + ".jpg"));
            }
        });
        this.backgroundList.setAdapter(this.thumbnailAdapter);
        this.backgroundList.setVisibility(View.VISIBLE);
        container.setBackgroundResource(R.color.background);
        // Adds the photo placed in BitmapHolder.bitmap before this screen opened as the first,
        // undeletable layer.
        addPhotoLayer(BitmapHolder.bitmap);
        this.saveButton = findViewById(R.id.iv_save);
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectionClearer.clearSelection();
                // The canvas is drawn into a bitmap here on the UI thread, after the selection is
                // cleared; with shareRequested false a successful save leads to the ad and then
                // Shareactivity.
                new SaveImageTask(captureView(canvasLayout), false).execute();
            }
        });
        this.backButton = findViewById(R.id.iv_Back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        this.titleText = findViewById(R.id.title);
        // Highlights the sticker tab and opens the sticker picker; its choice returns through
        // onActivityResult with request 101.
        stickerTab.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                selectionClearer.clearSelection();
                resetTabColors();
                stickerTabIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                stickerTabLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                backgroundList.setVisibility(View.VISIBLE);

                startActivityForResult(new Intent(EditActivity.this, NewStickerActivity.class), 101);
            }
        });
        backgroundTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionClearer.clearSelection();
                resetTabColors();
                backgroundTabIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                backgroundTabLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                backgroundList.setVisibility(View.VISIBLE);
                titleText.setText("Background");

            }
        });
        // Highlights the text tab and opens the text screen with request 103; its output reaches
        // onActivityResult and onResume.
        textTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionClearer.clearSelection();
                resetTabColors();
                textTabIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                textTabLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                backgroundList.setVisibility(View.VISIBLE);
                startActivityForResult(new Intent(EditActivity.this, Textactivity.class), 103);

            }
        });
    }

    // Renders the view (and its background, or white) into a new bitmap.
    public static Bitmap captureView(View view) {

        // RGB_565 keeps no alpha, so transparent areas are filled by the background step below;
        // the view needs a laid-out, nonzero size, as createBitmap rejects a zero width or height.
        Bitmap source = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(source);
        Drawable bgDrawable = view.getBackground();
        // The view's own background, or white when there is none, is painted first, then draw adds
        // the view and its children on top.
        if (bgDrawable != null) bgDrawable.draw(canvas);
        else canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return source;
    }

    /**
     * Dispatches by request code: 101 adds the chosen resource sticker, 103 adds the text resource
     * sticker while pendingTextCutout is set, and 2000 passes OK back and finishes. Request 1
     * reads a picked image into BitmapHolder.bitmap and opens the crop screen whatever the result
     * code; a null intent or unreadable URI throws inside the try and is dropped.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 101) {
            if (NewStickerActivity.stickerSelected) {
                addStickerFromResource(LayerKind.stickerResId);
            }
        } else if (resultCode == RESULT_OK && requestCode == 103) {
            if (pendingTextCutout) {
                addStickerFromResource(LayerKind.textResId);
                Log.e("print", "onActivityResult: " + LayerKind.textResId);
            }
        }

        if (resultCode == RESULT_OK && requestCode == 2000) {
            setResult(RESULT_OK);
            finish();
        }

        // Not tied to RESULT_OK, so a cancelled pick also reaches this block and only the caught
        // exception stops it.
        if (requestCode == 1) {
            try {
                BitmapHolder.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                startActivity(new Intent(EditActivity.this, CropImageActivity.class));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Android calls onActivityResult before onResume when returning, so pendingTextCutout is still
     * set when request 103 is handled above. Here the flag makes it decode the temporary PNG left
     * in the external storage root, add it as a bitmap sticker and write false to the preference
     * key; the flag is cleared whether or not it was set.
     */
    protected void onResume() {
        super.onResume();

        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The text screen leaves its rendered text as a temporary image file.
            if (pendingTextCutout) {
                // decodeFile gives null for a missing or unreadable file, and that null is passed
                // on to addStickerBitmap.
                addStickerBitmap(BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/temporary_new_cut_out_text_tai.png"));
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.tai.cutout.bubble_id.true", false);
                editor.apply();
            }
            pendingTextCutout = false;
        } catch (Exception e) {
        }
    }

    /**
     * Builds the target folder and a name from the current time, compresses at JPEG quality 100,
     * and triggers a media scan of the new file. Returns the path on success, "" if compressing or
     * writing throws, and null if the stream can't be opened; mkdir's result is ignored, so an
     * existing folder is fine.
     */
    public String saveBitmap(Bitmap bitmap) {
        File root = new File(Environment.getExternalStorageDirectory(), "Auto Cut Paste");
        root.mkdir();
        Calendar c = Calendar.getInstance();
        // The name joins month (zero-based), day, year, hour, minute and second, each padded to two
        // digits, so different times give different names. Two saves in the same second target
        // the same file.
        File file = new File(root,
                (intToText(c.get(Calendar.MONTH)) +
                        intToText(c.get(Calendar.DATE)) +
                        intToText(c.get(Calendar.YEAR)) +
                        intToText(c.get(Calendar.HOUR_OF_DAY)) +
                        intToText(c.get(Calendar.MINUTE)) +
                        intToText(c.get(Calendar.SECOND))) + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);

            try (out) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                scanMediaFile(file.toString());
                return file.toString();
            } catch (Exception exception) {
                exception.printStackTrace();
                return "";
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Pads to at least two digits, so 7 becomes "07" while a four-digit year stays as it is;
     * Locale.US keeps the digits ASCII.
     */
    public String intToText(int integer) {
        return String.format(Locale.US, "%02d", integer);
    }

    /**
     * Connects to the scanner, scans once connected, and disconnects when the scan completes. The
     * callbacks use their own connection, which the mediaScanner field also keeps until the next
     * save replaces it.
     */
    public void scanMediaFile(String path) {
        // The one-element array lets the anonymous client reach the connection, which is only
        // assigned after the client object is created.
        final MediaScannerConnection[] connection = new MediaScannerConnection[1];
        mediaScanner = connection[0] = new MediaScannerConnection(this, new MediaScannerConnection.MediaScannerConnectionClient() {
            public void onMediaScannerConnected() {
                connection[0].scanFile(path, null);
                Log.i("msClient obj", "connection established");
            }

            public void onScanCompleted(String path, Uri uri) {
                connection[0].disconnect();
                Log.i("msClient obj", "scan completed");
            }
        });
        mediaScanner.connect();
    }

    /**
     * Saves a captured bitmap off the UI thread, then either sends a share intent or goes through
     * the ad to Shareactivity.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {

        Bitmap sourceBitmap;
        private boolean shareRequested;

        /**
         * Runs on the calling thread, so the "Saving.." dialog appears before execute, and each
         * new task replaces the saveDialog field.
         */
        public SaveImageTask(Bitmap bitmap, boolean shareRequested) {
            sourceBitmap = bitmap;
            this.shareRequested = shareRequested;
            saveDialog = new ProgressDialog(EditActivity.this);
            saveDialog.setMessage("Saving..");
            saveDialog.show();
        }

        /**
         * saveBitmap does the file write and the media scan request, and its result is left in
         * savedImagePath for onPostExecute.
         */
        protected Void doInBackground(Void... params) {
            savedImagePath = saveBitmap(sourceBitmap);
            return null;
        }

        /**
         * The bitmap was captured before this task was built, so clearing here changes only the
         * on-screen canvas.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            selectionClearer.clearSelection();
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            saveDialog.dismiss();
            // Sharing runs only for a non-empty path with shareRequested set. A failed save, with a
            // null or "" path, is reported and the editor stays open. Every other case takes the
            // ad path to Shareactivity.
            if (savedImagePath == null || savedImagePath.equals("")) {
                Toast.makeText(EditActivity.this, "Image not saved..", Toast.LENGTH_SHORT).show();
            } else if (shareRequested) {
                Intent share = new Intent(Intent.ACTION_SEND);

                share.setType("image/*");

                share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                share.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");

                File file = new File(savedImagePath);
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));

                startActivity(Intent.createChooser(share, "Share via"));
            } else {
                // The progress dialog stays up until an ad callback dismisses it.
                adProgressDialog.show();
                pendingIntent = new Intent(EditActivity.this, Shareactivity.class);
                pendingIntent.putExtra("link_photo_es", savedImagePath);
                showInterstitialAd();
            }
        }
    }

    /**
     * Reads an image from the APK assets by relative path; a missing asset or IOException returns
     * null, and the stream is closed by try-with-resources.
     */
    public static Bitmap loadAssetBitmap(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        try (InputStream inputStream = assetManager.open(fileName)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Checks only the write permission; if it is missing, both read and write are requested with
     * request code 1.
     */
    public static void requestStoragePermission(Activity activity) {
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    storagePermissions,
                    1
            );
        }
    }

    /**
     * Adds a sticker drawn from a drawable resource, selects it, and registers it in the canvas,
     * layerViews and layerInfos. Its listener removes it from all three on delete, swaps selection
     * on edit and moves it to the end of layerViews on top.
     */
    public void addStickerFromResource(int resId) {
        selectionClearer.clearSelection();
        final EditableStickerView sticker = new EditableStickerView(this);
        layerId = resId;
        sticker.setImageResource(layerId);
        sticker.setOperationListener(new EditableStickerView.StickerOperationListener() {
            @Override
            public void onDeleteClick() {
                canvasLayout.removeView(sticker);
                layerInfos.removeIf(info -> info.view == sticker);
                layerViews.remove(sticker);
            }

            @Override
            public void onEdit(EditableStickerView editedSticker) {
                selectionClearer.clearSelection();
                selectedStickerView.setInEdit(false);
                selectedStickerView = editedSticker;
                selectedStickerView.setInEdit(true);
            }

            @Override
            public void onTop(EditableStickerView stickerView) {
                // Example: with layerViews [a, b, c], onTop(a) finds index 0, which is not size -
                // 1 = 2, removes it to get [b, c], and appends it to give [b, c, a]; onTop(c)
                // returns at once.
                int i = layerViews.indexOf(stickerView);
                if (i == layerViews.size() - 1) {
                    return;
                }

                EditableStickerView top = (EditableStickerView) layerViews.remove(i);
                layerViews.add(layerViews.size(), top);
            }
        });
        // The params given to addView replace the 200 by 200 ones set on the line below, so the
        // sticker is added filling the canvas and centred.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);
        sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        canvasLayout.addView(sticker, params);
        layerInfos.add(new LayerInfo(sticker, layerCounter - 1, true, true));
        layerViews.add(sticker);
        selectStickerView(sticker);
    }

    /**
     * Takes edit mode off the previous sticker, if any, and puts the new one into edit mode.
     */
    private void selectStickerView(EditableStickerView stickerView) {
        if (selectedStickerView != null) {
            selectedStickerView.setInEdit(false);
        }

        selectedStickerView = stickerView;
        selectedStickerView.setInEdit(true);
    }

    /**
     * Same as addStickerFromResource, but for a bitmap such as the rendered text, with a random
     * layerId instead of a resource id.
     */
    public void addStickerBitmap(final Bitmap bitmap) {
        selectionClearer.clearSelection();
        final EditableStickerView sticker = new EditableStickerView(this);
        Random rnd = new Random();
        // nextInt(99999) gives 0 to 99998, so the id falls between 1 and 99999.
        layerId = 1 + rnd.nextInt(99999);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new EditableStickerView.StickerOperationListener() {
            @Override
            public void onDeleteClick() {
                canvasLayout.removeView(sticker);
                layerInfos.removeIf(info -> info.view == sticker);
                layerViews.remove(sticker);
            }

            @Override
            public void onEdit(EditableStickerView editedSticker) {
                selectionClearer.clearSelection();
                selectedStickerView.setInEdit(false);
                selectedStickerView = editedSticker;
                selectedStickerView.setInEdit(true);
            }

            @Override
            public void onTop(EditableStickerView stickerView) {
                int i = layerViews.indexOf(stickerView);
                if (i == layerViews.size() - 1) {
                    return;
                }
                EditableStickerView top = (EditableStickerView) layerViews.remove(i);
                layerViews.add(layerViews.size(), top);
            }
        });

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);

        sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        canvasLayout.addView(sticker, params);
        layerInfos.add(new LayerInfo(sticker, this.layerCounter - 1, true, true));
        this.layerViews.add(sticker);
        selectStickerView(sticker);
    }

    /**
     * Adds the main photo above the background. Its delete button only shows a message, so at
     * least this layer stays on the canvas, and its duplicate button adds a deletable copy that
     * shares the same Bitmap object.
     */
    private void addPhotoLayer(final Bitmap bitmap) {
        selectionClearer.clearSelection();
        final EditableImageView image = new EditableImageView(this);
        image.setImageBitmap(bitmap);
        image.setOperationListener(new EditableImageView.ImageOperationListener() {
            public void onDeleteClick() {
                Toast.makeText(EditActivity.this.getApplicationContext(), "Can not delete this image, at least one image is required..", Toast.LENGTH_SHORT).show();
            }

            public void onEdit(EditableImageView editableImage) {
                selectionClearer.clearSelection();


                if (selectedOverlay != null) {
                    selectedOverlay.setInEdit(false);
                }
                // Assumes selectedImage is already set, which selectImageView does when this layer
                // is added.
                selectedImage.setInEdit(false);
                selectedImage = editableImage;
                selectedImage.setInEdit(true);


            }

            public void onDuplicate(EditableImageView editableImage) {
                addDeletablePhotoLayer(bitmap);
            }
        });
        // The photo spans the whole canvas.
        canvasLayout.addView(image, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        imageLayers.add(image);
        selectImageView(image);
    }

    /**
     * Adds a copy of a photo that can be removed: delete takes it out of imageLayers and the
     * canvas, and duplicate adds yet another copy of the same bitmap.
     */
    private void addDeletablePhotoLayer(final Bitmap bitmap) {
        final EditableImageView img = new EditableImageView(this);
        img.setImageBitmap(bitmap);
        img.setOperationListener(new EditableImageView.ImageOperationListener() {
            public void onDeleteClick() {
                imageLayers.remove(img);
                canvasLayout.removeView(img);
            }

            public void onEdit(EditableImageView editableImage) {


                if (selectedOverlay != null) {
                    selectedOverlay.setInEdit(false);
                }
                selectedImage.setInEdit(false);
                selectedImage = editableImage;
                selectedImage.setInEdit(true);
            }

            public void onDuplicate(EditableImageView editableImage) {
                addDeletablePhotoLayer(bitmap);
            }
        });
        canvasLayout.addView(img, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        imageLayers.add(img);
        selectImageView(img);
    }

    /**
     * Static and shared; selectionClearer and the photo edit callbacks take it out of edit mode
     * whenever it is non-null.
     */
    public static EditableOverlay selectedOverlay;

    /**
     * Takes edit mode off the previous photo and makes the new one both selected and editable;
     * selectedImage is static, so the choice outlives this activity instance.
     */
    private void selectImageView(EditableImageView image) {
        if (selectedImage != null) {
            selectedImage.setInEdit(false);
        }
        selectedImage = image;
        selectedImage.setInEdit(true);
    }

    /**
     * Clears the accent on all three tabs before the clicked tab sets its own icon and label back
     * to the accent colour.
     */
    private void resetTabColors() {
        stickerTabIcon.setColorFilter(null);
        textTabIcon.setColorFilter(null);
        backgroundTabIcon.setColorFilter(null);
        backgroundTabLabel.setTextColor(getResources().getColor(R.color.white));
        textTabLabel.setTextColor(getResources().getColor(R.color.white));
        stickerTabLabel.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Creates a new interstitial for each save, using the placement id from Start_Activity.config,
     * and logs loading, loaded and error events with that id. On load it hides the progress dialog
     * and shows the ad; on dismiss or on error it opens pendingIntent with request 2000, so
     * Shareactivity opens whether or not an ad is shown.
     */
    private void showInterstitialAd() {
        interstitialAd = new InterstitialAd(EditActivity.this, Start_Activity.config.getFbInter());
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("hello", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (adProgressDialog.isShowing())
                    adProgressDialog.dismiss();
                startActivityForResult(pendingIntent, 2000);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
                if (adProgressDialog.isShowing())
                    adProgressDialog.dismiss();
                startActivityForResult(pendingIntent, 2000);
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + Start_Activity.config.getFbInter());
                analytics.logEvent("FbInterError", bundle);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                if (adProgressDialog.isShowing())
                    adProgressDialog.dismiss();
                interstitialAd.show();
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + Start_Activity.config.getFbInter());
                analytics.logEvent("FbInterLoaded", bundle);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("hello", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("hello", "Interstitial ad impression logged!");
            }
        });
        interstitialAd.loadAd();
        Bundle bundle = new Bundle();
        bundle.putString("adid", "" + Start_Activity.config.getFbInter());
        analytics.logEvent("FbInterLoading", bundle);
    }

    /**
     * Public static flag: onActivityResult reads it for request 103 and onResume adds the
     * temporary text image while it is set, then clears it.
     */
    public static boolean pendingTextCutout = false;
}
