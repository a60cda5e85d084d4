/*
 * Builds an uppercase six-character label from a random id that is created and stored on first
 * use.
 */
package xxx.utils

import com.blankj.utilcode.util.SPUtils
import java.util.UUID

object UserTraceUtils {
    private const val KEY_TRACE_ID = "user_trace_id"

    fun getMarkText(index: Int): String {
        var id = SPUtils.getInstance().getString(KEY_TRACE_ID)
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "")
            SPUtils.getInstance().put(KEY_TRACE_ID, id)
        }
        // The stored id has 32 hex characters, so index must be 0 to 26.
        return "ID " + id.substring(index, index + 6).uppercase()
    }
}
