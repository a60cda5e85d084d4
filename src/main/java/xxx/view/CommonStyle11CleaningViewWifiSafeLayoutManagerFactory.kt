/*
 * Builds an AutoScrollLayoutManager for the held view, exposed as a no-argument function.
 */
package xxx.view

import kotlin.jvm.functions.Function0
import xxx.widget.AutoScrollLayoutManager

internal class CommonStyle11CleaningViewWifiSafeLayoutManagerFactory(
    private val view: CommonStyle11CleaningViewWifiSafe
) : Function0<AutoScrollLayoutManager> {

    override fun invoke(): AutoScrollLayoutManager {
        // Reads the view's context on each call rather than at construction.
        return AutoScrollLayoutManager(view.context)
    }

}
