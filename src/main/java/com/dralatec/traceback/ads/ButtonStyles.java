/*
 * Builds the background of the trace toolbar's buttons: light grey while pressed, transparent
 * otherwise.
 */
package com.dralatec.traceback.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * The look of the trace toolbar's buttons: clear, and grey while pressed.
 */
public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static Drawable backgroundDrawable() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.LTGRAY));
        // The empty state set matches every state. StateListDrawable uses the first entry that
        // matches, so this entry must follow the pressed one.
        background.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        return background;
    }
}
