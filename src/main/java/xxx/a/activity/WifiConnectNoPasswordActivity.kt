/*
 * Runs a one-time scanning animation for the password-free Wi-Fi connection flow, then hands off
 * to a result screen. onCreate sets clean type 1018, colours the status bar, starts the PAG
 * animation, wires the close button and requests an ad. While the animation plays, a flush
 * listener copies its progress into the progress bar and percentage text. When the animation ends,
 * the end listener calls onNext. jumpToResult passes the clean type and extra bean to
 * WifiConnectNotPasswordResultActivity and finishes this screen.
 */
package xxx.a.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.clearmaster.databinding.ActivityWificonnectNoPasswordBinding
import com.yy.common.utils.ypermission.PermissionCallback
import org.libpag.PAGFile
import org.libpag.PAGView
import callback.AdCardHost
import callback.StatusBarStyled
import xxx.base.InitApp
import xxx.constant.AdConstants
import xxx.data.CleanExtraBean
import xxx.ktext.setOnViewsClick
import xxx.utils.YSPUtils

class WifiConnectNoPasswordActivity : BaseCleanFlowActivity<ActivityWificonnectNoPasswordBinding>(),
    AdCardHost, StatusBarStyled, PermissionCallback {
    companion object{
        const val TAG = "WifiConnectNoPasswordActivity"


        @JvmStatic
        fun start(context: Context, finishDeepLink: String?, notificationBeanId: String?, bean: CleanExtraBean?){
            val intent = Intent(context, WifiConnectNoPasswordActivity::class.java)
            // This flag lets callers launch the screen from a non-Activity context, such as an
            // application or service context, where startActivity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("finishDeepLink", finishDeepLink)
            intent.putExtra("notification_bean_id",notificationBeanId)
            intent.putExtra("extra_data", bean)
            context.startActivity(intent)
        }

    }

    @SuppressLint("DefaultLocale")
    private fun initPagAnimation(){
        val pagFile = PAGFile.Load(
            assets,
            "wifi_password_less_connection_scanning_animation.pag"
        )
        binding?.pagView?.setComposition(pagFile)
        // A count of 1 plays the animation once, so onAnimationEnd fires and the flow moves on
        // instead of looping.
        binding?.pagView?.setRepeatCount(1)
        binding?.pagView?.play()
        // Mirror the animation progress in the progress bar and the percentage text
        binding?.pagView?.addPAGFlushListener {
            // Flush callbacks can still arrive while the activity is finishing, so UI updates are
            // skipped then or once the view is gone.
            if (!this@WifiConnectNoPasswordActivity.isFinishing && binding?.pagView != null) {
                // The PAG progress runs from 0 to 1 and is scaled to a percentage. For example,
                // 0.425 becomes a bar value of 42 and the text "42.5%".
                binding?.progressBar?.progress = (binding?.pagView?.progress?.times(100))?.toInt() ?: 0
                binding?.progressText?.text = String.format("%.1f%%", binding?.pagView?.progress?.times(100) ?: 0)
            }
        }
        binding?.pagView?.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(pagView: PAGView) {}

            override fun onAnimationEnd(pagView: PAGView) {
                // The scan finishing is the only trigger that advances this screen. Closing via
                // the close button just finishes it.
                onNext()
            }

            override fun onAnimationCancel(pagView: PAGView) {}

            override fun onAnimationRepeat(pagView: PAGView) {}
            override fun onAnimationUpdate(pagView: PAGView) {

            }

        })
    }

    private fun initOnClick(){
        arrayOf<View?>(binding?.closeView).setOnViewsClick{
            if (it == binding?.closeView) {
                this@WifiConnectNoPasswordActivity.finish()
            }
        }
    }

    override fun getPermissionBefore(): Int {
        // Falls back to 0 when the screen was started without an extra bean.
        return mExtraBean?.requestPermissionBefore ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCleanType(1018)
        BarUtils.setStatusBarColor(this, Color.parseColor("#0085FF"))
        BarUtils.setStatusBarLightMode(this, false)
        initPagAnimation()
        initOnClick()
        requestAd(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPermissionAccept() {

    }

    override fun jumpToResult() {
        super.jumpToResult()
        // The show-way marker is written only when a bean exists and needShowWay is set, so the
        // result screen receives it inside the forwarded bean.
        if (mExtraBean != null && needShowWay) {
            mExtraBean?.showWay = AdConstants.FLOW_SHOW_WAY
        }
        YSPUtils.recordCleanType(cleanType)
        // The application context is used here, while startActivity is called on this activity.
        val intent = Intent(InitApp.getAppContext(), WifiConnectNotPasswordResultActivity::class.java)
        intent.putExtra("clean_type",cleanType)
        intent.putExtra("extra_data",mExtraBean)
        startActivity(intent)
        // This is set before finish so the base class can tell a normal hand-off from a user
        // close.
        isNeedClose = true
        finish()
    }
}
