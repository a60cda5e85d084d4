/*
 * Click helpers for views, one of which drops repeated clicks that come too soon.
 */
package xxx.ktext

import android.os.SystemClock
import android.view.View

fun View.setClickListener(block: (View) -> Unit) = setOnClickListener(block)

fun View.setOnSingleClick(block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // last belongs to this listener; the first click always passes. With clicks at 1000 and
        // 1300 ms, the second is dropped because only 300 ms have passed.
        if (last == 0L || now - last >= 500) {
            last = now
            block(it)
        }
    }
}

fun Array<View?>.setOnViewsClick(block: (View) -> Unit) = forEach { it?.setOnClickListener(block) }
