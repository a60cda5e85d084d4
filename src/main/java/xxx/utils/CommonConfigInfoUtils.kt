/*
 * Reads the audit_mode flag from the default SPUtils store, through one shared instance; it is
 * false when never written.
 */
package xxx.utils

import com.blankj.utilcode.util.SPUtils

class CommonConfigInfoUtils {
    fun isAuditMode(): Boolean = SPUtils.getInstance().getBoolean("audit_mode", false)

    companion object {
        private val INSTANCE = CommonConfigInfoUtils()

        fun getInstance() = INSTANCE
    }
}
