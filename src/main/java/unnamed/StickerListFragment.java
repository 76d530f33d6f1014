/*
 * Reads the group list and an index from the fragment arguments and shows that group as a grid of
 * 72 dp square cells. A bundled group is drawn from drawable ids, and a folder group by decoding
 * its files. Only bundled cells react to a tap: the tap stores the drawable in LayerKind, sets
 * NewStickerActivity's flag and finishes the activity with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import videostatus.backgroundchanger.autocutpaste.AppContent.sticker.NewStickerActivity;
import videostatus.backgroundchanger.autocutpaste.R;

/**
 * One tab of the sticker screen: the grid of the group whose index is the "id" argument in the
 * "mylist" argument. A tap on a bundled sticker hands its drawable to the editor and closes the
 * screen with RESULT_OK.
 */
public class StickerListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = (GridView) inflater.inflate(R.layout.fragment_sticker_list, container, false);
        @SuppressWarnings("unchecked")
        ArrayList<StickerGroup> groups = (ArrayList<StickerGroup>) getArguments().getSerializable("mylist");
        // Both "mylist" and "id" must be present, with "id" a decimal index into the list, e.g.
        // "2" for the third group.
        final StickerGroup group = groups.get(Integer.parseInt(getArguments().getString("id")));
        // Bundled groups carry drawable ids; folder groups carry the paths of their files.
        final boolean bundled = "0".equals(group.getPath());
        // 72 dp in pixels, truncated toward zero: 144 on a screen of density 2.
        final int cellSize = (int) (72 * getResources().getDisplayMetrics().density);

        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return bundled ? group.getDrawableIds().size() : group.getFilePaths().size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the cell the grid passes back; its size, scale type and image are all set
                // again for the new position.
                ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
                cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                cell.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (bundled) {
                    cell.setImageResource(group.getDrawableIds().get(position));
                } else {
                    cell.setImageBitmap(BitmapFactory.decodeFile(group.getFilePaths().get(position)));
                }
                return cell;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Folder stickers have no drawable id, so tapping them does nothing.
                if (!bundled) {
                    return;
                }
                // The choice is passed through static fields and set before finish, since
                // setResult here carries no Intent.
                LayerKind.stickerResId = group.getDrawableIds().get(position);
                NewStickerActivity.stickerSelected = true;
                Activity activity = getActivity();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
        return grid;
    }
}
