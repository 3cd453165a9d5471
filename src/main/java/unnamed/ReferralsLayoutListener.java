/*
 * Logs an invite-card impression on the first global layout, removing itself first so later layout
 * passes log nothing more.
 */
package unnamed;

import android.view.ViewTreeObserver;

import org.garmebex.referrals.R;
import org.garmebex.referrals.ReferralsActivity;

public record ReferralsLayoutListener(ReferralsActivity activity) implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public void onGlobalLayout() {
        activity.findViewById(R.attr.content).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.analytics.trackEvent("impression", "invite_cards");
    }
}
