/*
 * Returns fixed groups of folders under the external storage root as File objects: the root
 * itself, two sets of app folders, the photo thumbnail folders and the shared app data folders.
 */
package xxx.data;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PathRepository {

    public List<File> getRoot() {
        return Collections.singletonList(Environment.getExternalStorageDirectory());
    }

    public List<File> getWechatPaths() {
        return files("tencent/MicroMsg", "Android/data/com.tencent.mm");
    }

    public List<File> getShortVideoPaths() {
        return files("Android/data/com.ss.android.ugc.aweme", "Android/data/com.smile.gifmaker",
                "Android/data/com.kuaishou.nebula", "Android/data/com.tencent.weishi");
    }

    public List<File> getPhotoCachePaths() {
        return files("DCIM/.thumbnails", "Pictures/.thumbnails");
    }

    public List<File> getAppDataPaths() {
        return files("Android/data", "Android/obb");
    }

    /**
     * A new File is built on every call and may point to a folder that does not exist, because
     * exists() is not checked here.
     */
    private static List<File> files(String... names) {
        List<File> files = new ArrayList<>();
        for (String name : names) {
            files.add(new File(Environment.getExternalStorageDirectory(), name));
        }
        return files;
    }
}
