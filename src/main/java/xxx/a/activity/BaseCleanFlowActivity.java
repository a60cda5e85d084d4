/*
 * Base for clean-flow screens. onCreate reads a CleanExtraBean from the "extra_data" extra before
 * the superclass builds the binding. requestAd loads an ad and shows it only when the load
 * succeeds. onNext calls the jumpToResult hook unless the activity is finishing. finish removes
 * the finishDeepLink extra when isNeedClose is set, so the base class does not follow the link.
 */
package xxx.a.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.yoyo.ad.bean.SdkInfo;
import com.yoyo.ad.main.YoYoAd;

import java.util.Arrays;
import java.util.List;

import xxx.constant.AdConstants;
import xxx.data.CleanAdConfigBean;
import xxx.data.CleanExtraBean;
import xxx.utils.AdCardUtils;
import xxx.utils.AdListener;
import xxx.utils.AdUtils;

public abstract class BaseCleanFlowActivity<VB extends ViewBinding> extends BaseFinishIntentActivity<VB> {
    protected CleanExtraBean mExtraBean;
    protected int cleanType;
    protected boolean needShowWay;
    protected boolean isNeedClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so it already holds a value while the base class
        // inflates the layout. If the extra is missing, it stays null.
        mExtraBean = (CleanExtraBean) getIntent().getSerializableExtra("extra_data");
        super.onCreate(savedInstanceState);
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public int getPermissionBefore() {
        return 0;
    }

    protected void requestAd(Activity activity) {
        // A null extra bean falls back to the "unknown" notice type. The label below uses whatever
        // setCleanType stored, or 0 if it was never called.
        int adPos = AdCardUtils.getAdPosition(2, mExtraBean == null ? "unknown" : mExtraBean.noticeType);
        AdUtils.requestAd(activity, 3, adPos, -1, "流程_" + cleanType, Arrays.asList(2, 5), null, new AdListener() {
            @Override
            public void onAdClick(SdkInfo info, int code, long cost, String from, CleanAdConfigBean cleanAdConfig, int sdkType) {
            }

            @Override
            public void onAdLoad(boolean isSuccess, List<YoYoAd> lists, SdkInfo info, String code, long cost, String loadSdkName, CleanAdConfigBean adConfigBean, int sdkType) {
                if (isSuccess) {
                    // Set only when the load succeeds; a failed load leaves needShowWay as it was.
                    needShowWay = true;
                    AdUtils.showAd(adPos, adConfigBean, activity, AdConstants.AD_SCENE);
                }
            }

            @Override
            public void onAdShowEnd(SdkInfo info, int code, CleanAdConfigBean adConfigBean, int sdkType) {
            }
        });
    }

    protected void onNext() {
        if (!isFinishing()) {
            jumpToResult();
        }
    }

    protected void jumpToResult() {
    }

    @Override
    public void finish() {
        // Removing the extra before super.finish means the base finish finds no deep link and
        // opens nothing.
        if (isNeedClose) getIntent().removeExtra("finishDeepLink");
        super.finish();
    }
}
