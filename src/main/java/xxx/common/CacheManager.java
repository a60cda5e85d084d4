/*
 * Turns fixed relative folder names into absolute paths under the external storage root. The names
 * are grouped into a default set, a special set and a cache set.
 */
package xxx.common;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager get() {
        return INSTANCE;
    }

    public List<String> getDefaultPaths() {
        return paths("DCIM/.thumbnails", "Pictures/.thumbnails", "log", "temp", ".tmp");
    }

    public List<String> getSpecialPaths() {
        return paths("tencent/MicroMsg/xlog", "tencent/MicroMsg/CheckResUpdate", "Android/data/com.tencent.mm/cache");
    }

    /** The folders whose cache folders (named as MindClearFragment.cacheTypes) quick clean empties. */
    public List<String> getCachePaths() {
        return paths("Android/data");
    }

    /**
     * The root is read on every call, so the paths follow the storage directory at that moment.
     * For example, "log" becomes <root>/log.
     */
    private static List<String> paths(String... names) {
        List<String> paths = new ArrayList<>();
        for (String name : names) {
            paths.add(new File(Environment.getExternalStorageDirectory(), name).getPath());
        }
        return paths;
    }
}
