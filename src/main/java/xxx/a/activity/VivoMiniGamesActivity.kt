/*
 * Shows the top fragment of a vivo DistributeFragment inside this activity, under a white status
 * bar with dark icons. The activity's resume, pause and destroy callbacks are passed on to that
 * DistributeFragment. launch starts the activity from the application context, and any exception
 * it throws is only logged. The DistributeFragment is created in onCreate before the transaction
 * and kept in a field, so the later lifecycle callbacks can reach it.
 */
package xxx.a.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.clearmaster.R
import com.vivo.game.distribute.DistributeFragment
import com.yy.common.utils.LogUtils
import xxx.base.InitApp

class VivoMiniGamesActivity : AppCompatActivity() {

    var distributeFragment: DistributeFragment? = null

    companion object {


        fun launch() {
            try {
                val intent =
                    Intent(InitApp.getAppContext(), VivoMiniGamesActivity::class.java)
                // NEW_TASK is needed because startActivity is called on the application context,
                // not on an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                InitApp.getAppContext().startActivity(intent)
            } catch (e: Throwable) {
                LogUtils.d("VMiniGamesActivity", "start exception $e")
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, Color.WHITE)
        distributeFragment = DistributeFragment()
        setContentView(R.layout.activity_vivo_mini_game)
        findViewById<View>(com.yoyo.ad.R.id.iv_back)?.setOnClickListener {
            finish()
        }
        distributeFragment?.let { fragment ->
            supportFragmentManager.beginTransaction()?.run {
                // The container gets the fragment returned by getTopFragment, not the
                // DistributeFragment itself, so the page hooks below are the only way that object
                // sees lifecycle changes.
                replace(R.id.fl_container, fragment.getTopFragment())
            }?.run {
                commit()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the page is told of destruction once the activity has
        // done its own teardown.
        distributeFragment?.onPageDestroy()
    }

    override fun onPause() {
        super.onPause()
        distributeFragment?.onPagePause()
    }

    override fun onResume() {
        super.onResume()
        distributeFragment?.onPageResume()
    }


}
