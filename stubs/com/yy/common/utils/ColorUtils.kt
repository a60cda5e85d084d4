// Stand-in for the maker's common library (com.yy.common.utils): colour strings to ints.
package com.yy.common.utils

import android.graphics.Color

object ColorUtils {
    fun parseColor(color: String?): Int = parseColorOrDefault(color, "#000000")

    fun parseColorOrDefault(color: String?, defaultColor: String): Int =
        try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.parseColor(defaultColor)
        }
}
