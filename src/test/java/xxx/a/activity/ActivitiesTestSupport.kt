/*
 * Shared helpers for activity tests: the test application, advancing fake time, launching the
 * activity a screen just started, and making an ad position available.
 */
package xxx.a.activity

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.yoyo.ad.main.YoYoAdLoader
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import xxx.data.CleanAdConfigBean
import xxx.utils.AdUtils
import java.time.Duration

internal val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * Runs main-looper tasks due within ms of advanced fake time; 0 runs only those already due.
 */
internal fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

internal fun <T : Activity> launched(cls: Class<T>): ActivityController<T> {
    // Takes the next queued intent the app started and checks its target before building that
    // activity with it.
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(cls.name, intent.component?.className)
    return Robolectric.buildActivity(cls, intent).setup()
}

internal fun giveAd(position: Int) {
    // The position's config is stored before the ad loader fills it.
    SPUtils.getInstance().put(AdUtils.configKey(position), GsonUtils.toJson(CleanAdConfigBean(2)))
    YoYoAdLoader.fill(position)
}
