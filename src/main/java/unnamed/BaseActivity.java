package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's AppCompat screens. The sticker tabs need an AppCompat theme and the support
 * fragment manager, which getFragmentHost hands on.
 */
public class BaseActivity extends AppCompatActivity {

    public FragmentHost getFragmentHost() {
        return new FragmentHost(getSupportFragmentManager());
    }
}
