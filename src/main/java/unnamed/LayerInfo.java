package unnamed;

import android.view.View;

/**
 * A layer that the editor added to its canvas, with its place in the order of layers.
 */
public class LayerInfo {
    public final View view;
    public final int index;
    public final boolean movable;
    public final boolean deletable;

    public LayerInfo(View view, int index, boolean movable, boolean deletable) {
        this.view = view;
        this.index = index;
        this.movable = movable;
        this.deletable = deletable;
    }
}
