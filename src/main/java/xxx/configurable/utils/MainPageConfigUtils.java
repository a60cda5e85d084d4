/*
 * Keeps one shared copy of the home-page display configuration. It fills that copy first from
 * stored JSON or a bundled asset, then from a remote request whose successful reply replaces it
 * and is written back to storage. requestConfigRemote calls loadLocalData when nothing is loaded,
 * so readers have data before the network answers. getTotalControlConfig and getMainPageConfigList
 * read whatever mainPageData holds at that moment and return null while it is empty. A
 * lock-guarded flag allows one remote request at a time, and getSavedConfig and saveConfig share
 * one storage key built from CONFIG_KEY and the channel id.
 */
package xxx.configurable.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.yy.common.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import api.MainPageApi;
import xxx.base.BasePresenter;
import xxx.configurable.bean.MainPageBean;
import xxx.configurable.bean.MainPageData;
import xxx.configurable.bean.MainPageResp;
import xxx.configurable.bean.TotalControlConfigBean;
import xxx.constant.AdConstants;
import xxx.constant.Constants;
import xxx.utils.AuditModeAndSecurityModeUtils;
import xxx.utils.AttributeUtils;
import xxx.utils.CommonConfigInfoUtils;
import xxx.utils.ConfigUtils;
import xxx.utils.LocalJsonUtils;
import xxx.utils.NetworkClient;
import xxx.utils.YSPUtils;

public class MainPageConfigUtils {
    private static final String TAG = "MainPageConfigUtils";

    /**
     * Null until a local load or a status "1000" reply supplies data; every reader checks for null
     * first.
     */
    private MainPageData mainPageData;

    /**
     * Class initialization of this holder creates INSTANCE once, at the first getInstance call,
     * not when the outer class loads.
     */
    private static class InstanceHolder {
        private static final MainPageConfigUtils INSTANCE = new MainPageConfigUtils();

        static MainPageConfigUtils getInstance(){
            return INSTANCE;
        }
    }

    public static final String CONFIG_KEY = "main_page_config";

    private final String configKey = CONFIG_KEY;

    /**
     * Set true after a "1000" or "1001" reply and false after any error, empty reply or other
     * status.
     */
    private boolean configReady = false;

    /**
     * Starts true so the first requestConfigRemote passes its guard; false while a request is in
     * flight.
     */
    private boolean requestFinished = true;

    /**
     * Guards only requestFinished; the other fields are read and written without it.
     */
    private final Object lock = new Object();

    /**
     * Stops loadLocalData from starting again while a load is still running.
     */
    private boolean loadingLocal = false;

    /**
     * True when nothing was stored under the channel key and a bundled asset had to be read.
     */
    private boolean localConfigMissing = true;

    public static MainPageConfigUtils getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * @desc: 通过首页位置获取展示位置的配置信息
     */
    public TotalControlConfigBean getTotalControlConfig(String sourcePage) {
        // Returns null when nothing is loaded or the list is empty. sourcePage must not be null,
        // because equals is called on it.
        if (mainPageData != null && CollectionUtils.isNotEmpty(mainPageData.getMainPageConfigs())) {
            TotalControlConfigBean config = new TotalControlConfigBean();
            // "home" maps to place 1 and "mine" to place 2; any other page also falls back to 1.
            int place = 1;
            if (sourcePage.equals(Constants.HOME)) {
                place = 1;
            } else if (sourcePage.equals("mine")) {
                place = 2;
            }
            // Rejects a place larger than the list size before searching. For example, with one
            // entry, "mine" (place 2) gives 2 >= 2 and returns null, whatever that entry's
            // displayPlace is.
            if (place >= mainPageData.getMainPageConfigs().size() + 1) {
                return null;
            }
            for (int i = 0; i < mainPageData.getMainPageConfigs().size(); i++) {
                // The first entry whose displayPlace equals place supplies the four font fields;
                // if none match, the method ends with null.
                if (mainPageData.getMainPageConfigs().get(i).getDisplayPlace() == place) {
                    config.setButtonTextFontSize(mainPageData.getMainPageConfigs().get(i).getButtonTextFontSize());
                    config.setSubtitleFontSize(mainPageData.getMainPageConfigs().get(i).getSubtitleFontSize());
                    config.setTitleFontBold(mainPageData.getMainPageConfigs().get(i).getTitleFontBold());
                    config.setTitleFontSize(mainPageData.getMainPageConfigs().get(i).getTitleFontSize());
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * @desc: 远程请求首页配置
     */
    public void requestConfigRemote(Context context, final boolean getAgain) {
        // Loads stored or bundled data first so readers have something before the network replies.
        if (mainPageData == null) {
            loadLocalData(context);
        }
        // Check and set happen under one lock, so a second call made while a request is pending
        // logs and returns instead of sending a duplicate.
        synchronized (lock) {
            if (!requestFinished) {
                LogUtils.d(TAG, "getConfigRemote not finish");
                return;
            }
            requestFinished = false;
        }

        StringBuilder buffer = BasePresenter.createUrlBuilder(context);

        // Sends the last stored config version, 0 when none was ever saved.
        long versionId = SPUtils.getInstance().getLong("mainConfigVersion", 0);
        long attributeSource = SPUtils.getInstance().getInt("cleanConfig_attribute_source", 0);

        int forceUpdate;
        if(CommonConfigInfoUtils.Companion.getInstance().isAuditMode()){
            forceUpdate = 1;
        }else{
            // Outside audit mode, a full update is forced when the attribute source stored in
            // preferences differs from the current one. For example, stored 0 and current 2 give
            // forceUpdate=1.
            forceUpdate = attributeSource == ConfigUtils.getInstance().getAttributeSource() ? 0 : 1;
        }
        boolean installSpecialApp = SPUtils.getInstance().getBoolean("has_special_packages", false);
        buffer.append("&configVersion=");
        buffer.append(versionId);
        buffer.append("&forceUpdate=");
        buffer.append(forceUpdate);
        buffer.append("&installSpecialApp=");
        buffer.append(installSpecialApp);
        LogUtils.i(TAG, "getConfigRemote buffer = url:" + buffer);

        // The network call runs on the io scheduler and both callbacks run on the Android main
        // thread.
        NetworkClient.getNetworkManager().createService(MainPageApi.class)
                .requestMainPage(BasePresenter.buildUrl(buffer),"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mainPageConfigResp -> {
                    // Cleared before the status is handled, so the "1206" retry below can pass the
                    // guard.
                    synchronized (lock) {
                        requestFinished = true;
                    }
                    if (mainPageConfigResp != null) {
                        LogUtils.i(TAG, "getConfigRemote status = " + mainPageConfigResp.getResp_status() + ", ConfigBean = " + mainPageConfigResp.getRespBean());
                        if ("1000".equals(mainPageConfigResp.getResp_status()) && mainPageConfigResp.getMainPageData() != null) {
                            configReady = true;
                            // 同步系统时间
                            if(mainPageConfigResp.getMainPageData().getSystemTime() > 0) {
                                ConfigUtils.setSystemTime(mainPageConfigResp.getMainPageData().getSystemTime());
                            }
                            // A "1000" reply replaces the in-memory data, stores its version for
                            // the next request and saves the whole serialized response, which
                            // loadLocalData later parses as a MainPageResp.
                            mainPageData = mainPageConfigResp.getMainPageData();
                            SPUtils.getInstance().put("mainConfigVersion", mainPageData.getConfigVersion());
                            String jsonStr = GsonUtils.toJson(mainPageConfigResp);
                            LogUtils.d(TAG, "saveConfig bein ");
                            saveConfig(context, jsonStr);
                            LogUtils.d(TAG, "saveConfig end ");
                        } else if ("1001".equals(mainPageConfigResp.getResp_status())) {
                            // "1001" marks the config ready but leaves the current mainPageData in
                            // place.
                            configReady = true;
                        } else if ("1206".equals(mainPageConfigResp.getResp_status()) && mainPageConfigResp.getMainPageData() != null && mainPageConfigResp.getMainPageData().getSystemTime() > 0) {
                            ConfigUtils.setSystemTime(mainPageConfigResp.getMainPageData().getSystemTime());
                            if (getAgain) {
                                // The retry passes false, so one call leads to at most one extra
                                // request; a second "1206" sets configReady false.
                                requestConfigRemote(context, false);
                            } else {
                                configReady = false;
                            }
                        } else {
                            configReady = false;
                        }
                    } else {
                        configReady = false;
                    }
                }, throwable -> {
                    LogUtils.i(TAG, "getConfigRemote throwable = " + throwable);
                    synchronized (lock) {
                        requestFinished = true;
                    }
                    configReady = false;
                });
    }

    /**
     * 获取保存在本地数据
     */
    public String getSavedConfig(Context context) {
        // Reads the key configKey + "_" + channel id, for example "main_page_config_7" for channel
        // 7, and returns "" when nothing is stored. saveConfig writes the same key.
        return YSPUtils.getString(context, configKey.concat("_".concat(String.valueOf(AdConstants.getChannelId()))), "", configKey);
    }

    /**
     * 获取首页会屏配置信息List
     */
    public ArrayList<MainPageBean> getMainPageConfigList() {
        // Returns null, not an empty list, before any data is loaded.
        if(mainPageData != null) {
            return mainPageData.getMainPageConfigs();
        }
        return null;
    }

    /**
     * 加载本地配置
     */
    public void loadLocalData(Context context) {
        LogUtils.d(TAG, "loadLocalData mConfigBean = " + mainPageData + ", mIsLoadLocalDataIng = " + loadingLocal);
        LogUtils.print("MainPageConfigUtils----------loadLocalData mConfigBean2 = " + loadingLocal);
        // Only fills an empty mainPageData, so a later call cannot overwrite data that a remote
        // reply has already set.
        if (mainPageData == null && !loadingLocal) {
            loadingLocal = true;
            String result = getSavedConfig(context);
            if (!TextUtils.isEmpty(result)) {
                localConfigMissing = false;
            } else {
                localConfigMissing = true;
                // Chooses a bundled file when nothing is stored: mode 3 reads the audit file, mode 4
                // the safe file and mode 5 the safe-ad file.
                if (AuditModeAndSecurityModeUtils.Companion.getInstance().getMode() != 0) {
                    if (AuditModeAndSecurityModeUtils.Companion.getInstance().getMode() == 3) {
                        result = LocalJsonUtils.readJsonFile(context, "audit_main_page_config.json");
                        LogUtils.print("MainPageConfigUtils----------loadLocalData mConfigBean = audit_main_page_config.json");
                    } else if (AuditModeAndSecurityModeUtils.Companion.getInstance().getMode() == 4) {
                        result = LocalJsonUtils.readJsonFile(context, "safe_main_page_config.json");
                        LogUtils.print("MainPageConfigUtils----------loadLocalData mConfigBean = safe_main_page_config.json");
                    } else if (AuditModeAndSecurityModeUtils.Companion.getInstance().getMode() == 5) {
                        result = LocalJsonUtils.readJsonFile(context, "safe_ad_main_page_config.json");
                        LogUtils.print("MainPageConfigUtils----------loadLocalData mConfigBean = safe_ad_main_page_config.json");
                    }
                } else if (AttributeUtils.isSpecialAttribute() || ConfigUtils.getInstance().getAttributeSource() > 0) {
                    result = LocalJsonUtils.readJsonFile(context, "attribute_main_page_config.json");
                    LogUtils.print("MainPageConfigUtils----------loadLocalData mConfigBean = attribute_main_page_config.json");
                }
                // Falls back to the default asset when the chosen asset was empty, and also when
                // the mode is nonzero but not 3, 4 or 5.
                if(TextUtils.isEmpty(result)) {
                    result = LocalJsonUtils.readJsonFile(context, "main_page_config.json");
                    LogUtils.print("MainPageConfigUtils----------loadLocalData mConfigBean = main_page_config.json");
                }
            }
            if (!TextUtils.isEmpty(result)) {
                LogUtils.d(TAG, "getConfigBean json " + result);
                MainPageResp mainPageResp = null;
                // A parse failure is only logged and leaves mainPageData unchanged.
                try {
                    mainPageResp = GsonUtils.fromJson(result, MainPageResp.class);
                } catch (Exception e) {
                    LogUtils.i(TAG, "getConfigBean Exception " + e);
                }
                LogUtils.d(TAG, "getAdConfig from local adConfigResp = " + mainPageResp);
                if (mainPageResp != null && mainPageResp.getMainPageData() != null) {
                    mainPageData = mainPageResp.getMainPageData();
                }
            }
            // Reset on every path through the load, including an empty result or a parse failure,
            // so a later call can try again.
            loadingLocal = false;
        }
    }

    /**
     * 保存配置在本地
     */
    public void saveConfig(final Context context, final String jsonStr) {
        // The write runs on a fixed pool of five threads and returns at once, so a getSavedConfig
        // right after may still return the older value.
        ThreadUtils.getFixedPool(5).execute(new Runnable() {
            @Override
            public void run() {
                YSPUtils.putString(context, configKey.concat("_".concat(String.valueOf(AdConstants.getChannelId()))), jsonStr, configKey);
            }
        });
    }
}
