/*
 * Fills the screen with a WebView that loads the "url" extra. When "show_when_lock" is true, the
 * page also shows over the lock screen.
 */
package xxx.a.activity

import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

open class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("show_when_lock", false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        WebView(this).apply {
            webViewClient = WebViewClient()
            setContentView(this)
            // A missing url extra loads an empty string instead of passing null.
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }

    /**
     * Goes through super, so any finish() override in a subclass is skipped.
     */
    fun finishPage() {
        super.finish()
    }
}
