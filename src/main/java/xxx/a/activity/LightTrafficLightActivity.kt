/*
 * Shows a full-screen page that plays a PAG traffic-light animation under a transparent status
 * bar, with a close button that ends the activity. A caller launches it through start, which puts
 * a deep link, a notification id and a CleanExtraBean into the intent. onCreate then sizes the
 * status-bar spacer, starts playback and wires the close button, and onDestroy stops playback.
 */
package xxx.a.activity

import callback.AdCardHost
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.clearmaster.R
import com.dalrevex.clearmaster.databinding.ActivityLightTrafficLightBinding
import org.libpag.PAGFile
import xxx.base.InitApp
import xxx.data.CleanExtraBean

class LightTrafficLightActivity : BaseFinishIntentActivity<ActivityLightTrafficLightBinding>(),
    AdCardHost {

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            finishDeepLink: String? = "",
            notificationBeanId: String? = "",
            bean: CleanExtraBean? = CleanExtraBean()
        ) {
            val intent = Intent(context, LightTrafficLightActivity::class.java)
            // Needed when context is not an activity, such as the application context, because
            // Android rejects that launch without a new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Omitted arguments store an empty string and a fresh CleanExtraBean, while an
            // explicit null is stored as null.
            intent.putExtra("finishDeepLink", finishDeepLink)
            intent.putExtra("notification_bean_id", notificationBeanId)
            intent.putExtra("extra_data", bean)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        BarUtils.transparentStatusBar(this)
        binding?.closeButton?.setOnClickListener { onCloseClicked(it) }
    }

    private fun initView() {
        // The spacer takes the larger of the two heights, so a reported status bar height of 0
        // still leaves the min_status_bar_height gap.
        val statusBarHeight = Math.max(
            BarUtils.getStatusBarHeight(),
            resources.getDimensionPixelSize(R.dimen.min_status_bar_height)
        )
        // If binding or the layout params are null, the height is left unchanged.
        binding?.statusBarView?.layoutParams?.height = statusBarHeight
        binding?.pagView?.apply {
            val pagFile = PAGFile.Load(InitApp.getAppContext().assets, "light_traffic_light_animation.pag")
            composition = pagFile
            setRepeatCount(-1)
            play()
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and stops playback when the page goes away.
        binding?.pagView?.stop()
    }
}
