/*
 * A coroutine context element that logs uncaught coroutine failures with a caller-chosen code and
 * message, and reports them as a coroutine_error event when report is true.
 */
package xxx.utils

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import xxx.report.YReportUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Using CoroutineExceptionHandler as the element key lets coroutines find this handler once it is
 * added to their context.
 */
class CoroutineErrorHandler(private val code: Int, private val msg: String, private val report: Boolean) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("CoroutineError", "$code $msg", exception)
        if (report) YReportUtils.reportEvent("coroutine_error", mapOf("code" to code, "msg" to msg, "error" to exception.toString()))
    }
}
