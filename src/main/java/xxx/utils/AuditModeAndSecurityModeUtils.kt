/*
 * Reads a stored integer mode that defaults to 0, through one shared instance.
 */
package xxx.utils

import com.blankj.utilcode.util.SPUtils

class AuditModeAndSecurityModeUtils {
    fun getMode(): Int = SPUtils.getInstance().getInt("audit_security_mode", 0)

    companion object {
        private val INSTANCE = AuditModeAndSecurityModeUtils()

        fun getInstance() = INSTANCE
    }
}
