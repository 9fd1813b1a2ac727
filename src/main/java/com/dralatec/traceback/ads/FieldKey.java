package com.dralatec.traceback.ads;

import java.util.List;

public final class FieldKey {
    private FieldFilter source;
    private FieldProvider adapter;
    private Options options;

    private FieldKey() {
        options = new Options();
    }

    public final FieldFilter getSource() {
        return source;
    }

    public final FieldProvider getAdapter() {
        return adapter;
    }

    public final List<String> getNames() {
        return options.names;
    }

    public final int getCount() {
        return options.count;
    }

    public final boolean meetsMinCode(int code) {
        return isAtLeast(code, options.minCode);
    }

    public final int codeFor(int count) {
        return isAtLeast(count, options.maxCode) ? options.code : 0;
    }

    public final boolean meetsMinCount(int count) {
        return isAtLeast(count, options.minCount);
    }

    public final boolean meetsCeiling(int count) {
        return isAtLeast(count, options.ceiling);
    }

    public final boolean meetsLimit(int count) {
        return isAtLeast(count, options.limit);
    }

    public final boolean isEnabled() {
        return options.enabled;
    }

    public final Options withType(Class method) {
        options.targetType = method;
        return options;
    }

    private static boolean isAtLeast(int actual, int threshold) {
        return actual >= threshold;
    }

    public static final class Builder {
        private FieldKey request;

        public Builder() {
            request = new FieldKey();
        }

        public final Builder setMinCode(int minCode) {
            request.options.minCode = minCode;
            return this;
        }

        public final Builder setMaxCode(int maxCode) {
            request.options.maxCode = maxCode;
            return this;
        }

        public final Builder setCode(int code) {
            request.options.code = code;
            return this;
        }

        public final Builder setMinCount(int minCount) {
            request.options.minCount = minCount;
            return this;
        }

        public final Builder setCeiling(int ceiling) {
            request.options.ceiling = ceiling;
            return this;
        }

        public final Builder setLimit(int limit) {
            request.options.limit = limit;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            request.options.enabled = enabled;
            return this;
        }

        public final Builder setPayload(Object payload) {
            request.options.payload = payload;
            return this;
        }

        public final FieldKey buildWithoutAdapter(FieldFilter source, List<String> names, int count) {
            return build(source, null, names, count);
        }

        public final FieldKey build(FieldFilter source, FieldProvider adapter, List<String> names, int count) {
            request.source = source;
            request.adapter = adapter;
            request.options.names = names;
            request.options.count = count;
            request.options.sourceType = source.getClass();
            request.options.adapterType = adapter != null ? adapter.getClass() : null;
            return request;
        }

        public final Builder setMaxCodeUnbounded(boolean maxCode) {
            this.request.options.maxCode = maxCode ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMinCountUnbounded(boolean minCount) {
            this.request.options.minCount = minCount ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setCeilingUnbounded(boolean ceiling) {
            this.request.options.ceiling = ceiling ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setLimitUnbounded(boolean limit) {
            this.request.options.limit = limit ? -1 : Integer.MAX_VALUE;
            return this;
        }
    }

    static final class Options {
        private Class adapterType;
        private int minCount;
        private Class targetType;
        private Object payload;
        private int maxCode;
        private int minCode;
        private int ceiling;
        private Class sourceType;
        private int limit;
        private boolean enabled;
        private int count;
        private int code;
        private List<String> names;

        Options() {
            minCode = -1;
            maxCode = -1;
            code = -1;
            minCount = -1;
            limit = Integer.MAX_VALUE;
            ceiling = Integer.MAX_VALUE;
            enabled = false;
        }

        @Override
        public final boolean equals(Object another) {
            if (this == another) return true;
            if (another == null || getClass() != another.getClass()) return false;

            Options options = (Options) another;
            if (count != options.count) return false;
            if (minCode != options.minCode) return false;
            if (maxCode != options.maxCode) return false;
            if (code != options.code) return false;
            if (minCount != options.minCount) return false;
            if (limit != options.limit) return false;
            if (ceiling != options.ceiling) return false;
            if (enabled != options.enabled) return false;
            if (targetType != null ? !targetType.equals(options.targetType) : options.targetType != null) return false;
            if (sourceType != null ? !sourceType.equals(options.sourceType) : options.sourceType != null) return false;
            if (adapterType != null ? !adapterType.equals(options.adapterType) : options.adapterType != null) return false;
            if (names != null ? !names.equals(options.names) : options.names != null) return false;
            return payload != null ? payload.equals(options.payload) : options.payload == null;
        }

        @Override
        public final int hashCode() {
            int result = targetType != null ? targetType.hashCode() : 0;
            result = 31 * result + (sourceType != null ? sourceType.hashCode() : 0);
            result = 31 * result + (adapterType != null ? adapterType.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + count;
            result = 31 * result + minCode;
            result = 31 * result + maxCode;
            result = 31 * result + code;
            result = 31 * result + minCount;
            result = 31 * result + limit;
            result = 31 * result + ceiling;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (payload != null ? payload.hashCode() : 0);
            return result;
        }
    }
}
