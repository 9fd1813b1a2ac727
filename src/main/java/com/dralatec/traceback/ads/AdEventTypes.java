package com.dralatec.traceback.ads;

/**
 * The load state of one connector as AdRecorder reports it: the step it reached, the way it
 * failed (if it did) and when. AdRecorder's tasks (ConnectorEventTask, ConnectorValueTypeTask,
 * ConnectorSendTask) change it on the main thread; each change is passed on to the recorder.
 */
final class AdEventTypes {

    /** The steps a connector goes through. */
    enum AdEventType {
        NONE,
        LOADING,
        LOADED,
        SHOWN,
        SENT
    }

    /** The ways a connector can fail to load. */
    enum AdValueType {
        NONE,
        NOT_FOUND,
        FAILED,
        EXCEPTION
    }

    private final String key;
    private final AdRecorder recorder;
    private final long offset;
    private AdEventType eventType = AdEventType.NONE;
    private AdValueType valueType = AdValueType.NONE;
    private AdEventType failedAt = AdEventType.NONE;
    private String id;
    private boolean enabled;
    private long startTime;
    private long endTime;

    AdEventTypes(String key, AdRecorder recorder) {
        this.key = key;
        this.recorder = recorder;
        this.offset = System.currentTimeMillis();
    }

    final void handleEvent(AdEventType type) {
        this.eventType = type;
        if (type == AdEventType.LOADING) {
            this.startTime = System.currentTimeMillis();
        } else if (type != AdEventType.NONE) {
            this.endTime = System.currentTimeMillis();
        }
        changed();
    }

    final void setValueType(AdValueType type) {
        this.valueType = type;
        this.failedAt = this.eventType;
        this.endTime = System.currentTimeMillis();
        changed();
    }

    final void send(WebViewAdConnector connector, boolean enabled) {
        this.id = connector.getFullSdkVersion();
        this.enabled = enabled;
        changed();
    }

    private void changed() {
        this.recorder.onStatusReceived(this.key, this.id, getValue());
    }

    /** Whether the connector has come to an end: loaded, shown, sent or failed. */
    final boolean isDone() {
        return this.valueType != AdValueType.NONE || this.eventType == AdEventType.LOADED
                || this.eventType == AdEventType.SHOWN || this.eventType == AdEventType.SENT;
    }

    final String getKey() {
        return this.key;
    }

    final String getId() {
        return this.id;
    }

    final String getValue() {
        return this.valueType != AdValueType.NONE ? getLabel() : getEventValue();
    }

    final boolean isEnabled() {
        return this.enabled;
    }

    final AdEventType getEventType() {
        return this.eventType;
    }

    final String getEventValue() {
        return this.eventType.name();
    }

    final AdValueType getValueType() {
        return this.valueType;
    }

    final String getLabel() {
        return this.valueType.name();
    }

    /** The step the connector had reached when it failed. */
    final String getTitle() {
        return this.failedAt.name();
    }

    /** How long after the connector was added it failed, in milliseconds. */
    final String getStringValue() {
        return String.valueOf(this.endTime - this.offset);
    }

    final long getStartTime() {
        return this.startTime;
    }

    final long getOffset() {
        return this.offset;
    }

    final long getEndTime() {
        return this.endTime;
    }
}
