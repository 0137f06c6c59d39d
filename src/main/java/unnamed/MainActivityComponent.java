package unnamed;

import net.quarotro.android.mvp.home.MainActivity;

/**
 * Injects the main activity; its context listener calls it on the activity's component.
 */
public interface MainActivityComponent {
    void injectMainActivity(MainActivity activity);
}
