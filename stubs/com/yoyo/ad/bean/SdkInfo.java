// Stand-in for the YoYo ad SDK's description of the ad network that answered a request.
package com.yoyo.ad.bean;

public class SdkInfo {
    public final int sdkType;

    public SdkInfo(int sdkType) {
        this.sdkType = sdkType;
    }
}
