package unnamed;

import android.graphics.Bitmap;

/**
 * Hands the photo from screen to screen: picked, cropped, erased, then placed in the editor.
 */
public final class BitmapHolder {
    public static Bitmap bitmap;

    /**
     * Scales src to the largest size that fits in width x height, keeping its aspect ratio. For
     * example, 400x200 fitted to 300x300 gives 300x150.
     */
    public static Bitmap fitToSize(Bitmap src, int width, int height) {
        float scale = Math.min(width / (float) src.getWidth(), height / (float) src.getHeight());
        return Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * scale),
                Math.round(src.getHeight() * scale), true);
    }
}
