/*
 * Builds a request URL from a base address, adding the package name, version, channel and current
 * time as query parameters.
 */
package xxx.base;

import android.content.Context;

import com.dalrevex.clearmaster.AppConfig;

import xxx.utils.ConfigUtils;

public class BasePresenter {

    public static String getBaseUrl() {
        // A JVM system property with this name overrides the base URL from AppConfig.
        return System.getProperty("clearmaster.apiBaseUrl", AppConfig.apiBaseUrl);
    }

    public static StringBuilder createUrlBuilder(Context context) {
        StringBuilder builder = new StringBuilder(getBaseUrl());
        builder.append("?packageName=").append(context.getPackageName());
        builder.append("&versionName=").append(AppConfig.versionName);
        builder.append("&channel=").append(AppConfig.channelName);
        // The time comes from ConfigUtils at the moment of building, so two builds can differ.
        builder.append("&time=").append(ConfigUtils.getSystemTime());
        return builder;
    }

    public static String buildUrl(StringBuilder builder) {
        return builder.toString();
    }
}
