package videostatus.backgroundchanger.autocutpaste.splash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.BitmapHolder;

import videostatus.backgroundchanger.autocutpaste.AppContent.Activities.CropImageActivity;
import videostatus.backgroundchanger.autocutpaste.AppContent.Activities.MyCreationActivity;
import videostatus.backgroundchanger.autocutpaste.R;

/**
 * Home screen. Start picks a photo from the gallery and opens the crop screen with it; My
 * Creation opens the saved images.
 */
public class Start_Activity extends AppCompatActivity {
    /** The ad placement ids that the screens load their ads with. */
    public static AdConfig config = new AdConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, 1);
            }
        });
        findViewById(R.id.btn_mycreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, MyCreationActivity.class));
            }
        });
    }

    /**
     * The picked photo goes into BitmapHolder.bitmap and the crop screen opens, as in
     * EditActivity. A cancelled pick or a failed decode opens nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            try {
                BitmapHolder.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                startActivity(new Intent(this, CropImageActivity.class));
            } catch (Exception e) {
            }
        }
    }

    public static class AdConfig {
        public String getFbInter() {
            return "interstitial_placement";
        }

        public String getFbBanner() {
            return "banner_placement";
        }
    }
}
