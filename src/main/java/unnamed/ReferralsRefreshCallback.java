/*
 * Saves the refreshed count plus newReferrals under the stored code, then redraws; for example, 0
 * and 1 stores 1.
 */
package unnamed;

public record ReferralsRefreshCallback(ReferralManager manager, ReferralsUpdateListener listener, int newReferrals) {

    public void onReferralsRefreshed(final int count) {
        manager.save(manager.getReferralCode(), count + newReferrals);
        listener.onReferralsUpdated();
    }
}
