/*
 * Result screen that sets the clean type from the "clean_type" extra, with -1 when the extra is
 * missing. It fills the title and subhead, finishes on a single click of the close image, and then
 * shows an ad card.
 */
package xxx.a.activity

import android.os.Bundle
import callback.AdCardHost
import com.dalrevex.clearmaster.R
import com.dalrevex.clearmaster.databinding.ActivityWifisafetyStyle15ResultLayoutBinding
import xxx.ktext.setOnSingleClick
import xxx.utils.AdCardUtils

class WifiConnectNotPasswordResultActivity : BaseCleanResultActivity<ActivityWifisafetyStyle15ResultLayoutBinding>(), AdCardHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCleanType(intent.getIntExtra("clean_type", -1))
        binding?.titleView?.setText(R.string.wifi_connect_result_title)
        binding?.subheadView?.setText(R.string.wifi_connect_result_subhead)
        binding?.closeImage?.setOnSingleClick { finish() }
        showResultAdCard()
    }

    override fun showResultAdCard() {
        // Uses "unknown" when there is no extra bean, the same default that CleanExtraBean gives
        // noticeType.
        val adPos = AdCardUtils.getAdPosition(3, mExtraBean?.noticeType ?: "unknown")
        AdCardUtils.showAdCard(this, adPos, binding?.adContainer, true)
    }
}
