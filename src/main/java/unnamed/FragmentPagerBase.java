package unnamed;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A FragmentPagerAdapter built from a FragmentHost, whose pages are PageFragments.
 */
public abstract class FragmentPagerBase extends FragmentPagerAdapter {

    public FragmentPagerBase(FragmentHost host) {
        super(host.getFragmentManager());
    }

    @Override
    public abstract PageFragment getItem(int position);
}
