/*
 * Shows a finished image whose file path arrives in the link_photo_es extra, and shares it either
 * to one of three fixed app packages or through the system chooser. Every click builds a fresh
 * ACTION_SEND intent carrying the app name text and a URI for that file. Back and the home button
 * both end the activity with RESULT_OK. When the home button is visible, they also restart the
 * splash screen as a new task before showInterstitialAd is called.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.Activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

import videostatus.backgroundchanger.autocutpaste.R;
import videostatus.backgroundchanger.autocutpaste.splash.activity.SplashActivity;
import videostatus.backgroundchanger.autocutpaste.splash.utils.MyApplication;

public class Shareactivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Screen size is written into these static fields on every onCreate.
     */
    static int screenHeight;
    static int screenWidth;
    public RoundedImageView photoView;
    private Intent shareIntent;
    private Button facebookButton;
    private Button whatsappButton;
    private Button instagramButton;
    private Button moreButton;
    private ImageView homeButton ;
    public String imagePath;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share1);

        MyApplication.loadBannerAd(this, findViewById(R.id.adMobView));


        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        screenWidth = defaultDisplay.getWidth();
        screenHeight = defaultDisplay.getHeight();

        this.photoView = findViewById(R.id.ivsharephoto);


        // decodeFile returns null for a missing or undecodable path, which leaves the view without
        // a bitmap.
        this.imagePath = getIntent().getStringExtra("link_photo_es");
        this.photoView.setImageBitmap(BitmapFactory.decodeFile(this.imagePath));



        //facebook button
        this.facebookButton = findViewById(R.id.ivshare1);
        this.facebookButton.setOnClickListener(this);

        //whatsapp button
        this.whatsappButton = findViewById(R.id.ivshare2);
        this.whatsappButton.setOnClickListener(this);

        //instagram button
        this.instagramButton = findViewById(R.id.ivshare3);
        this.instagramButton.setOnClickListener(this);

        //more button
        this.moreButton = findViewById(R.id.ivsharemore);
        this.moreButton.setOnClickListener(this);


        //home button
        this.homeButton = findViewById(R.id.iv_home);
        // Home reuses onBackPressed, so it follows the same result, restart and ad path.
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The interstitial is preloaded here; onBackPressed calls showInterstitialAd when leaving.
        MyApplication.initAds(this);
        MyApplication.loadInterstitialAd();
    }

    @Override
    public void onBackPressed() {

        // RESULT_OK is set before finish so the caller receives it.
        setResult(RESULT_OK);
        finish();
        // While the home button is visible, leaving restarts the app at the splash screen instead
        // of only returning to the caller.
        if (this.homeButton.getVisibility() == View.VISIBLE) {
            // The flags clear the back stack and start SplashActivity as the new root.
            startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }

        MyApplication.showInterstitialAd();
    }



    /**
     * The intent is rebuilt on each click, so a package set by an earlier button does not carry
     * over. From API 23 the URI comes from FileProvider, whose authority must match a declared
     * provider; older versions use a file URI.
     */
    @Override
    public void onClick(View v)
    {
        this.shareIntent = new Intent(Intent.ACTION_SEND);
        this.shareIntent.setType("image/*");
        this.shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());

        Uri photoURI;
        if (Build.VERSION.SDK_INT >= 23) {
            photoURI = FileProvider.getUriForFile(this, "videostatus.backgroundchanger.autocutpaste.provider", new File(this.imagePath));
        } else {
            photoURI = Uri.fromFile(new File(Shareactivity.this.imagePath));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM,  photoURI);

        switch (v.getId()) {
            case R.id.ivshare1:
                try {
                    // setPackage limits the intent to that one app. If the app is not installed,
                    // startActivity throws ActivityNotFoundException, which is caught to show the
                    // toast.
                    this.shareIntent.setPackage("com.facebook.katana");
                    startActivity(this.shareIntent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(Shareactivity.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.ivshare2:
                try {
                    this.shareIntent.setPackage("com.whatsapp");
                    startActivity(this.shareIntent);
                    return;
                } catch (Exception e2) {
                    Toast.makeText(Shareactivity.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.ivshare3:
                try {
                    this.shareIntent.setPackage("com.instagram.android");
                    startActivity(this.shareIntent);
                    return;
                } catch (Exception e3) {
                    Toast.makeText(Shareactivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            // More leaves the package unset, so the system chooser lists every app that accepts
            // the image.
            case R.id.ivsharemore:
                startActivity(Intent.createChooser(this.shareIntent, "Share Image using"));
                return;
            default:
                return;
        }

    }


}
