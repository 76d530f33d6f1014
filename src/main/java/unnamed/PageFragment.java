package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A pager page. Its arguments are applied before the pager adds it.
 */
public class PageFragment extends Fragment {

    public void applyArguments(Bundle arguments) {
        setArguments(arguments);
    }
}
