/*
 * Hosts a WisdomTreeFragment and fires one interstitial ad request when opened. onCreate makes the
 * status bar transparent, adds the fragment with its flag argument set to true, and schedules
 * requestInteractionAd on the TM task manager so the request is not made inline in onCreate. The
 * back view closes the page. The ad flow goes through AdUtils: requestAd reports back through an
 * AdListener, and only a successful load triggers showAd.
 */
package xxx.a.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.clearmaster.databinding.ActivityWisdomTreeBinding
import com.yoyo.ad.R
import com.yoyo.ad.bean.SdkInfo
import com.yoyo.ad.main.YoYoAd
import com.yy.common.utils.LogUtil
import org.qiyi.basecore.taskmanager.TM
import xxx.constant.AdConstants
import xxx.data.CleanAdConfigBean
import xxx.fragment.WisdomTreeFragment
import xxx.utils.AdListener
import xxx.utils.AdUtils
import xxx.utils.FragmentManagerHelper
import java.util.Arrays

/**
 * 智慧树页面
 */
class WisdomTreeActivity : BaseFinishIntentActivity<ActivityWisdomTreeBinding>() {

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        val wisdomTreeFragment = WisdomTreeFragment().apply {
            arguments = Bundle().apply {
                putBoolean(WisdomTreeFragment.argKey(), true)
            }
        }
        // R here is the ad library's resource class, so fragment_container is resolved from it.
        FragmentManagerHelper.getInstance().addFragment(this, R.id.fragment_container, wisdomTreeFragment)
        // 异步执行
        TM.executeAsyncNow { requestInteractionAd() }
        binding?.backView?.setOnClickListener { finish() }
    }


    /**
     * 活动插屏  类型：199
     */
    private fun requestInteractionAd() {
        LogUtil.log("Alex", "class = ClockInTodayActivity,method = requestInteractionAd")
        AdUtils.requestAd(this, 3, 199, -1,
                "引导_199", Arrays.asList(2, 5), null, object : AdListener {
            override fun onAdClick(info: SdkInfo, code: Int, cost: Long, from: String, cleanAdConfig: CleanAdConfigBean, sdkType: Int) {

            }

            // A failed load is only logged; nothing is retried.
            override fun onAdLoad(isSuccess: Boolean, lists: List<YoYoAd>?, info: SdkInfo?, code: String?, cost: Long, loadSdkName: String?, adConfigBean: CleanAdConfigBean?, sdkType: Int) {
                LogUtil.log("----isSuccess----", "--------$isSuccess")
                // On success the loaded ad's config is passed on with this activity as the host.
                if (isSuccess) {
                    AdUtils.showAd(199, adConfigBean, this@WisdomTreeActivity, AdConstants.AD_SCENE)
                }

            }

            override fun onAdShowEnd(info: SdkInfo, code: Int, adConfigBean: CleanAdConfigBean, sdkType: Int) {

            }

        })
    }

}
