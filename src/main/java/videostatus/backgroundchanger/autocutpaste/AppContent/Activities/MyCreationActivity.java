/*
 * Lists the images saved in the Auto Cut Paste folder under external storage in a two-column grid,
 * in reverse name order. The user can zoom into, share or delete an image through ImageAdapter
 * callbacks. The static imagePaths list is cleared and refilled in onCreate, then handed to the
 * adapter. Each callback indexes into that list by grid position, and delete removes the entry
 * before asking the adapter to refresh.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.ImageAdapter;

import videostatus.backgroundchanger.autocutpaste.R;
import videostatus.backgroundchanger.autocutpaste.splash.utils.MyApplication;

public class MyCreationActivity extends AppCompatActivity implements ImageAdapter.ActionListener {

    /**
     * Static, so it outlives this activity; onCreate clears it before loading so entries from an
     * earlier visit are not doubled.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    RecyclerView recyclerView;
    ImageAdapter adapter;

    ImageView backButton;
    private Context context;
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_creation1);


        context = this;

        this.backButton = findViewById(R.id.iv_back);

        MyApplication.loadBannerAd(this, findViewById(R.id.adMobView));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCreationActivity.this.finish();
            }
        });

        MyCreationActivity.imagePaths.clear();

        File file = new File(getSavePath() + "/");
        loadImages(file);
        recyclerView = findViewById(R.id.rv_mycreation);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ImageAdapter(this, this, imagePaths);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Returns the external storage root followed by /Auto Cut Paste.
     */
    private String getSavePath() {
        String path;
        try {
            path = Environment.getExternalStorageDirectory() + "/Auto Cut Paste";
        } catch (Exception ignored) {
            path = Environment.getExternalStorageDirectory() + "/Auto Cut Paste";
        }

        return path;
    }

    /**
     * Adds each file over 1024 bytes whose path contains .jpg, .png or .jpeg. listFiles gives null
     * when the folder is missing or unreadable, which leaves the list empty.
     */
    private void loadImages(File file) {
        File[] files = file.listFiles();

        if (files != null) {

            // The loop runs from the last file to the first, but the sort and reverse below set
            // the final order regardless.
            for (int i = (files.length - 1); i >= 0; i--) {
                String path = files[i].toString();

                File imageFile = new File(path);

                Log.d("" + imageFile.length(), "" + imageFile.length());

                long length = imageFile.length();
                // Files of 1 KiB or less are only logged and stay on disk. The check uses
                // contains, so the extension may appear anywhere in the path.
                if (length <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (imageFile.toString().contains(".jpg")
                        || imageFile.toString().contains(".png")
                        || imageFile.toString().contains(".jpeg")) {
                    MyCreationActivity.imagePaths.add(path);
                }
                System.out.println(path);
            }

            // Sorting and then reversing gives descending string order: a.jpg, c.jpg, b.jpg become
            // c.jpg, b.jpg, a.jpg.
            Collections.sort(MyCreationActivity.imagePaths);

            Collections.reverse(MyCreationActivity.imagePaths);
        } else {
            System.out.println("Empty Folder");
        }
    }


    /**
     * Shows the image at pos in a dialog sized to the full display metrics, handing the stored
     * path to setImageURI through Uri.parse.
     */
    @Override
    public void onZoom(int pos) {
        final Dialog dialog = new Dialog(MyCreationActivity.this);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.trans)));
        // The no-title feature is requested before setContentView, which the framework requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.cancel();
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.creationzoom);
        // The dialog is as wide and tall as the full display.
        dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);

        ((ImageView) dialog.findViewById(R.id.iv_creationzoom)).setImageURI(Uri.parse(MyCreationActivity.imagePaths.get(pos)));
        dialog.show();
    }

    /**
     * Shares the image at pos through an ACTION_SEND chooser. From API 23 the file goes through
     * FileProvider, whose authority string must match a provider declared for this app or
     * getUriForFile throws. Older versions send a plain file URI.
     */
    @Override
    public void onShare(int pos) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());

        Uri photoURI;
        if (Build.VERSION.SDK_INT >= 23) {
            photoURI = FileProvider.getUriForFile(this, "videostatus.backgroundchanger.autocutpaste.provider", new File(imagePaths.get(pos)));
        } else {
            photoURI = Uri.fromFile(new File(imagePaths.get(pos)));
        }

        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        startActivity(Intent.createChooser(share, "Share Image using"));
    }

    /**
     * Asks for confirmation in a full-screen dialog kept in a field, so the button listeners can
     * dismiss it. OK deletes the file if present, removes the entry at pos, refreshes the adapter,
     * and shows a toast when the list becomes empty.
     */
    @Override
    public void onDelete(final int pos) {
        dialog = new Dialog(context, R.style.customDialog);
        dialog.setContentView(R.layout.delete_dialog);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView message = dialog.findViewById(R.id.text);
        TextView cancel = dialog.findViewById(R.id.txt_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView ok = dialog.findViewById(R.id.txt_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File imageFile = new File(imagePaths.get(pos));
                if (imageFile.exists()) {
                    imageFile.delete();
                }
                dialog.dismiss();
                // The entry is removed by position even when no file existed, so the list and the
                // grid stay in step. The dialog is closed first, so pos is used once.
                imagePaths.remove(pos);
                adapter.refresh();
                if (MyCreationActivity.imagePaths.size() == 0) {
                    Toast.makeText(MyCreationActivity.this, "No Image Found..", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        // After show, the window attributes are copied and rewritten with MATCH_PARENT width and
        // height so the dialog fills the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }
}
