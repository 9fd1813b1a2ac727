/*
 * Holds the data for one dialog: an id, a title, a message, a long timestamp and a PairedLists.
 * Only the second constructor sets these fields, and the class offers getters but no setters.
 */
package com.dralatec.traceback.ads;

public final class DialogData {
    private String id;
    private String title;
    private String message;
    private long timestamp;
    private PairedLists lists;

    /**
     * Leaves the reference fields null and the timestamp at 0.
     */
    public DialogData() {
    }

    public DialogData(String id, String title, String message, long timestamp, PairedLists lists) {
        super();
        this.id = id;
        this.title = title;
        this.message = message;
        this.timestamp = timestamp;
        this.lists = lists;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final PairedLists getLists() {
        return lists;
    }
}
