/*
 * Opens a link: http and https addresses go to the app's web screen, and anything else becomes a
 * view intent limited to this app's own activities.
 */
package xxx.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.yy.common.utils.LogUtil
import xxx.a.activity.WebViewActivity3

object PageJumpUtils {

    @JvmStatic
    fun jump(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = if (url.startsWith("http://") || url.startsWith("https://")) {
            WebViewActivity3.createIntent(context, url, false)
        } else {
            // NEW_TASK allows starting from a non-activity context. The prefix check is
            // case-sensitive, and a failed start is only logged.
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            LogUtil.e("PageJumpUtils", "jump $url failed: $e")
        }
    }
}
