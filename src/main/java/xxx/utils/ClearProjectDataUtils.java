/*
 * Checks, through one shared instance, whether a URL's last path segment equals a type name with
 * its underscores removed.
 */
package xxx.utils;

import android.net.Uri;

public class ClearProjectDataUtils {
    private static final ClearProjectDataUtils INSTANCE = new ClearProjectDataUtils();

    public static ClearProjectDataUtils getInstance() {
        return INSTANCE;
    }

    public boolean matchesType(String url, String type) {
        // For example, type a_b matches a URL ending in /ab. A null url gives false before type is
        // read.
        return url != null && type.replace("_", "").equals(Uri.parse(url).getLastPathSegment());
    }
}
