/*
 * Turns the shared movable layer into the photo layer. It gives the base class the duplicate icon
 * as its action handle and forwards the delete handle, the action handle and a tap outside edit
 * mode to the ImageOperationListener; the action handle arrives as onDuplicate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import videostatus.backgroundchanger.autocutpaste.R;

/**
 * The editor's photo layer. Its action handle duplicates it.
 */
public class EditableImageView extends EditableLayerView {

    public interface ImageOperationListener {
        void onDeleteClick();

        void onEdit(EditableImageView view);

        void onDuplicate(EditableImageView view);
    }

    private ImageOperationListener listener;

    public EditableImageView(Context context) {
        super(context, R.drawable.handle_duplicate);
    }

    public void setImageBitmap(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    /**
     * Every callback below calls this listener directly, so it must be set before the user can
     * touch the layer.
     */
    public void setOperationListener(ImageOperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDeleteHandle() {
        listener.onDeleteClick();
    }

    @Override
    protected void onActionHandle() {
        listener.onDuplicate(this);
    }

    @Override
    protected void onSelected() {
        listener.onEdit(this);
    }
}
