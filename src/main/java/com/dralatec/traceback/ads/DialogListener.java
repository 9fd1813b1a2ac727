/*
 * Single callback that hands a DialogData to whatever displays it.
 */
package com.dralatec.traceback.ads;

public interface DialogListener {
    void showDialog(DialogData dialogData);
}
