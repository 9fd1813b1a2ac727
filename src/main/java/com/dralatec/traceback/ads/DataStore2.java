package com.dralatec.traceback.ads;

import java.util.List;

/**
 * The functions the scripts of a session share, for the names their own configuration does not
 * define: the parts only a script reaches. Their names are hidden strings: none is given here, so
 * no name matches them and every name is reported unknown, as the other hidden strings fail.
 */
public final class DataStore2 implements ScriptFunction {
    static String REPORT_ERROR;
    static String AD_EVENT_REPORTER;
    static String AD_EVENT_REPORTER2;
    static String AD_TARGETING;
    static String MATCHER_BUILDER;

    @Override
    public final Object call(AdHandlerManager manager, String name, List<Object> args, Scope scope) {
        if (name.equals(REPORT_ERROR)) {
            return IntegrationErrorReporter.reportError(manager, args);
        }
        if (name.equals(AD_EVENT_REPORTER)) {
            return new AdEventReporter(manager.getAgent().getAdEventSender());
        }
        if (name.equals(AD_EVENT_REPORTER2)) {
            return new AdEventReporter2(manager.getAgent().getAdEventSender());
        }
        if (name.equals(AD_TARGETING)) {
            return new AdTargeting();
        }
        if (name.equals(MATCHER_BUILDER)) {
            return new EventMatcher.MatcherBuilder();
        }
        throw new RuntimeException(new NoSuchMethodException(name));
    }
}
