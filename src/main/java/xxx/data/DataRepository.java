/*
 * Sorts files into APK, photo and video by the ending of their name, ignoring case.
 */
package xxx.data;

import java.io.File;
import java.util.Locale;

public class DataRepository {
    private static final DataRepository INSTANCE = new DataRepository();

    public static DataRepository get() {
        return INSTANCE;
    }

    public boolean isApk(File file) {
        return endsWith(file, ".apk");
    }

    public boolean isPhoto(File file) {
        return endsWith(file, ".jpg", ".jpeg", ".png", ".gif", ".webp", ".heic", ".bmp");
    }

    public boolean isVideo(File file) {
        return endsWith(file, ".mp4", ".3gp", ".mkv", ".mov", ".avi", ".flv", ".webm");
    }

    private static boolean endsWith(File file, String... extensions) {
        // Locale.ROOT makes the lowercasing the same on every device, so "A.JPG" becomes "a.jpg"
        // and matches ".jpg". Only the name is checked, never the content.
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
