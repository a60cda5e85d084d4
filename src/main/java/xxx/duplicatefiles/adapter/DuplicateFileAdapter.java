/*
 * Holds a Dialog on a nested holder so a caller can attach one to a details holder and read it
 * back later.
 */
package xxx.duplicatefiles.adapter;

import android.app.Dialog;

public class DuplicateFileAdapter {

    public static class DuplicateFilesDetailsHolder {
        private Dialog dialog;

        public Dialog getDialog() {
            return dialog;
        }

        public void setDialog(Dialog dialog) {
            this.dialog = dialog;
        }
    }
}
