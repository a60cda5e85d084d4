// Stand-in for the maker's display helpers (com.yoyo.common.utils): dp to pixels.
package com.yoyo.common.utils

import android.content.res.Resources

object YDisplayUtils {
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
