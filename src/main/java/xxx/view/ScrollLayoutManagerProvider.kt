package xxx.view

import xxx.widget.AutoScrollLayoutManager

/**
 * Each call builds a fresh manager bound to the view's context.
 */
internal class ScrollLayoutManagerProvider(private val view: CommonStyle12ScanningViewVirusClean) : () -> AutoScrollLayoutManager {
    // Horizontal orientation (0), not reversed
    override fun invoke(): AutoScrollLayoutManager = AutoScrollLayoutManager(view.context, 0, false)
}
