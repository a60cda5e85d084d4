/*
 * Shows a full-screen, non-cancelable dialog with an optional tip text that closes only through
 * its close image. onCreate sets the layout first, then configures the window, binds the views and
 * adds the layout flags, so the views exist before they are looked up.
 */
package xxx.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.dalrevex.clearmaster.R

@SuppressLint("ResourceAsColor")
class CloseInTodayDialog(context: Context,private var tips:String?) : Dialog(context, R.style.BaseDialog) {

    @SuppressLint("ResourceAsColor")
    private fun setupWindow() {
        window!!.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // With cancel disabled here and on outside touch below, neither the back key nor a tap
            // outside dismisses the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun bindViews() {
        // A null tips value shows empty text, and the safe call skips the assignment if the layout
        // has no such view.
        findViewById<TextView>(R.id.tv_tips_content)?.text = tips ?: ""
        // This close image is the only way out, since cancelling is turned off in setupWindow.
        findViewById<ImageView>(R.id.dialog_bottom_close).setOnClickListener {
            dismiss()
        }
    }

    private fun applyWindowFlags() {
        /** Lay the content out over the whole screen */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window!!

            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before bindViews, because findViewById searches the content set here.
        setContentView(R.layout.dialog_close_in_today_view)
        setupWindow()
        bindViews()
        applyWindowFlags()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    interface Callback {
        fun call()
    }

}
