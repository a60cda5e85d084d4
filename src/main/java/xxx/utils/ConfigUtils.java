/*
 * Holds a process-wide clock offset and reads the stored attribute source, which defaults to 0.
 */
package xxx.utils;

import com.blankj.utilcode.util.SPUtils;

public class ConfigUtils {
    private static final ConfigUtils INSTANCE = new ConfigUtils();

    private static long timeOffset;

    public static ConfigUtils getInstance() {
        return INSTANCE;
    }

    public static void setSystemTime(long systemTime) {
        // Only the difference is stored, so the corrected clock keeps advancing: a time 5000 ms
        // ahead makes every later read add 5000. Before any call the offset is 0.
        timeOffset = systemTime - System.currentTimeMillis();
    }

    public static long getSystemTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    public int getAttributeSource() {
        return SPUtils.getInstance().getInt("attribute_source", 0);
    }
}
