/*
 * Dismisses the dialog kept on a duplicate-files details holder when any dialog button is clicked.
 */
package xxx.duplicatefiles.adapter

import android.app.Dialog
import android.content.DialogInterface

class DismissDialogListener(
    private val holder: DuplicateFileAdapter.DuplicateFilesDetailsHolder
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        val dialog: Dialog? = holder.getDialog()
        dialog?.dismiss()
        // Runs even when no dialog was stored, so the holder always ends with no dialog.
        holder.setDialog(null)
    }
}
