/*
 * Keeps at most one exit-recommend dialog at a time: each showDialog cancels the previous one and
 * builds a fresh dialog. A type value flips between 1 and 2 on every show, choosing the guide
 * image and being passed to the agree callback. setCancelable2 must be called before showDialog,
 * because the flag is read only while the dialog is built.
 */
package xxx.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.dalrevex.clearmaster.R
import com.yy.common.utils.BaseDialogUtils

class ExitRecommendDialog : BaseDialogUtils() {

    private var dialog: Dialog? = null
    private var cancelable = false
    /**
     * The value is flipped before agree can run, so the first show sets 2, shows bg1_2 and passes
     * 2.
     */
    private var type = 1

    fun dismissDialog() {
        dialog?.apply {
            dismiss()
        }
    }

    fun showDialog(
        context: Context,
        exit: (() -> Unit)?,
        agree: ((type: Int) -> Unit)?
    ) {

        // Closes any dialog still open from an earlier call before its reference is replaced.
        dialog?.apply {
            cancel()
        }
        dialog = Dialog(context, R.style.dialog_activity_style).apply {
            setCancelable(cancelable)
        }

        dialog?.apply {
            setCanceledOnTouchOutside(cancelable)
            window?.setBackgroundDrawableResource(com.yoyo.ad.R.color.transparent)
            setContentView(R.layout.dialog_pic_app_exit_recommend)
            findViewById<View>(R.id.sp_exit).setOnClickListener {
                exit?.invoke()
                // Each button runs its callback first and then dismisses the current dialog.
                dialog?.dismiss()
            }
            findViewById<View>(R.id.sp_agree).setOnClickListener {
                agree?.invoke(type)
                dialog?.dismiss()
            }
            val imgCenter = findViewById<ImageView>(R.id.img_center)
            // Alternate between the two guide images on each show
            if (type == 1) {
                type = 2
                imgCenter.setImageResource(R.drawable.ic_pic_vip_dialog_guide_bg1_2)
            } else {
                type = 1
                imgCenter.setImageResource(R.drawable.ic_pic_vip_dialog_guide_bg1_1)
            }

            // Tapping the center image behaves like the agree button and passes the same type.
            imgCenter.setOnClickListener {
                agree?.invoke(type)
                dialog?.dismiss()
            }

            show()
        }
    }

    /**
     * Changing this does not affect a dialog that is already showing.
     */
    fun setCancelable2(cancelable: Boolean) {
        this.cancelable = cancelable
    }
}
