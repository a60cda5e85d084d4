/*
 * Callable whose invocation dismisses the given loading dialog and does nothing else.
 */
package xxx.utils

import xxx.dialog.AdLoadingDialog

internal class AdLoadingDismissAction(
    private val dialog: AdLoadingDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
