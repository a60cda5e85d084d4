/*
 * Holds the app's fixed settings as constants: server and page addresses, build and channel
 * identity, status codes and numeric limits. Each field is public static final with a constant
 * initializer, so Java copies its value into any class that reads it at compile time. A changed
 * value therefore only reaches callers once they are recompiled.
 */
package com.dalrevex.clearmaster;

public final class AppConfig {

    public static final String clearServerUrl = "http://clear.service-a.example/";

    public static final long defaultId = 0L;

    public static final String privacyPolicyUrl = "http://html.pages-b.example/app_xueyaxuetangtiantiance/privacy/index.html";

    public static final String helpUrl = "http://html.pages-b.example/app_xueyaxuetangtiantiance/help/index.html";

    public static final String applicationId = "com.gzym.xyxtttc";

    public static final boolean debug = false;

    public static final String flavorDimension = "xyxtttcFlavors";

    /**
     * statusIdle and statusActive differ only in value, 0 against 1, so a check against either is
     * an exact int comparison.
     */
    public static final int statusIdle = 0;

    public static final int statusActive = 1;

    public static final String defaultText = "";

    public static final String channelName = "xyxtttc_vivo";

    public static final int retryLimit = 4;

    public static final String buildType = "release";

    public static final String sdkPrivacyUrl = "http://html.privacy-c.example/privacy/sdk_privacy.html";

    public static final String apiBaseUrl = "http://203.0.113.10:8085/clean-master/";

    public static final String helpPageUrl = "http://html.pages-b.example/app_xueyaxuetangtiantiance/help/index.html";

    public static final String versionName = "1.0.01.00";

    public static final String projectName = "clean-master";

    /**
     * blankTextOne to blankTextFive all hold the empty literal, and Java interns string literals,
     * so all five refer to one shared String instance.
     */
    public static final String blankTextOne = "";

    public static final String blankTextTwo = "";

    public static final String blankTextThree = "";

    public static final int sourceType = 2;

    public static final String backupApiUrl = "http://api.service-d.example/clean-master/";

    public static final String personalInfoListUrl = "http://html.privacy-c.example/privacy/collect_personal_info_list.html";

    public static final String contractUrl = "http://html.content-e.example/app_xueyaxuetangtiantiance/contract/index.html";

    public static final String blankTextFour = "";

    public static final String blankTextFive = "";

    /**
     * The underscores only separate digits. The value is 100,000,000, well inside int's range,
     * which ends near 2.1 billion.
     */
    public static final int storageThreshold = 100_000_000;

    public static final int cacheDuration = 240;
}
