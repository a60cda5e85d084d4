/*
 * Spinner dialog that back cannot close, so the caller must dismiss it.
 */
package xxx.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

class AdLoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
