/*
 * List row view that stacks four TextViews vertically inside 8dp of padding. The views are
 * package-visible, so other code in the package sets their text directly.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the trace panel's list: the entry's title, detail, subtitle and time, one under
 * the other.
 */
public final class ItemView extends LinearLayout {
    TextView titleView;
    TextView detailView;
    TextView subtitleView;
    TextView dateTimeView;

    public ItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 8dp converted to pixels for this screen's density, for example 16 px at a density of
        // 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        // The order of these calls sets the order on screen: title, detail, subtitle, then time.
        this.titleView = addText(context, 16, Color.BLACK);
        this.detailView = addText(context, 14, Color.DKGRAY);
        this.subtitleView = addText(context, 12, Color.GRAY);
        this.dateTimeView = addText(context, 12, Color.GRAY);
    }

    private TextView addText(Context context, float size, int color) {
        TextView text = new TextView(context);
        // Sizes are given in sp, so they follow the user's font scale.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        text.setTextColor(color);
        addView(text);
        return text;
    }
}
