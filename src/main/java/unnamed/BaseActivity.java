/*
 * Template for activities: onCreate builds the layout first, then runs the layout-ready work at
 * once only when the subclass asks for early and non-deferred startup.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract void initializeLayout();

    public abstract void onLayoutReady();

    public abstract boolean shouldStartEarly();

    public abstract boolean shouldDeferStartup();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeLayout();
        // Early true with defer false runs onLayoutReady here; any other pair of answers leaves it
        // to later calls.
        if (shouldStartEarly() && !shouldDeferStartup()) {
            onLayoutReady();
        }
    }

    public final void notifyLayoutReady() {
        reportFullyDrawn();
    }
}
