package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The debug overlay, as far as it rests on no hidden string: the rows of the detail
 * dialog's list.
 * Not reached: TraceToolbar (so TracePanel) can't be built, as DrawableLoader, which it asks for
 * the buttons' images first, can't initialise (hidden table); OverlayManager's ConfigReader reads
 * hidden keys, and its detail dialog's title is hidden; a filled row of EntryListAdapter joins
 * its date and time with a hidden separator.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void detailRowsShowEachValueOverItsKey() {
        PairedLists details = new PairedLists(new ArrayList<String>(Arrays.asList("network", "event")),
            new ArrayList<String>(Arrays.asList("Fyber", "shown")));
        ReportListAdapter adapter = new ReportListAdapter(context, details);
        FrameLayout parent = new FrameLayout(context);

        assertEquals(2, adapter.getCount());
        assertFalse(adapter.areAllItemsEnabled());
        View row = adapter.getView(1, null, parent);
        assertEquals(Arrays.asList("shown", "event"),
            Arrays.asList(text(row, android.R.id.text1), text(row, android.R.id.text2)));
        assertFalse(row.isClickable());

        assertSame(row, adapter.getView(0, row, parent));
        assertEquals(Arrays.asList("Fyber", "network"),
            Arrays.asList(text(row, android.R.id.text1), text(row, android.R.id.text2)));
    }
}
