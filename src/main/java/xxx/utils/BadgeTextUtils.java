/*
 * Chooses the text for a badge: a random number kept on the bean when a range is given, otherwise
 * the given badge or a default.
 */
package xxx.utils;

import android.text.TextUtils;

import java.util.Random;

import xxx.data.MainBannerBean4Wdwifi;

public class BadgeTextUtils {

    public static String getBadgeText(MainBannerBean4Wdwifi bean, String badge, String defaultText, int min, int max, String extra) {
        if (max > min) {
            if (TextUtils.isEmpty(bean.getBtnBadgeValue())) {
                // A value is drawn from min through max inclusive and only when the bean has none:
                // min 3 and max 5 give nextInt(3), so the result is 3, 4 or 5.
                bean.setBtnBadgeValue(String.valueOf(min + new Random().nextInt(max - min + 1)));
            }
            return bean.getBtnBadgeValue() + (extra == null ? "" : extra);
        }
        // With max not above min, an empty badge falls back to defaultText.
        return TextUtils.isEmpty(badge) ? defaultText : badge;
    }
}
