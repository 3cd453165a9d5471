/*
 * A ListView whose setCardAdapter hands the adapter straight to setAdapter, so the list shows
 * whatever items that adapter holds.
 */
package org.garmebex.ntp.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ImpactCardContainer extends ListView {

    public ImpactCardContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardAdapter(final ListAdapter adapter) {
        setAdapter(adapter);
    }
}
