package xxx.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object KeywordHighlightUtils {

    fun highlight(text: String, keyword: String, color: String): CharSequence {
        val span = SpannableString(text)
        if (keyword.isEmpty()) return span
        val c = Color.parseColor(color)
        var i = text.indexOf(keyword)
        while (i >= 0) {
            span.setSpan(ForegroundColorSpan(c), i, i + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            i = text.indexOf(keyword, i + keyword.length)
        }
        return span
    }
}
