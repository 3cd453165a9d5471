/*
 * Puts the stored code in the code view and replaces the card list with a single line formatted
 * from the referrals string and the stored count.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import org.garmebex.referrals.R;
import org.garmebex.referrals.ReferralsActivity;

public record ReferralsUpdateListener(Context context, ReferralsActivity activity) {

    public void onReferralsUpdated() {
        final ReferralManager manager = activity.referralManager;
        ((TextView) activity.findViewById(R.attr.code)).setText(manager.getReferralCode());
        activity.cardAdapter.clear();
        activity.cardAdapter.add(context.getString(R.string.referrals, manager.getReferralCount()));
    }
}
