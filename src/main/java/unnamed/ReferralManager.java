/*
 * Keeps one referral code and a referral count in the private preferences file "referrals"; each
 * getInstance call wraps a new record around that file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public record ReferralManager(SharedPreferences preferences) {

    public static ReferralManager getInstance(final Context context) {
        return new ReferralManager(context.getSharedPreferences("referrals", Context.MODE_PRIVATE));
    }

    public String getReferralCode() {
        return preferences.getString("code", null);
    }

    public int getReferralCount() {
        return preferences.getInt("count", 0);
    }

    /**
     * Writes both keys through one editor and applies them asynchronously, so the code and count
     * change together.
     */
    public void save(final String code, final int count) {
        preferences.edit().putString("code", code).putInt("count", count).apply();
    }

    /**
     * Answers synchronously with the first eight characters of a random UUID, which is its leading
     * hex group before the first dash.
     */
    public void requestReferralCode(final ReferralCodeCallback callback) {
        callback.onReferralCode(UUID.randomUUID().toString().substring(0, 8));
    }

    /**
     * Reports the stored count unchanged; the callback does any saving.
     */
    public void refreshReferrals(final boolean force, final ReferralsRefreshCallback callback) {
        callback.onReferralsRefreshed(getReferralCount());
    }
}
