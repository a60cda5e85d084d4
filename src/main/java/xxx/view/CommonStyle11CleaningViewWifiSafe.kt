/*
 * A frame that shows a list of strings in one RecyclerView whose adapter and layout manager come
 * from factory classes.
 */
package xxx.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class CommonStyle11CleaningViewWifiSafe @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val adapter = CommonStyle11CleaningViewWifiSafeAdapterFactory()

    init {
        addView(RecyclerView(context).also {
            // The factory receives this view and is then invoked to produce the layout manager.
            it.layoutManager = CommonStyle11CleaningViewWifiSafeLayoutManagerFactory(this)()
            it.adapter = adapter
        })
    }

    fun setItems(items: List<String>) {
        adapter.list = items
    }
}
