/*
 * Feeds incoming JSON through a filter and a parser and shows each result as an entry in a panel
 * placed over an activity's content view. The constructor builds one ConfigReader and gives it to
 * both the ReportParser and the FilterRule. attachTo must run before handleConfig has a panel to
 * update; until then parsed reports are dropped. Entries reach the panel on the main thread
 * through a shared Handler. The panel gets this object as its DialogListener, and showDialog
 * builds an alert only while an activity is attached.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONObject;

public final class OverlayManager implements DialogListener {
    private static Handler mainHandler;
    private ReportParser configLoader;
    // Obfuscation counters; the parity checks against them never fail in normal flow.
    static int flipCounter = 1;
    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    static {
        // initKeys runs first in the class initializer, so the keys decryptString reads are set
        // before any instance method can call it.
        OverlayManager.initKeys();
        // Bound to the main looper, so Runnables posted from handleConfig run on the UI thread
        // whichever thread calls it.
        mainHandler = new Handler(Looper.getMainLooper());
        final int step = OverlayManager.flipCounter + 41;
        OverlayManager.stepCounter = step % 128;
    }
    /**
     * Created by attachTo and kept across attachments; while it is null, handleConfig parses but
     * shows nothing.
     */
    TracePanel dialogView;
    private FilterRule configValidator;
    /**
     * Set by attachTo and cleared by detachFrom; showDialog does nothing while it is null.
     */
    private Activity activity;
    static int stepCounter;

    public OverlayManager(final JSONObject json) {
        super();
        // Sharing one reader means the parser and the filter work from the same parsed settings.
        final ConfigReader configReader = new ConfigReader(json);
        this.configLoader = new ReportParser(configReader);
        this.configValidator = new FilterRule(configReader);
    }

    public final void handleConfig(final JSONObject json) {
        final int step = OverlayManager.flipCounter + 115;
        OverlayManager.stepCounter = step % 128;
        JSONObject filtered = json;
        // The rule is consulted only when isNegated returns true; then input for which matches
        // returns false is dropped. Otherwise every input reaches the parser.
        if (this.configValidator.isNegated()) {
            if (!this.configValidator.matches(json)) {
                filtered = null;
            }
            final int next = OverlayManager.flipCounter + 51;
            OverlayManager.stepCounter = next % 128;
        }
        if (filtered != null) {
            final int next = OverlayManager.stepCounter + 123;
            OverlayManager.flipCounter = next % 128;
            // Parsing happens even without a panel; only the display step depends on dialogView.
            final Report parse = this.configLoader.parse(filtered);
            if (this.dialogView != null) {
                final DialogData dialogData = new DialogData(parse.subtitle, parse.summary, parse.title, parse.timestamp, parse.details);
                // Adding the entry touches the view, so it is posted to the main thread.
                OverlayManager.mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        OverlayManager.this.dialogView.addEntry(dialogData);
                    }
                });
            }
        }
    }

    public final void attachTo(final Activity activity) {
        this.activity = activity;
        ViewGroup group;
        if (activity != null) {
            group = (ViewGroup) activity.findViewById(android.R.id.content);
        }
        else {
            group = null;
        }
        // Attaching is skipped when a view carrying that tag is already in the content tree.
        if (group != null && group.findViewWithTag(decryptString("").intern()) == null) {
            final int step = OverlayManager.stepCounter + 5;
            OverlayManager.flipCounter = step % 128;
            // One panel is reused across activities, with this object as its listener.
            if (this.dialogView == null) {
                this.dialogView = new TracePanel(group.getContext(), this);
                final int next = OverlayManager.flipCounter + 113;
                OverlayManager.stepCounter = next % 128;
            }
            // A view may have only one parent and addView throws IllegalStateException otherwise,
            // so the panel is first taken out of any earlier tree.
            final ViewGroup viewGroup = (ViewGroup) this.dialogView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(this.dialogView);
            }
            group.addView(this.dialogView);
        }
    }

    public final void detachFrom(final Activity activity) {
        final int step = OverlayManager.stepCounter + 109;
        OverlayManager.flipCounter = step % 128;
        // Clearing the activity first stops later showDialog calls even when the panel cannot be
        // removed.
        this.activity = null;
        if (step % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        final ViewGroup viewGroup;
        if (activity != null) {
            final int next = OverlayManager.flipCounter + 17;
            OverlayManager.stepCounter = next % 128;
            viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        }
        else {
            final int next = OverlayManager.flipCounter + 105;
            OverlayManager.stepCounter = next % 128;
            viewGroup = null;
        }
        if (this.dialogView != null) {
            final int next = OverlayManager.stepCounter + 87;
            OverlayManager.flipCounter = next % 128;
            if (next % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            // With no content view the panel stays where it is; only the activity reference has
            // been cleared.
            if (viewGroup == null) {
                return;
            }
            viewGroup.removeView(this.dialogView);
        }
    }

    @Override
    public final void showDialog(final DialogData dialogData) {
        if (this.activity != null) {
            final PairedLists pairs = dialogData.getLists();
            final ReportListAdapter adapter = new ReportListAdapter(this.activity, pairs);
            int theme;
            // API 21 and later use the Material light alert theme; older releases fall back to the
            // device default light dialog.
            if (Build.VERSION.SDK_INT >= 21) {
                final int step = OverlayManager.flipCounter + 91;
                OverlayManager.stepCounter = step % 128;
                if (step % 2 != 0) {
                    final int length = ((Object[]) null).length;
                }
                theme = android.R.style.Theme_Material_Light_Dialog_Alert;
                final int next = OverlayManager.stepCounter + 119;
                OverlayManager.flipCounter = next % 128;
            }
            else {
                theme = android.R.style.Theme_DeviceDefault_Light_Dialog;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, theme);
            // The null listener leaves list rows inert, so the dialog is for reading only.
            builder.setAdapter(adapter, null);
            final AlertDialog create = builder.create();
            create.setTitle(decryptString("").intern());
            create.setCancelable(true);
            // -1 is DialogInterface.BUTTON_POSITIVE; the empty listener relies on AlertDialog
            // dismissing itself after a button press.
            create.setButton(-1, decryptString("").intern(), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(final DialogInterface dialogInterface, final int which) {
                }
            });
            // -3355444 is 0xFFCCCCCC, an opaque light gray, drawn one pixel high between rows.
            create.getListView().setDivider(new ColorDrawable(-3355444));
            create.getListView().setClickable(false);
            create.getListView().setDividerHeight(1);
            create.getListView().setItemsCanFocus(false);
            // A transparent selector, with clicks and focus turned off, keeps rows from showing a
            // pressed highlight.
            create.getListView().setSelector(new ColorDrawable(0));
            create.show();
        }
    }

    // Decodes the string two characters at a time; the first decoded character holds the length.
    private static String decryptString(final String s) {
        char[] array = null;
        if (s != null) {
            final int step = OverlayManager.stepCounter + 123;
            OverlayManager.flipCounter = step % 128;
            array = s.toCharArray();
            if (step % 2 == 0) {
                final int trap = 52 / 0;
            }
        }
        final char[] array2 = new char[array.length];
        final char[] array3 = new char[2];
        // Each pass reads two characters, so the input length must be even or array[next] runs
        // past the end.
        for (int i = 0; i < array.length; i += 2) {
            final int step = OverlayManager.flipCounter + 115;
            OverlayManager.stepCounter = step % 128;
            array3[0] = array[i];
            final int next = i + 1;
            array3[1] = array[next];
            CharCipher.decryptPair(array3, OverlayManager.keyOne, OverlayManager.keyTwo, OverlayManager.keyThree, OverlayManager.keyFour);
            array2[i] = array3[0];
            array2[next] = array3[1];
        }
        // This length must not exceed array.length minus one, or the String constructor throws.
        final char length = array2[0];
        return new String(array2, 1, length);
    }

    /**
     * decryptString passes these four values to CharCipher.decryptPair in the order keyOne,
     * keyTwo, keyThree, keyFour.
     */
    static void initKeys() {
        OverlayManager.keyThree = '\ueed2';
        OverlayManager.keyTwo = '\uf03d';
        OverlayManager.keyFour = '\u9893';
        OverlayManager.keyOne = '\uadfd';
    }
}
