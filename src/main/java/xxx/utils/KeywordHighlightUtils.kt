/*
 * Colours every non-overlapping, case-sensitive occurrence of a keyword in a text with one parsed
 * colour.
 */
package xxx.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object KeywordHighlightUtils {

    fun highlight(text: String, keyword: String, color: String): CharSequence {
        val span = SpannableString(text)
        // An empty keyword would match at the same index forever, so the text is returned
        // uncoloured.
        if (keyword.isEmpty()) return span
        val highlightColor = Color.parseColor(color)
        var start = text.indexOf(keyword)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(highlightColor), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after each match, so keyword aa in aaa colours only positions 0
            // to 1.
            start = text.indexOf(keyword, start + keyword.length)
        }
        return span
    }
}
