/*
 * Shows the result screen for a finished clean. onCreate runs initViews, which sizes the status
 * bar spacer, wires the back button, fills the title and subhead from intent extras, passes the
 * clean type to the base class, picks a notice type and then loads an ad card. Only after that is
 * the status bar colour set. The notice type field is shared between initViews and
 * showResultAdCard, so it must be assigned before the card is requested.
 */
package xxx.a.activity

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.clearmaster.R
import com.dalrevex.clearmaster.databinding.ActivityWifisafetyStyle16ResultLayoutBinding
import callback.AdCardHost
import callback.StatusBarStyled
import xxx.ktext.setClickListener
import xxx.utils.AdCardUtils
import xxx.utils.AdUtils

class WifiSafetyStyle16ResultActivity : BaseCleanResultActivity<ActivityWifisafetyStyle16ResultLayoutBinding>(), AdCardHost, StatusBarStyled {

    /**
     * Stays "unknown" when the base class's mExtraBean is null or carries no noticeType.
     */
    private var mNoticeType: String = "unknown"

    private fun setStatusBarStyle() {
        BarUtils.setStatusBarColor(this, Color.parseColor("#EE883E"))
        BarUtils.setStatusBarLightMode(this, false)
    }

    /**
     * 初始化视图和设置点击事件
     */
    private fun initViews() {
        // 获取状态栏高度，确保至少达到最小高度
        val statusBarHeight = BarUtils.getStatusBarHeight().coerceAtLeast(resources.getDimensionPixelSize(R.dimen.min_status_bar_height))

        // 设置状态栏视图的高度
        binding?.statusBarView?.layoutParams?.height = statusBarHeight

        // 设置返回按钮的点击事件
        binding?.backView?.setClickListener {
            finish()
        }

        // 初始化清理类型和消息
        cleanType = intent.getIntExtra("clean_type", -1)
        // A missing extra yields null, which leaves the matching text view empty.
        val title = intent.getStringExtra("title")
        val subhead = intent.getStringExtra("subhead")
        binding?.titleView?.text = title
        binding?.subheadView?.text = subhead

        // 设置清理类型
        setCleanType(cleanType)

        // 设置通知类型
        mNoticeType = mExtraBean?.noticeType ?: mNoticeType
        // Called last so that it reads the notice type assigned just above.
        showResultAdCard()

    }


    /**
     * Activity 创建时调用，初始化视图和状态栏样式
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews() // 初始化视图
        setStatusBarStyle() // 设置状态栏样式

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun showResultAdCard() {
        // 如果 mExtraBean 不为 null，则获取广告卡片类型；否则使用默认类型
        val adCardType = mExtraBean?.let {
            // The lambda argument is unused; the bean only decides between this lookup and the
            // default card position.
            AdUtils.getAdCardType(3, mNoticeType)
        } ?: AdCardUtils.DEFAULT_CARD_POSITION

        // 显示广告卡片
        AdUtils.showAdCard(this, adCardType, binding?.adContainer, true)
    }

    companion object {
        private const val TAG = "NetworkSpeedMesusreStyle15ResultDetailActivity"

    }

}
