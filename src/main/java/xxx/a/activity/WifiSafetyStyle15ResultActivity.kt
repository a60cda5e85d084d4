/*
 * Shows a Wi-Fi safety result screen with a status-bar spacer, a close button, a title and
 * subheading taken from the intent, and an ad card. onCreate runs initViews and then
 * initStatusBar. initViews must read the clean type and notice type before calling
 * showResultAdCard, because the ad position depends on mNoticeType.
 */
package xxx.a.activity

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.clearmaster.R
import com.dalrevex.clearmaster.databinding.ActivityWifisafetyStyle15ResultLayoutBinding
import callback.AdCardHost
import callback.StatusBarStyled
import xxx.ktext.setOnSingleClick
import xxx.utils.AdCardUtils

class WifiSafetyStyle15ResultActivity: BaseCleanResultActivity<ActivityWifisafetyStyle15ResultLayoutBinding>(), AdCardHost,
    StatusBarStyled {
    companion object{
        private const val TAG = "NetworkSpeedMesusreStyle15ResultDetailActivity"
    }
    /**
     * Stays "unknown" unless the extra bean supplies a notice type.
     */
    private var mNoticeType = "unknown"

    private fun initStatusBar() {
        BarUtils.setStatusBarColor(this, Color.parseColor("#2668DC"))
        BarUtils.setStatusBarLightMode(this, false)
    }

    private fun initViews(){
        // The spacer is never shorter than min_status_bar_height, even if BarUtils reports a
        // smaller or zero height.
        val statusBarHeight = Math.max(
            BarUtils.getStatusBarHeight(),
            resources.getDimensionPixelSize(R.dimen.min_status_bar_height)
        )
        binding?.statusBarView?.layoutParams?.height = statusBarHeight

        binding?.closeImage?.setOnSingleClick {
            this@WifiSafetyStyle15ResultActivity.finish()
        }

        // This is -1 when the launching intent carries no clean type.
        cleanType = intent.getIntExtra("clean_type",-1)
        val title=intent.getStringExtra("title")
        val subhead=intent.getStringExtra("subhead")
        binding?.titleView?.text = title
        binding?.subheadView?.text = subhead

        setCleanType(cleanType)
        // Keeps the current value when the bean or its noticeType is null.
        mNoticeType = mExtraBean?.noticeType ?: mNoticeType

        showResultAdCard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initStatusBar()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun showResultAdCard() {
        // With no extra bean, the default card position is used.
        val adPos: Int = if (mExtraBean != null) {
            // Looks up the card slot for index 3, keyed by the notice type read in initViews.
            AdCardUtils.getAdPosition(3, mNoticeType)
        } else {
            AdCardUtils.DEFAULT_CARD_POSITION
        }
        AdCardUtils.showAdCard(this, adPos, binding?.adContainer, true)

    }
}
