/*
 * A linear layout manager that keeps its RecyclerView scrolling by itself while attached to a
 * window, jumping back to the first item at the end.
 */
package xxx.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AutoScrollLayoutManager @JvmOverloads constructor(
    context: Context, orientation: Int = VERTICAL, reverse: Boolean = false
) : LinearLayoutManager(context, orientation, reverse) {
    private var recyclerView: RecyclerView? = null

    private val step = object : Runnable {
        override fun run() {
            val rv = recyclerView ?: return
            // A reversed layout scrolls the other way. Passing both axes covers either
            // orientation.
            val dir = if (reverseLayout) -1 else 1
            if (rv.canScrollVertically(dir) || rv.canScrollHorizontally(dir)) {
                // 2 px every 16 ms is about 125 px a second.
                rv.scrollBy(dir * 2, dir * 2)
            } else {
                rv.scrollToPosition(0)
            }
            rv.postDelayed(this, 16)
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        view.postDelayed(step, 16)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        // Removing the runnable and the reference ends the loop and keeps no detached view.
        view.removeCallbacks(step)
        recyclerView = null
        super.onDetachedFromWindow(view, recycler)
    }
}
