/*
 * Lets the user type text, style it on a preview label and save the result as a PNG image.
 * onCreate wires every control so that it changes the preview text directly: typed text, one of 38
 * asset fonts, text color, shadow offset, blur and color, size and alignment. The shadow fields
 * hold state shared by the three shadow seek bars and the shadow color picker. Saving captures the
 * layout_view container with viewToBitmap, then SaveImageTask writes it on a worker thread through
 * saveBitmapToFile, which also starts a media scan. finishSave then either closes the screen or
 * reports failure and resets the static EditActivity flag and a shared preference that the save
 * button had set.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.Activities;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import yuku.ambilwarna.AmbilWarnaDialog;

import videostatus.backgroundchanger.autocutpaste.AppContent.Views.HorizontalListView;
import videostatus.backgroundchanger.autocutpaste.R;

public class Textactivity extends AppCompatActivity {

    /**
     * Measured once in onCreate; later used to size the background view and to cap the width of
     * picked images.
     */
    static int screenWidth;
    static int screenHeight;
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private FrameLayout viewContainer;
    private LinearLayout colorButton, shadowButton, fontButton, gravityButton;
    private LinearLayout alignLayout;
    private ImageView saveButton, backButton, alignLeftButton, alignCenterButton, alignRightButton;
    private ImageView alignLeftIcon, alignCenterIcon, alignRightIcon;
    private ImageView colorIcon, shadowIcon, fontIcon, gravityIcon;
    private ArrayList<View> viewList;
    private String imagePath;
    private ImageView backgroundView;
    private EditText inputText;
    private TextView previewText;
    private TextView colorLabel, shadowLabel, fontLabel, gravityLabel;
    private HorizontalListView fontList;
    private SeekBar shadowXSeek, shadowYSeek, shadowBlurSeek, textSizeSeek;
    /**
     * Current shadow parameters. setShadowLayer takes all four at once, so each seek bar and the
     * shadow picker re-applies the full set after changing one of them.
     */
    private int shadowRadius = 3, shadowDx = 5, shadowDy = 5, shadowColor = 0xFF000000;
    /**
     * Starts at 2 so that the highlighted list item matches the font_ori_2.otf typeface that
     * onCreate loads by default.
     */
    private int selectedFontIndex = 2;
    /**
     * Starting color for both color picker dialogs; nothing in this class assigns it a new value.
     */
    int pickerColor = 0xFFAC3342;
    /**
     * Written by SaveImageTask on the worker thread and read in finishSave on the UI thread; null
     * or empty there means the save failed.
     */
    private String savedImagePath = "";
    ProgressDialog progressDialog;
    MediaScannerConnection mediaScanner;

    /**
     * Supplies the font picker rows; row i shows the asset ThumbFrame/font_i.png, and the row
     * equal to selectedFontIndex gets the selected frame.
     */
    private BaseAdapter fontAdapter = new BaseAdapter() {
        // Overwritten on every getView call, so it only ever refers to the frame of the last row
        // inflated.
        public ImageView selectFrame;

        @Override
        public int getCount() {
            return 38; // Number of fonts
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, and the recycled view argument is ignored.
            View newView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewitem_text, null);
            ImageView previewImage = newView.findViewById(R.id.imageFrame);
            selectFrame = newView.findViewById(R.id.frameselect);

            // Reset UI state
            resetIconColors();
            // Each time a row is drawn, the toolbar highlight is reset to the font tool, so any
            // redraw of the list marks the font tool as active.
            resetLabelColors();

            // Highlight font selection UI
            fontLabel.setTextColor(getResources().getColor(R.color.colorAccent));
            fontIcon.setColorFilter(getResources().getColor(R.color.colorAccent));

            // Load font preview image
            previewImage.setImageBitmap(loadAssetBitmap(Textactivity.this, "ThumbFrame/font_" + i + ".png"));
            // Uses the position as the view id, so each preview image in the list gets an id from
            // 0 to 37.
            previewImage.setId(i);

            // Highlight selected font
            if (selectedFontIndex == i) {
                selectFrame.setImageResource(R.drawable.bgtext);
            } else {
                selectFrame.setImageResource(R.drawable.tvframe);
            }

            return newView;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_text);
        // The permission request is asynchronous; onCreate does not wait for the user's answer and
        // builds the screen straight away.
        requestStoragePermission(this);

        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        viewContainer = findViewById(R.id.layout_view);
        backgroundView = new ImageView(this);
        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);

        // A square of side screenWidth; ActionBar.LayoutParams is used here only as a width/height
        // holder.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(screenWidth, screenWidth);
        // Moves the square up by half the gap between its side and three quarters of it. For a
        // width of 1080: 1080*3/4 = 810, the gap is 270, half of that is 135, so Y becomes -135.
        // Integer division drops any remainder.
        backgroundView.setY(-(screenWidth - (screenWidth * 3 / 4)) / 2);
        backgroundView.setX(0);
        backgroundView.setLayoutParams(layoutParams);

        int bgIndex = getIntent().getIntExtra("id_background_behind_text", 0);
        // The caller chooses the background by index; if the intent has no extra, background_0.jpg
        // is used, and a missing asset gives a null bitmap.
        backgroundView.setImageBitmap(loadAssetBitmap(this, "Background/background_" + bgIndex + ".jpg"));

        previewText = findViewById(R.id.myText);
        previewText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font_ori_2.otf"));

        shadowXSeek = findViewById(R.id.shadowx);
        shadowYSeek = findViewById(R.id.shadowy);
        shadowBlurSeek = findViewById(R.id.shadow);
        textSizeSeek = findViewById(R.id.size);
        alignLayout = findViewById(R.id.align);

        colorIcon = findViewById(R.id.image_color);
        shadowIcon = findViewById(R.id.image_shadow);
        fontIcon = findViewById(R.id.image_font);
        gravityIcon = findViewById(R.id.image_gravity);

        colorLabel = findViewById(R.id.ttcolor);
        shadowLabel = findViewById(R.id.ttshadow);
        fontLabel = findViewById(R.id.ttfont);
        gravityLabel = findViewById(R.id.ttgravity);

        // Shadow Position X
        shadowXSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is shifted so that 15 gives no horizontal offset and 0 gives -15; the
                // vertical bar below works the same way.
                shadowDx = i - 15;
                previewText.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Shadow Position Y
        shadowYSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                shadowDy = i - 15;
                previewText.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Shadow Radius
        shadowBlurSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Blur radius is the raw progress, so progress 0 gives a shadow with no blur.
                shadowRadius = i;
                previewText.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Text Size
        textSizeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is used directly as the text size in scaled pixels.
                previewText.setTextSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        colorButton = findViewById(R.id.iv_color);
        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetLabelColors();
                resetIconColors();
                colorLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                colorIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                // The text color dialog is opened without alpha, while the shadow dialog below
                // allows it.
                showTextColorPicker(false);
            }
        });

        shadowButton = findViewById(R.id.iv_shadow);
        shadowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetLabelColors();
                resetIconColors();
                shadowLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                shadowIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                showShadowColorPicker(true);
            }
        });

        fontButton = findViewById(R.id.iv_font);
        fontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetLabelColors();
                resetIconColors();
                fontLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                fontIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                // The font and alignment buttons swap the same bottom area: each one shows its own
                // panel and hides the other.
                fontList.setVisibility(View.VISIBLE);
                alignLayout.setVisibility(View.GONE);
            }
        });

        gravityButton = findViewById(R.id.iv_gravity);
        gravityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetLabelColors();
                resetIconColors();
                gravityLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                gravityIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                alignLayout.setVisibility(View.VISIBLE);
                fontList.setVisibility(View.GONE);
            }
        });

        alignLeftIcon = findViewById(R.id.l1);
        alignCenterIcon = findViewById(R.id.l2);
        alignRightIcon = findViewById(R.id.l3);
        // Alignment icons act like radio buttons: each click resets all three with resetAlignIcons
        // and then marks one; center is marked at start.
        alignCenterIcon.setImageResource(R.drawable.bgtext); // Default center align

        alignLeftButton = findViewById(R.id.left);
        alignLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetAlignIcons();
                alignLeftIcon.setImageResource(R.drawable.bgtext);
                previewText.setGravity(Gravity.LEFT);
            }
        });

        alignCenterButton = findViewById(R.id.center);
        alignCenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetAlignIcons();
                alignCenterIcon.setImageResource(R.drawable.bgtext);
                previewText.setGravity(Gravity.CENTER);
            }
        });

        alignRightButton = findViewById(R.id.right);
        alignRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetAlignIcons();
                alignRightIcon.setImageResource(R.drawable.bgtext);
                previewText.setGravity(Gravity.RIGHT);
            }
        });

        // The execute call returns at once, and onPostExecute is later posted to this UI thread,
        // which is still running this handler. So the flag and preference are always set before a
        // failed save can clear them.
        saveButton = findViewById(R.id.iv_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save as bitmap
                new SaveImageTask(viewToBitmap(viewContainer), false).execute();

                // The flag and the preference are set as soon as the task starts. A failed save
                // clears them again.
                EditActivity.pendingTextCutout = true;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Textactivity.this);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("com.tai.cutout.bubble_id.true", true);
                editor.apply();
            }
        });

        backButton = findViewById(R.id.iv_Back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Textactivity.this.onBackPressed();
            }
        });

        // Font list setup
        fontList = findViewById(R.id.listview);
        fontList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedFontIndex = i;
                // Redraws the list so that the selected frame moves to the row just tapped.
                fontAdapter.notifyDataSetChanged();

                Typeface typeface;

                // Fonts at these indices are shipped as .ttf, all others as .otf
                if (i == 0 || i == 1 || i == 3 || i == 4 || i == 5 || i == 7 || i == 8 || i == 9 ||
                        i == 11 || i == 12 || i == 15 || i == 18 || i == 31 || i == 33) {
                    // For example, index 2 is not in the set and loads fonts/font_ori_2.otf, while
                    // index 3 loads fonts/font_ori_3.ttf.
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/font_ori_" + i + ".ttf");
                } else {
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/font_ori_" + i + ".otf");
                }

                previewText.setTypeface(typeface);
            }
        });

        // Default UI state
        fontLabel.setTextColor(getResources().getColor(R.color.colorAccent));
        fontIcon.setColorFilter(getResources().getColor(R.color.colorAccent));

        fontList.setAdapter(fontAdapter);
        fontList.setBackgroundColor(Color.parseColor("#0e0e0e"));

        inputText = findViewById(R.id.editText);
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copies the whole current text on every edit, so the preview always matches the
                // input field.
                previewText.setText(inputText.getText());
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        viewList = new ArrayList<>();
    }

    /**
     * Puts the unselected frame back on all three alignment icons before one is marked.
     */
    private void resetAlignIcons() {
        alignLeftIcon.setImageResource(R.drawable.tvframe);
        alignCenterIcon.setImageResource(R.drawable.tvframe);
        alignRightIcon.setImageResource(R.drawable.tvframe);
    }

    /**
     * Whitens all four tool icons; callers then tint the active one with the accent color.
     */
    private void resetIconColors() {
        colorIcon.setColorFilter(getResources().getColor(R.color.white));
        shadowIcon.setColorFilter(getResources().getColor(R.color.white));
        fontIcon.setColorFilter(getResources().getColor(R.color.white));
        gravityIcon.setColorFilter(getResources().getColor(R.color.white));
    }

    private void resetLabelColors() {
        colorLabel.setTextColor(getResources().getColor(R.color.white));
        shadowLabel.setTextColor(getResources().getColor(R.color.white));
        fontLabel.setTextColor(getResources().getColor(R.color.white));
        gravityLabel.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 2000 for request 2000 closes this screen; result 4000 for the same request is
        // passed back to this screen's caller as 4000.
        if (resultCode == 2000 && requestCode == 2000) {
            finish();
        }

        if (resultCode == 4000 && requestCode == 2000) {
            setResult(4000);
            finish();
        }

        // Anything else is handled only when the result is RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            Uri selectedImageUri = data.getData();
            Bitmap bitmap;

            Log.d("URI VAL", "selectedImageUri = " + selectedImageUri.toString());
            imagePath = getPathFromUri(selectedImageUri);

            if (imagePath != null) {
                bitmap = BitmapFactory.decodeFile(imagePath);
                float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                // Images wider than the screen are scaled to screenWidth while keeping the aspect
                // ratio. For example, 2000x1000 has ratio 2 and becomes 1080x540 on a 1080-wide
                // screen.
                if (bitmap.getWidth() > screenWidth) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, (int) ((float) screenWidth / ratio), false);
                }
                Log.d("Wid", screenWidth + "");
                System.out.println("local image");
            } else {
                System.out.println("picasa image!");
            }
        } else if (requestCode == 4) {
            Uri selectedImageUri = data.getData();
            Bitmap bitmap;
            Log.d("URI VAL", "selectedImageUri = " + selectedImageUri.toString());
            imagePath = getPathFromUri(selectedImageUri);

            if (imagePath != null) {
                bitmap = BitmapFactory.decodeFile(imagePath);
                float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                if (bitmap.getWidth() > screenWidth) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, (int) ((float) screenWidth / ratio), false);
                }
                System.out.println("local image");
            } else {
                System.out.println("picasa image!");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * Asks the content resolver for the DATA column of the URI; if the query gives no cursor, the
     * URI's own path is returned instead.
     */
    public String getPathFromUri(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            cursor.moveToFirst();
            // Throws IllegalArgumentException if the provider's cursor lacks the DATA column; the
            // finally block still closes the cursor.
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            return cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
    }

    /**
     * Renders the view at its current measured size, so it must already be laid out;
     * Bitmap.createBitmap throws for a zero width or height.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();

        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // With no background drawable, the bitmap keeps its transparent pixels wherever the
            // view draws nothing.
            canvas.drawColor(Color.TRANSPARENT);
        }

        view.draw(canvas);
        return bitmap;
    }

    /**
     * Returns the file path on success, "" when compressing or writing throws, and null when the
     * stream cannot be opened; finishSave treats both of the last two as failure.
     */
    public String saveBitmapToFile(Bitmap bitmap) {
        // The file name is fixed, so each save overwrites the previous image in the external
        // storage root.
        File file = new File(Environment.getExternalStorageDirectory(), "/temporary_new_cut_out_text_tai.png");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try (fileOutputStream) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // The media scan starts only after the stream has been flushed and closed, so the
                // scanner sees the finished file.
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

    public void scanMediaFile(String path) {
        // The callbacks use their own connection, not the field, which the next save replaces.
        // Each connection disconnects after its scan completes.
        final MediaScannerConnection[] connection = new MediaScannerConnection[1];
        mediaScanner = connection[0] = new MediaScannerConnection(this, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                connection[0].scanFile(path, null);
                Log.i("msClient obj", "connection established");
            }

            @Override
            public void onScanCompleted(String s, Uri uri) {
                connection[0].disconnect();
                Log.i("msClient obj", "scan completed");
            }
        });
        // Scanning starts only when the connection reports that it is connected, through
        // onMediaScannerConnected.
        mediaScanner.connect();
    }

    /**
     * Shows the picker starting at pickerColor; on either outcome, the toolbar highlight goes back
     * to the font tool.
     */
    void showTextColorPicker(boolean alphaSupported) {
        new AmbilWarnaDialog(this, pickerColor, alphaSupported, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                resetIconColors();
                resetLabelColors();
                fontLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                fontIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                resetIconColors();
                resetLabelColors();
                fontLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                fontIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                // Formatting as eight hex digits keeps the alpha byte, so the parse returns the
                // same int: 0xFFAC3342 becomes "#ffac3342" and is parsed back unchanged.
                previewText.setTextColor(Color.parseColor(String.format("#%08x", color)));
            }
        }).show();
    }

    /**
     * Same dialog flow as the text color picker, but OK stores the color in shadowColor and
     * re-applies the whole shadow layer.
     */
    void showShadowColorPicker(boolean alphaSupported) {
        new AmbilWarnaDialog(this, pickerColor, alphaSupported, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                resetIconColors();
                resetLabelColors();
                fontLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                fontIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                resetIconColors();
                resetLabelColors();
                fontLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                fontIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                shadowColor = Color.parseColor(String.format("#%08x", color));
                previewText.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            }
        }).show();
    }

    /**
     * Returns null when the asset cannot be opened, or when the data cannot be decoded as a
     * bitmap; the stream is closed either way.
     */
    public static Bitmap loadAssetBitmap(Context context, String filePath) {
        try (InputStream inputStream = context.getAssets().open(filePath)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            return null;
        }
    }

    public static void requestStoragePermission(Activity activity) {
        // Any result other than PERMISSION_GRANTED triggers a request for both storage permissions
        // with request code 1.
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    storagePermissions,
                    1
            );
        }
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the caller even when nothing was saved; the toolbar back button
        // goes through here too.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Runs one save: the constructor shows the progress dialog on the calling thread, the file is
     * written in the background, and the result is handled on the UI thread.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        Bitmap bitmap;
        private boolean shareAfterSave;

        public SaveImageTask(Bitmap bitmap, boolean shareAfter) {
            this.bitmap = bitmap;
            shareAfterSave = shareAfter;
            // The dialog is stored in the activity field, so a second task started before this one
            // ends would replace it.
            progressDialog = new ProgressDialog(Textactivity.this);
            progressDialog.setMessage("Saving..");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on the worker thread; the path is passed back through the savedImagePath field,
            // not through the return value.
            return saveImage(voids);
        }

        protected Void saveImage(Void... params) {
            savedImagePath = saveBitmapToFile(bitmap);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            finishSave(result);
        }

        protected void finishSave(Void result) {
            // Dismisses the dialog before checking the result, so it closes on success and on
            // failure alike.
            super.onPostExecute(result);
            progressDialog.dismiss();

            // A null or empty path counts as a failed save: it is reported, the flag and the
            // preference are cleared, and the screen stays open. Without sharing, a save finishes.
            if (savedImagePath == null || savedImagePath.equals("")) {
                // Clears the same flag and preference key that the save button set, so the caller
                // does not look for a cutout that was never written.
                EditActivity.pendingTextCutout = false;
                PreferenceManager.getDefaultSharedPreferences(Textactivity.this).edit().putBoolean("com.tai.cutout.bubble_id.true", false).apply();
                Toast.makeText(Textactivity.this, "Image not saved..", Toast.LENGTH_SHORT).show();
            } else if (shareAfterSave) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
                // Shares the saved file by its file URI; the save button passes false, so the
                // screen finishes instead.
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(savedImagePath)));
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            } else {
                finish();
            }
        }
    }
}
