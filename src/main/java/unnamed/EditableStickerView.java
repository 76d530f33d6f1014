/*
 * Turns the shared movable layer into a sticker layer decoded from a drawable resource. Pressing
 * the action handle raises the view above its siblings and then calls onTop. The delete handle and
 * a tap outside edit mode go to onDeleteClick and onEdit.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import videostatus.backgroundchanger.autocutpaste.R;

/**
 * A sticker or text layer of the editor. Its action handle brings it in front of the other layers.
 */
public class EditableStickerView extends EditableLayerView {

    public interface StickerOperationListener {
        void onDeleteClick();

        void onEdit(EditableStickerView view);

        void onTop(EditableStickerView view);
    }

    private StickerOperationListener listener;

    public EditableStickerView(Context context) {
        super(context, R.drawable.handle_top);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setOperationListener(StickerOperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDeleteHandle() {
        listener.onDeleteClick();
    }

    @Override
    protected void onActionHandle() {
        // bringToFront moves this view to the end of its parent's children, so it draws over the
        // other layers and receives touches before them.
        bringToFront();
        listener.onTop(this);
    }

    @Override
    protected void onSelected() {
        listener.onEdit(this);
    }
}
