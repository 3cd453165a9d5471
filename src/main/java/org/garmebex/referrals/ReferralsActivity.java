/*
 * Runs the invite screen. When the base class asks for the layout, the screen sets up the toolbar,
 * a card container, three click targets and three fixed info cards, logs a view event and starts
 * listening for a referral broadcast. Each resume either refreshes the stored referral code or
 * asks the shared referral manager for a new one, and results come back through an update listener
 * tied to this activity. The receiver is registered during layout setup and unregistered in
 * onDestroy, so those two calls must stay paired.
 */
package org.garmebex.referrals;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.garmebex.ntp.cards.ImpactCardContainer;

import unnamed.Analytics;
import unnamed.AppColors;
import unnamed.BaseActivity;
import unnamed.DrawableUtils;
import unnamed.ReferralCodeCallback;
import unnamed.ReferralManager;
import unnamed.ReferralsBroadcastReceiver;
import unnamed.ReferralsCardAdapter;
import unnamed.ReferralsClickListener;
import unnamed.ReferralsLayoutListener;
import unnamed.ReferralsRefreshCallback;
import unnamed.ReferralsUpdateListener;

public class ReferralsActivity extends BaseActivity {

    public static final int defaultFlag = 0;
    public ReferralManager referralManager;
    public ReferralsCardAdapter cardAdapter;
    public Analytics analytics;
    public AlertDialog dialog;
    /**
     * Built when the activity is constructed, so the same instance exists to be registered during
     * layout setup and unregistered on destroy.
     */
    public final BroadcastReceiver receiver = new ReferralsBroadcastReceiver(this);
    @Override
    public final void onLayoutReady() {
        notifyLayoutReady();
    }

    @Override
    public final boolean shouldStartEarly() {
        return true;
    }

    @Override
    public final boolean shouldDeferStartup() {
        return false;
    }

    @Override
    public final void initializeLayout() {
        setContentView(2131624206);

        referralManager = ReferralManager.getInstance(this);

        cardAdapter = new ReferralsCardAdapter(this, 2131624240);

        analytics = Analytics.getInstance(this);

        final Toolbar toolbar = findViewById(2130774404);
        toolbar.setTitle(getString(2132018462));
        // The toolbar keeps the title colour, so a title view created later still gets it.
        toolbar.setTitleTextColor(getResources().getColor(AppColors.toolbarTitle));
        toolbar.setNavigationIcon(getResources().getDrawable(2131296744));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((ImpactCardContainer) findViewById(2130772999)).setCardAdapter(cardAdapter);

        // The integer passed to each listener tells it which of the three views was tapped: 0, 1
        // or 2.
        findViewById(2130772545).setOnClickListener(new ReferralsClickListener(this, 0));

        findViewById(2130774078).setOnClickListener(new ReferralsClickListener(this, 1));

        findViewById(2130773156).setOnClickListener(new ReferralsClickListener(this, 2));

        // Cards are appended to the list in call order, so this order is the order shown on
        // screen.
        addCard(DrawableUtils.getDrawable(this, 2131297141), getString(2132018451), getString(2132018450));
        addCard(DrawableUtils.getDrawable(this, 2131297140), getString(2132018453), getString(2132018452));
        addCard(DrawableUtils.getDrawable(this, 2131297142), getString(2132018455), getString(2132018454));

        analytics.trackEvent("view", "invite_screen");

        // Not exported, so broadcasts from other apps are not delivered to it. It stays registered
        // until onDestroy.
        registerReceiver(receiver, new IntentFilter("org.garmebex.referrals.REFERRAL"), RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onDestroy() {
        // Unregistering here, before the base teardown, matches the registration in
        // initializeLayout. Without it the receiver would outlive the activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    public final String getShareText() {
        // Each link asks the manager for the code separately. The format resource gets the web
        // link as its first argument and the app link as its second.
        final String shareUrl = "https://garmebex.co/app?referrer=" + referralManager.getReferralCode();
        final String deepLink = "garmebex://invite/" + referralManager.getReferralCode();
        return getString(2132018475, shareUrl, deepLink);
    }

    @Override
    public final void onResume() {
        super.onResume();

        final View container = findViewById(2130773963);
        // The listener is attached again on every resume and is called back on layout passes of
        // the container's view tree.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ReferralsLayoutListener(this));

        final ReferralManager manager = referralManager;
        final ReferralsUpdateListener listener = new ReferralsUpdateListener(this, this);
        final String referralCode = manager.getReferralCode();
        if (referralCode != null) {
            // A stored code that is not blank is refreshed, otherwise a new code is requested
            final int length = referralCode.length();
            int codePoint;
            // Stepping by Character.charCount walks whole code points, so a surrogate pair counts
            // once, and the first non-whitespace code point ends the scan. For " A1" the scan
            // stops at index 1 and refreshes. For " " or a null code it falls through to a new
            // request.
            for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                codePoint = referralCode.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    manager.refreshReferrals(true, new ReferralsRefreshCallback(manager, listener, 0));
                    return;
                }
            }
        }
        manager.requestReferralCode(new ReferralCodeCallback(manager, listener));
    }

    public final void addCard(final Drawable drawable, final String title, final String description) {
        LinearLayout linearLayout = findViewById(2130773052);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a null root, the row's own layout_ attributes are ignored, so addView below gives
        // it the linear layout's default parameters.
        View rootView = inflater.inflate(2131624241, null);

        ImageView imageView = rootView.findViewById(2130773083);
        imageView.setImageDrawable(drawable);
        // The icon is tinted with the card icon colour, whatever colours the drawable has.
        imageView.setColorFilter(getColor(AppColors.cardIcon));
        TextView titleTextView = rootView.findViewById(2130774396);
        titleTextView.setText(title);
        TextView descriptionTextView = rootView.findViewById(2130772634);
        descriptionTextView.setText(description);

        linearLayout.addView(rootView);
    }

    @Override
    public final void onPointerCaptureChanged(final boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation closes the screen. The item is still passed to the base class, and its
            // result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
