/*
 * Shared snapshot of installed package names. init fills it from the PackageManager, and
 * isInstalled looks names up in it.
 */
package xxx.data;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.HashSet;
import java.util.Set;

public class AppStore {
    private static final AppStore INSTANCE = new AppStore();
    private final Set<String> packages = new HashSet<>();

    public static AppStore get() {
        return INSTANCE;
    }

    /**
     * The set is cleared first, so each call replaces the whole snapshot. Before the first call,
     * every lookup returns false.
     */
    public synchronized void init(Context context) {
        packages.clear();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            packages.add(info.packageName);
        }
    }

    public synchronized boolean isInstalled(String packageName) {
        return packages.contains(packageName);
    }
}
