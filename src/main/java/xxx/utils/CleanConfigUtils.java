/*
 * Reads two config values from shared preferences: a JSON network guide config parsed with Gson,
 * and a flag for showing income on the main page.
 */
package xxx.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import xxx.data.NetworkGuideConfigsBean;

public class CleanConfigUtils {
    public static final String KEY_NETWORK_GUIDE_CONFIGS = "network_guide_configs";
    public static final String KEY_MAIN_PAGE_INCOME_DISPLAY = "main_page_income_display";
    private static final CleanConfigUtils INSTANCE = new CleanConfigUtils();

    public static CleanConfigUtils getInstance() {
        return INSTANCE;
    }

    public NetworkGuideConfigsBean getNetworkGuideConfigsBean() {
        String json = SPUtils.getInstance().getString(KEY_NETWORK_GUIDE_CONFIGS);
        // An absent key reads as an empty string here and gives null instead of a parse.
        return json.isEmpty() ? null : GsonUtils.fromJson(json, NetworkGuideConfigsBean.class);
    }

    public boolean isMainPageIncomeDisplay() {
        // Defaults to false when unset.
        return SPUtils.getInstance().getBoolean(KEY_MAIN_PAGE_INCOME_DISPLAY, false);
    }
}
