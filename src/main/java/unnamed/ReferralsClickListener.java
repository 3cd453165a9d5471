/*
 * Handles a click for the referrals activity: action 2 shows the share text in a dialog kept on
 * the activity, and any other value opens a chooser to send it as plain text.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.garmebex.referrals.ReferralsActivity;

public record ReferralsClickListener(ReferralsActivity activity, int action) implements View.OnClickListener {

    @Override
    public void onClick(final View view) {
        if (action == 2) {
            activity.dialog = new AlertDialog.Builder(activity).setMessage(activity.getShareText()).show();
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        activity.startActivity(Intent.createChooser(intent.putExtra(Intent.EXTRA_TEXT, activity.getShareText()), null));
    }
}
