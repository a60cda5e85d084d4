/*
 * Adds a fragment to an activity's container through one shared instance.
 */
package xxx.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class FragmentManagerHelper {
    private static final FragmentManagerHelper INSTANCE = new FragmentManagerHelper();

    public static FragmentManagerHelper getInstance() {
        return INSTANCE;
    }

    public void addFragment(FragmentActivity activity, int containerId, Fragment fragment) {
        // commitAllowingStateLoss does not throw after the activity has saved its state, but an
        // add made then may be lost on restore.
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }
}
