/*
 * Non-cancellable loading dialog whose bar fills one step at a time over about LOADING_MS, then
 * runs onComplete. Any steps still pending stop when its view is destroyed.
 */
package xxx.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalrevex.clearmaster.R

class LddsdtAdLoadingDialog : DialogFragment() {
    private var onComplete: (() -> Unit)? = null
    private var loadingText: String? = null
    private val handler = Handler(Looper.getMainLooper())

    fun setOnComplete(callback: () -> Unit) {
        onComplete = callback
    }

    fun setLoadingText(text: String) {
        loadingText = text
        // When the view already exists the text changes at once. Otherwise onViewCreated applies
        // the stored text.
        view?.findViewById<TextView>(R.id.loading_text)?.text = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_lddsdt_ad_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        view.findViewById<TextView>(R.id.loading_text).text = loadingText
        // Turning off state saving stops a recreated view from resuming at the saved progress, so
        // each new view counts up from the start.
        val progress = view.findViewById<ProgressBar>(R.id.loading_progress).apply { isSaveEnabled = false }
        handler.post(object : Runnable {
            override fun run() {
                if (progress.progress < progress.max) {
                    progress.incrementProgressBy(1)
                    // Each step waits LOADING_MS / max using integer division. With a max of 100
                    // that is 30 ms, so 100 steps take about 3 s. A max above 3000 gives 0 ms
                    // steps.
                    handler.postDelayed(this, LOADING_MS / progress.max)
                } else {
                    onComplete?.invoke()
                }
            }
        })
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        const val LOADING_MS = 3000L
    }
}
