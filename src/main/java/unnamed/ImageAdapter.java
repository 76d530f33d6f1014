/*
 * Binds a list of image file paths to item_creation rows, decoding each file into the row's
 * ImageView. Taps on a row's zoom, share and delete views reach the ActionListener with the row's
 * current adapter position. The caller owns the list, changes it, and then calls refresh.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import videostatus.backgroundchanger.autocutpaste.R;

/**
 * The saved images of My Creation, each with zoom, share and delete controls that call the
 * ActionListener with the image's position.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

    public interface ActionListener {
        void onZoom(int pos);

        void onShare(int pos);

        void onDelete(int pos);
    }

    private final Context context;
    private final ActionListener listener;
    /**
     * Kept by reference, not copied, so the caller's additions and removals show up after refresh.
     */
    private final ArrayList<String> paths;

    public ImageAdapter(Context context, ActionListener listener, ArrayList<String> paths) {
        this.context = context;
        this.listener = listener;
        this.paths = paths;
    }

    /** Shows the list again after its paths changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_creation, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Decodes the whole file again each time a row is bound.
        holder.image.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_creation);
            itemView.findViewById(R.id.txt_zoom).setOnClickListener(this);
            itemView.findViewById(R.id.txt_share).setOnClickListener(this);
            itemView.findViewById(R.id.txt_delete).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read at click time, so the position reflects changes made after the row was bound.
            int position = getAdapterPosition();
            if (view.getId() == R.id.txt_zoom) {
                listener.onZoom(position);
            } else if (view.getId() == R.id.txt_share) {
                listener.onShare(position);
            } else {
                listener.onDelete(position);
            }
        }
    }
}
