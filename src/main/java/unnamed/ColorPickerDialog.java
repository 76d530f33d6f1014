package unnamed;

import android.content.Context;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker dialog, handed on to ambilwarna's AmbilWarnaDialog.
 */
public class ColorPickerDialog {

    public interface OnColorPickedListener {
        void onCancel(ColorPickerDialog dialog);

        void onColorPicked(ColorPickerDialog dialog, int color);
    }

    private final AmbilWarnaDialog dialog;

    public ColorPickerDialog(Context context, int color, boolean supportsAlpha, final OnColorPickedListener listener) {
        dialog = new AmbilWarnaDialog(context, color, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                listener.onCancel(ColorPickerDialog.this);
            }

            @Override
            public void onOk(AmbilWarnaDialog ambilWarnaDialog, int pickedColor) {
                listener.onColorPicked(ColorPickerDialog.this, pickedColor);
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
