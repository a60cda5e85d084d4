/*
 * Callable that dismisses the given dialog first, then runs the optional listener if one was
 * given.
 */
package xxx.utils

import xxx.dialog.AdLoadFailDialog

internal class AdLoadFailDismissAction(
    private val dialog: AdLoadFailDialog,
    private val listener: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        listener?.invoke()
    }
}
