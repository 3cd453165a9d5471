/*
 * On any broadcast it takes the activity's manager and refreshes, passing a callback that adds one
 * referral to the count and then redraws the activity's code and cards.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.garmebex.referrals.ReferralsActivity;

public final class ReferralsBroadcastReceiver extends BroadcastReceiver {

    private final ReferralsActivity activity;

    public ReferralsBroadcastReceiver(final ReferralsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final ReferralManager manager = activity.referralManager;
        manager.refreshReferrals(true, new ReferralsRefreshCallback(manager, new ReferralsUpdateListener(activity, activity), 1));
    }
}
