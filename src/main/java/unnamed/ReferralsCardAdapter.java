/*
 * An ArrayAdapter of strings built on the given item layout, with no added behavior.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class ReferralsCardAdapter extends ArrayAdapter<String> {

    public ReferralsCardAdapter(final Context context, final int layout) {
        super(context, layout);
    }
}
