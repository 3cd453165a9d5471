/*
 * Robolectric test of the whole flow: it starts the activity, clicks share, checks that the send
 * intent carries the stored code, then broadcasts a referral and expects one card showing the new
 * count.
 */
package org.garmebex.referrals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferralsActivityTest {

    @Test
    public void sharesTheCodeAndCountsAFriend() {
        final ReferralsActivity activity = Robolectric.buildActivity(ReferralsActivity.class).setup().get();
        activity.findViewById(R.attr.share).performClick();
        // The started activity is the chooser, so the send intent sits in its EXTRA_INTENT extra.
        final Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("referrer=" + activity.referralManager.getReferralCode()));
        activity.sendBroadcast(new Intent("org.garmebex.referrals.REFERRAL").setPackage(activity.getPackageName()));
        // Runs queued main-looper work so the receiver and its refresh finish before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        final ListView cards = activity.findViewById(R.attr.impact_cards);
        // The receiver's callback adds one to the count it reads back, so a count of 0 becomes the
        // 1 shown here.
        assertEquals("Friends joined: 1", cards.getAdapter().getItem(0));
    }
}
