/*
 * Builds an auto-scrolling RecyclerView layout manager on demand, using the context of the
 * scanning view it wraps.
 */
package xxx.view

import androidx.recyclerview.widget.RecyclerView
import xxx.widget.AutoScrollLayoutManager

/**
 * Each invoke call constructs a new manager instance, and none is cached between calls.
 */
internal class ScrollLayoutManagerProvider(private val view: CommonStyle12ScanningViewVirusClean) : () -> AutoScrollLayoutManager {
    // Horizontal, not reversed
    override fun invoke(): AutoScrollLayoutManager = AutoScrollLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
}
