/*
 * Hosts an image-cutting screen: once the layout is measured, it wraps the shared
 * BitmapHolder.bitmap in two EditorView layers. A row of tool buttons then switches the top layer
 * between numbered modes, while seek bars feed it offset, radius and threshold values. Each tool
 * button first hides both seek panels and resets the four tool highlights, then lights its own
 * icon and sets the mode, the active flag and the touch handling. Undo and redo run on the UI
 * thread behind a short dialog. Save trims editView's final bitmap to its visible bounds on a
 * background task, stores it back in BitmapHolder.bitmap and opens EditActivity.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.BitmapHolder;
import unnamed.EditorView;
import unnamed.ImageTouchListener;

import videostatus.backgroundchanger.autocutpaste.R;
import videostatus.backgroundchanger.autocutpaste.splash.utils.MyApplication;

public class EraseImageActivity extends AppCompatActivity implements View.OnClickListener
{

    public LinearLayout autoButton;
    private ImageView backButton;
    /**
     * Slid into place by a 500 ms translate animation each time Auto, Manual or Restore is chosen.
     */
    private FrameLayout bottomLayer;
    private TextView autoText;
    private SeekBar autoOffsetSeekBar;
    /**
     * Assigned only in setupEditor, so every seek listener and click handler that touches it
     * depends on the posted setup in initViews having run first.
     */
    private EditorView editView;
    public LinearLayout manualButton;
    private TextView zoomText;
    private ImageView autoIcon;
    private ImageView manualIcon;
    private ImageView restoreIcon;
    private ImageView zoomIcon;
    private TextView manualText;
    private SeekBar manualOffsetSeekBar;
    private RelativeLayout mainLayout;
    /**
     * Sits beneath editView in mainLayout, is fixed in mode 5 and inactive, and only the Restore
     * tool makes it visible.
     */
    private EditorView overlayView;
    private LinearLayout offsetLayout;
    private LinearLayout thresholdSeekLayout;
    private SeekBar radiusSeekBar;
    private ImageView redoButton;
    private ImageView undoButton;
    private ImageView saveButton;
    private TextView restoreText;
    public LinearLayout restoreButton;
    public LinearLayout zoomButton;
    private SeekBar thresholdSeekBar;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_erase_image);


        // Ads are set up and an interstitial is preloaded here; finishProcessing calls
        // showInterstitialAd after a save.
        MyApplication.initAds(this);
        MyApplication.loadInterstitialAd();


        initViews();

    }

    private void initViews() {
        //back button
        backButton = findViewById(R.id.iv_Back);
        backButton.setOnClickListener(this);

        //save button
        saveButton = findViewById(R.id.iv_save);
        saveButton.setOnClickListener(this);

        //zoom button
        this.zoomButton = findViewById(R.id.iv_Zoom);
        this.zoomButton.setOnClickListener(this);

        //restore button
        this.restoreButton = findViewById(R.id.iv_Restore);
        this.restoreButton.setOnClickListener(this);

        //auto button
        this.autoButton = findViewById(R.id.iv_Auto);
        this.autoButton.setOnClickListener(this);

        //manual button
        this.manualButton = findViewById(R.id.iv_Manual);
        this.manualButton.setOnClickListener(this);

        //redo button
        this.redoButton = findViewById(R.id.iv_Redo);
        this.redoButton.setOnClickListener(this);

        //undo button
        this.undoButton = findViewById(R.id.iv_Undo);
        this.undoButton.setOnClickListener(this);

        //manual offset layout
        this.offsetLayout = findViewById(R.id.lay_offset_seek);

        //radius seek bar
        this.radiusSeekBar = findViewById(R.id.radius_seekbar);

        //manual offset seek bar
        this.manualOffsetSeekBar = findViewById(R.id.offset_seekbar);

        //auto threshold seek layout
        this.thresholdSeekLayout = findViewById(R.id.lay_threshold_seek);

        //auto threshold seek bar
        this.thresholdSeekBar = findViewById(R.id.threshold_seekbar);

        //auto offset seek bar
        this.autoOffsetSeekBar = findViewById(R.id.offset_seekbar1);
        // Auto offset bar: progress p becomes offset p - 300, so progress 0 gives -300 and
        // progress 500 gives 200. The Auto button sets the bar with the inverse, offset + 300.
        this.autoOffsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar param)
            {
            }

            public void onStopTrackingTouch(SeekBar param)
            {
            }

            public void onProgressChanged(SeekBar param, int progress, boolean fromUser)
            {
                editView.setOffset(progress - 300);
                editView.invalidate();
            }
        });

        // The manual bar uses the same p - 300 mapping and drives the same editView offset as the
        // auto bar, so both bars act on one shared value.
        manualOffsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar param)
            {
            }

            public void onStopTrackingTouch(SeekBar param)
            {
            }

            public void onProgressChanged(SeekBar param, int progress, boolean fromUser)
            {
                editView.setOffset(progress - 300);
                editView.invalidate();
            }
        });


        // set up the editor once the main layout has been measured
        this.mainLayout = findViewById(R.id.main_rel);
        // post defers setup until mainLayout is attached and laid out, so the width and height
        // read in setupEditor are measured values rather than zero.
        this.mainLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Editing starts in mode 0 with editView inactive and the overlay hidden, the same
                // state the Zoom button restores, with an ImageTouchListener on mainLayout.
                setupEditor(BitmapHolder.bitmap);
                hideSeekLayouts();
                overlayView.setVisibility(View.GONE);
                editView.setActive(false);
                mainLayout.setOnTouchListener(new ImageTouchListener());
                editView.setMODE(0);
                editView.invalidate();
            }
        });

        // Radius is progress + 10, so the bar never sets a radius below 10; the progress of 18 set
        // in setupEditor gives 28.
        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar param)
            {
            }

            public void onStopTrackingTouch(SeekBar param)
            {
            }

            public void onProgressChanged(SeekBar param, int progress, boolean fromUser)
            {
                editView.setRadius(progress + 10);
                editView.invalidate();
            }
        });

        // Threshold is progress + 10, so the progress of 20 set in setupEditor gives 30.
        thresholdSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar param)
            {
            }

            public void onStopTrackingTouch(SeekBar param)
            {
            }

            public void onProgressChanged(SeekBar param, int progress, boolean fromUser)
            {
                editView.setThreshold(param.getProgress() + 10);
            }
        });



        this.restoreIcon = findViewById(R.id.image_restore);
        this.restoreText = findViewById(R.id.ttrestore);
        this.zoomIcon = findViewById(R.id.image_zoom);
        this.zoomText = findViewById(R.id.ttzoom);
        this.autoIcon = findViewById(R.id.image_auto);
        this.autoText = findViewById(R.id.ttauto);
        this.manualIcon = findViewById(R.id.image_manual);
        this.manualText = findViewById(R.id.tt_manual);
        this.bottomLayer = findViewById(R.id.bootmlayer);
    }

    /**
     * Every tool button calls this first, so at most the one panel it then shows is visible.
     */
    private void hideSeekLayouts()
    {
        this.offsetLayout.setVisibility(View.GONE);
        this.thresholdSeekLayout.setVisibility(View.GONE);
    }


    /**
     * Finds the smallest rectangle holding every pixel whose alpha is above zero and returns that
     * region, or null when all pixels are fully transparent. Example: in a 10x10 bitmap whose only
     * visible pixels are (2,3) and (5,7), the bounds become x 2..5 and y 3..7, giving a 4x5 crop.
     */
    Bitmap cropToContent(Bitmap src)
    {
        int widthOrg = src.getWidth();
        int heightOrg = src.getHeight();

        // The bounds start inverted, with each start past the far edge and each end at -1. The
        // first visible pixel therefore sets all four, and an image with none leaves each end
        // below its start.
        int xStart = widthOrg;
        int xEnd = -1;
        int yStart = heightOrg;
        int yEnd = -1;

        // All pixels are read into one row-major array, so (x, y) sits at index widthOrg * y + x;
        // widthOrg * heightOrg must fit in an int.
        int[] pix = new int[widthOrg * heightOrg];
        src.getPixels(pix, 0, widthOrg, 0, 0, widthOrg, heightOrg);


        for (int y = 0; y < src.getHeight(); y++)
        {
            for (int x = 0; x < src.getWidth(); x++)
            {
                // Pixels are ARGB ints; shifting right by 24 and masking with 255 keeps only the
                // alpha byte.
                int alpha = (pix[widthOrg * y + x] >> 24) & 255;
                if (alpha > 0)
                {
                    if (x < xStart)
                        xStart = x;
                    if (x > xEnd)
                        xEnd = x;
                    if (y < yStart)
                        yStart = y;
                    if (y > yEnd)
                        yEnd = y;

                }
            }
        }

        if (xEnd < xStart || yEnd < yStart)
        {
            // no visible pixel found
            return null;
        }
        // The + 1 makes the end column and row inclusive, e.g. x 2..5 is 4 columns wide.
        return Bitmap.createBitmap(src, xStart, yStart, xEnd - xStart + 1, yEnd - yStart + 1);
    }

    /**
     * Builds the two editor layers on the measured mainLayout. The source is fitted to
     * mainLayout's width and height, default seek values are applied, and the layers replace any
     * children mainLayout already had.
     */
    private void setupEditor(Bitmap src)
    {
        editView = new EditorView(this);
        overlayView = new EditorView(this);

        editView.setImageBitmap(BitmapHolder.fitToSize(src, mainLayout.getWidth(), mainLayout.getHeight()));
        editView.setActive(false);
        editView.setMODE(0);
        editView.invalidate();


        // When a value changes, these setProgress calls run the listeners set in initViews, which
        // is why editView must already exist here. If each bar's max allows, 500 gives offset 200,
        // 18 gives radius 28 and 20 gives threshold 30.
        manualOffsetSeekBar.setProgress(500);
        radiusSeekBar.setProgress(18);
        thresholdSeekBar.setProgress(20);

        RelativeLayout parentLayout = findViewById(R.id.main_rel_parent);
        // The parent gets FrameLayout params equal to its own current width and height, fixing its
        // size in pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(parentLayout.getWidth(), parentLayout.getHeight());
        mainLayout.removeAllViews();
        mainLayout.setScaleX(1f);
        mainLayout.setScaleY(1f);
        // overlayView is added first, so editView, added second, is drawn over it.
        mainLayout.addView(overlayView);
        mainLayout.addView(editView);
        parentLayout.setLayoutParams(layoutParams);
        overlayView.setMODE(5);
        overlayView.setActive(false);
        editView.invalidate();
        overlayView.setVisibility(View.GONE);
    }

    /**
     * Handles every button registered in initViews. The animations are rebuilt on each click;
     * upAnim moves bottomLayer from 200 px below its place back to it over 500 ms, and fillAfter
     * keeps it there.
     */
    @Override
    public void onClick(View v)
    {
        TranslateAnimation downAnim = new TranslateAnimation(0, 0, 0, 200);
        TranslateAnimation upAnim = new TranslateAnimation(0, 0, 200, 0);

        switch (v.getId())
        {
            case R.id.iv_Auto:
            {
                hideSeekLayouts();

                resetIconColors();
                autoIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                autoText.setTextColor(getResources().getColor(R.color.colorAccent));

                overlayView.setVisibility(View.GONE);
                // Offset + 300 inverts the bar's p - 300 mapping so the bar shows the current
                // offset; for example, offset 200 puts it at 500.
                autoOffsetSeekBar.setProgress((int) (editView.getOffset() + 300));
                thresholdSeekLayout.setVisibility(View.VISIBLE);
                upAnim.setDuration(500);
                upAnim.setFillAfter(true);
                bottomLayer.startAnimation(upAnim);
                // In the editing modes, editView is made active and mainLayout's touch listener is
                // removed; Zoom reverses both.
                editView.setActive(true);
                mainLayout.setOnTouchListener(null);
                editView.setMODE(2);
                editView.invalidate();
                return;
            }
            case R.id.iv_Back:
            {
                hideSeekLayouts();
                overlayView.setVisibility(View.GONE);
                // Back only hides the panels and finishes; nothing is saved.
                EraseImageActivity.this.finish();
                return;
            }
            case R.id.iv_Manual:
            {
                hideSeekLayouts();

                resetIconColors();
                manualIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                manualText.setTextColor(getResources().getColor(R.color.colorAccent));
                overlayView.setVisibility(View.GONE);
                manualOffsetSeekBar.setProgress((int) (editView.getOffset() + 300));
                editView.setActive(true);
                mainLayout.setOnTouchListener(null);
                editView.setMODE(1);
                editView.invalidate();
                offsetLayout.setVisibility(View.VISIBLE);
                upAnim.setDuration(500);
                upAnim.setFillAfter(true);
                bottomLayer.startAnimation(upAnim);
                return;
            }
            case R.id.iv_Redo:
            {
                // Redo and Undo show a non-cancelable dialog and post the edit to the UI thread. A
                // worker thread keeps the dialog up for about 500 ms, then dismisses it.
                final ProgressDialog progressDialog = ProgressDialog.show(EraseImageActivity.this, "", "Redo...", true);
                progressDialog.setCancelable(false);
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    editView.redo();
                                }
                            });
                            Thread.sleep(500);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                    }
                }).start();
                return;
            }
            case R.id.iv_Restore:
            {


                hideSeekLayouts();

                resetIconColors();
                restoreIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                restoreText.setTextColor(getResources().getColor(R.color.colorAccent));

                // Restore is the only tool that shows overlayView; it reuses the manual offset
                // panel and puts editView in mode 4.
                overlayView.setVisibility(View.VISIBLE);

                manualOffsetSeekBar.setProgress((int) (editView.getOffset() + 300));

                offsetLayout.setVisibility(View.VISIBLE);

                upAnim.setDuration(500);
                upAnim.setFillAfter(true);
                bottomLayer.startAnimation(upAnim);
                editView.setActive(true);
                mainLayout.setOnTouchListener(null);
                editView.setMODE(4);
                editView.invalidate();

                return;
            }
            case R.id.iv_Undo:
            {
                final ProgressDialog progressDialog = ProgressDialog.show(EraseImageActivity.this, "", "Undo...", true);
                progressDialog.setCancelable(false);
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    editView.undo();
                                }
                            });
                            Thread.sleep(500);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                    }
                }).start();

                return;
            }
            case R.id.iv_Zoom:
            {

                hideSeekLayouts();

                resetIconColors();
                zoomIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                zoomText.setTextColor(getResources().getColor(R.color.colorAccent));

                overlayView.setVisibility(View.GONE);
                editView.setActive(false);
                // A new ImageTouchListener is attached each time Zoom is picked.
                mainLayout.setOnTouchListener(new ImageTouchListener());
                editView.setMODE(0);
                editView.invalidate();

                return;
            }
            case R.id.iv_save:
            {
                hideSeekLayouts();
                overlayView.setVisibility(View.GONE);
                // Passing a String[] keeps the cast in doInBackground valid.
                new ProcessImageTask().execute(new String[0]);
                return;
            }
            default:
            {
                return;
            }
        }
    }


    /**
     * Runs a save in three steps: a progress dialog on the UI thread, the bitmap work on a
     * background thread, then dismissal and the hand-off to EditActivity back on the UI thread.
     */
    class ProcessImageTask extends AsyncTask
    {
        ProgressDialog progressDialog;

        private ProcessImageTask()
        {
        }

        @Override
        protected Object doInBackground(Object[] params)
        {
            // The raw AsyncTask passes execute's argument array straight through, and because that
            // array is a String[], the cast succeeds.
            return processImage((String[]) params);
        }

        @Override
        protected void onPostExecute(Object o)
        {
            // processImage returns null in every case, so finishProcessing always receives null.
            finishProcessing((String) o);
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            progressDialog = new ProgressDialog(EraseImageActivity.this);
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();
        }


        /**
         * Replaces BitmapHolder.bitmap with editView's final bitmap trimmed by cropToContent; the
         * field becomes null if that bitmap has no visible pixel.
         */
        protected String processImage(String... params)
        {
            publishProgress("Sleeping...");
            BitmapHolder.bitmap = editView.getFinalBitmap();
            BitmapHolder.bitmap = cropToContent(BitmapHolder.bitmap);
            return null;
        }

        protected void finishProcessing(String result)
        {
            super.onPostExecute(result);
            progressDialog.dismiss();
            // EditActivity is started for a result with request code 111, and showInterstitialAd
            // is called right after.
            startActivityForResult(new Intent(EraseImageActivity.this, EditActivity.class), 111);
            MyApplication.showInterstitialAd();
        }


    }

    /**
     * Clears the accent filter and sets white text on all four tools, so after a tool button runs,
     * only its own icon and label keep the accent colour.
     */
    private void resetIconColors()
    {
        manualIcon.setColorFilter(null);
        autoIcon.setColorFilter(null);
        restoreIcon.setColorFilter(null);
        zoomIcon.setColorFilter(null);

        manualText.setTextColor(getResources().getColor(R.color.white));
        autoText.setTextColor(getResources().getColor(R.color.white));
        restoreText.setTextColor(getResources().getColor(R.color.white));
        zoomText.setTextColor(getResources().getColor(R.color.white));

    }


}
