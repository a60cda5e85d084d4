/*
 * Reads a stored flag that defaults to false when unset.
 */
package xxx.utils;

import com.blankj.utilcode.util.SPUtils;

public class AttributeUtils {

    public static boolean isSpecialAttribute() {
        return SPUtils.getInstance().getBoolean("special_attribute", false);
    }
}
