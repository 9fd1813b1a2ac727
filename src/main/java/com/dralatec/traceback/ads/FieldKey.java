package com.dralatec.traceback.ads;

import java.util.List;

/**
 * What an object field search looks for: the filter a field must pass, where the fields of an
 * object come from, the packages searched in turn, how deep, and whether the items of
 * collections and maps are searched too.
 */
public final class FieldKey {
    private FieldFilter source;
    private FieldProvider adapter;
    private List<String> names;
    private int count;
    private boolean enabled;

    private FieldKey() {
    }

    public final FieldFilter getSource() {
        return source;
    }

    public final FieldProvider getAdapter() {
        return adapter;
    }

    public final List<String> getNames() {
        return names;
    }

    public final int getCount() {
        return count;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public static final class Builder {
        private FieldKey request;

        public Builder() {
            request = new FieldKey();
        }

        public final Builder setEnabled(boolean enabled) {
            request.enabled = enabled;
            return this;
        }

        public final FieldKey build(FieldFilter source, FieldProvider adapter, List<String> names, int count) {
            request.source = source;
            request.adapter = adapter;
            request.names = names;
            request.count = count;
            return request;
        }
    }
}
