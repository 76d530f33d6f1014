package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Wraps the FragmentManager of a BaseActivity, so pager adapters are built from the screen that
 * holds their pages.
 */
public class FragmentHost {
    private final FragmentManager fragmentManager;

    public FragmentHost(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
