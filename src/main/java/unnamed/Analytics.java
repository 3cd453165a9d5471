package unnamed;

import android.content.Context;
import android.util.Log;

// A stand-in for the analytics service: it logs each event instead of sending it.
public final class Analytics {

    public static Analytics getInstance(final Context context) {
        return new Analytics();
    }

    public void trackEvent(final String category, final String action) {
        Log.i("Analytics", category + " " + action);
    }
}
