/*
 * Shows a confirm dialog for a cleaning link in a separate activity. showCleanDialog passes the
 * link as an extra, and onCreate turns that link into the dialog's prompt. Confirming hands the
 * link to PageJumpUtils.jump, and any dismissal finishes the activity.
 */
package xxx.a.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalrevex.clearmaster.R;

import xxx.utils.PageJumpUtils;

public class CleanDialogActivity extends Activity {
    private static final String EXTRA_LINK = "link";

    public static void showCleanDialog(Context context, String link) {
        Intent intent = new Intent(context, CleanDialogActivity.class);
        intent.putExtra(EXTRA_LINK, link);
        // NEW_TASK lets a context that is not an activity, such as the application, start this
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String link = getIntent().getStringExtra(EXTRA_LINK);
        // Each link's prompt is the string clean_prompt_<last path segment>.
        int prompt = getResources().getIdentifier("clean_prompt_" + Uri.parse(link).getLastPathSegment(), "string", getPackageName());
        // Both buttons dismiss the dialog, and so does back, so every path reaches the dismiss
        // listener and finish().
        new AlertDialog.Builder(this)
                .setMessage(prompt)
                .setPositiveButton(R.string.clean_prompt_confirm, (dialog, which) -> PageJumpUtils.jump(this, link))
                .setNegativeButton(R.string.clean_prompt_cancel, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
