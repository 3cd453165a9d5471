/*
 * Stores a received code with the count reset to zero, then redraws through the listener.
 */
package unnamed;

public record ReferralCodeCallback(ReferralManager manager, ReferralsUpdateListener listener) {

    public void onReferralCode(final String code) {
        manager.save(code, 0);
        listener.onReferralsUpdated();
    }
}
