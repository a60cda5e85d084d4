/*
 * Logs each reported event with its parameters and appends it to an in-memory list in call order.
 * reportShow records a name with empty parameters.
 */
package xxx.report

import android.util.Log

object YReportUtils {
    val records = ArrayList<Pair<String, Map<String, Any?>>>()

    @JvmStatic
    fun reportEvent(name: String, params: Map<String, Any?>) {
        Log.d("YReport", "$name $params")
        records.add(name to params)
    }

    @JvmStatic
    fun reportShow(name: String) = reportEvent(name, emptyMap())
}
