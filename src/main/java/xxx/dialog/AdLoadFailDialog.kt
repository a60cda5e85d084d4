/*
 * Non-cancellable dialog with a fixed message. A tap runs onConfirm if it is set, but does not
 * dismiss the dialog.
 */
package xxx.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView

class AdLoadFailDialog(context: Context) : Dialog(context) {
    var onConfirm: (() -> Unit)? = null

    init {
        setContentView(TextView(context).apply {
            text = "广告加载失败，点击继续"
            setOnClickListener { onConfirm?.invoke() }
        })
        setCancelable(false)
    }
}
