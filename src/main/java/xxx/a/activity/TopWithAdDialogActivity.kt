/*
 * Base for activities whose subclasses supply the layout. After inflating it, onCreate binds a
 * NoticeBean passed as the "noticeBean" extra, if one is present.
 */
package xxx.a.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalrevex.clearmaster.R
import xxx.data.NoticeBean

abstract class TopWithAdDialogActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        (intent.getSerializableExtra("noticeBean") as? NoticeBean)?.let { bindNotice(it) }
    }

    /**
     * Subclasses may override this. The layout must contain ll_app, tv_app_name and iv_app_icon,
     * or findViewById returns null and the call fails.
     */
    open fun bindNotice(noticeBean: NoticeBean) {
        val app = noticeBean.userAppInfoBean
        // userAppInfoBean is @Transient, so Java serialization of the bean drops it and the row is
        // hidden.
        findViewById<View>(R.id.ll_app).visibility = if (app == null) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_app_name).text = app?.appName
        findViewById<ImageView>(R.id.iv_app_icon).setImageDrawable(app?.icon)
    }
}
