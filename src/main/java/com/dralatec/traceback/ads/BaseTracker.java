package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the WebView trackers. Told of a target (an activity, or an ad's view), a tracker finds the
 * WebViews in it and reports them to its handler ({@link #getTarget()}): each WebView found, and gone
 * when the session it belongs to ({@link #createSession()}: its activity, or its window's root view)
 * ends. Where its configuration gives the prefix of the URLs by which its pages send messages, the
 * tracker also hooks the clients of each WebView it found and reports its pages.
 * K is the WebView, T the target.
 */
abstract class BaseTracker<K, T> extends WebViewEventReporter<K, T> {

    /**
     * What a tracker reports, as its configuration sets it.
     */
    static class BaseConfig {
        // Whether the tracker reports anything.
        private boolean enabled;
        // The prefix of the URLs by which a page sends messages; when set, WebViews are hooked.
        private String filter;
        // The URL prefixes of the navigations reported; null for all.
        private List<String> allowedEvents;
        // Whether the touches on a WebView are reported.
        private boolean trackClicks = true;
        // Whether the navigations of a hooked page are reported.
        private boolean trackHistory;
        // Whether a hooked WebView opens the links it loads in other apps that take them.
        private boolean trackNavigation;
        // Whether a WebView is reported found only the first time.
        private boolean reportOnce;
        // Whether the messages a hooked page prompts with are reported.
        private boolean verbose;
        // Whether the WebViews found are reported.
        private boolean persistent;
        // Whether the WebViews are reported gone when their session ends.
        private boolean trackDebug;

        final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        final void setFilter(String filter) {
            this.filter = filter;
        }

        final void setAllowedEvents(List<String> allowedEvents) {
            this.allowedEvents = allowedEvents;
        }

        final void setTrackClicks(boolean trackClicks) {
            this.trackClicks = trackClicks;
        }

        final void setTrackHistory(boolean trackHistory) {
            this.trackHistory = trackHistory;
        }

        final void setTrackNavigation(boolean trackNavigation) {
            this.trackNavigation = trackNavigation;
        }

        final void setReportOnce(boolean reportOnce) {
            this.reportOnce = reportOnce;
        }

        final void setVerbose(boolean verbose) {
            this.verbose = verbose;
        }

        final void setPersistent(boolean persistent) {
            this.persistent = persistent;
        }

        final void setTrackDebug(boolean trackDebug) {
            this.trackDebug = trackDebug;
        }

        final boolean isHooking() {
            return !TextUtils.isEmpty(this.filter);
        }

        final boolean isAllowed(String url) {
            if (this.allowedEvents == null) {
                return true;
            }
            for (String prefix : this.allowedEvents) {
                if (url != null && url.startsWith(prefix)) {
                    return true;
                }
            }
            return false;
        }
    }

    private BaseConfig config = new BaseConfig();
    private WebBridge session;
    // The WebViews found, with the session each belongs to (held weakly: it holds the WebView).
    private Map<K, WeakReference<Object>> webViews = new WeakHashMap<K, WeakReference<Object>>();

    private final WebViewCallback pageListener = new WebViewCallback() {
        @Override
        public void onViewAttached(WebView webView) {
            getTarget().writeItem(new JSONObject(), (K) webView, sessionOf(webView));
        }

        @Override
        public void onPageInfo(WebView webView, String url, String query) {
            getTarget().writeItemOf(new JSONObject(), (K) webView, query, sessionOf(webView));
        }

        @Override
        public void onPageStateChanged(WebView webView, String url, boolean moved) {
            if (moved && config.trackHistory && config.isAllowed(url)) {
                getTarget().readFieldOf(new JSONObject(), (K) webView, url, sessionOf(webView));
            }
        }

        @Override
        public void onPageStarted2(WebView webView, String message) {
            if (config.verbose) {
                getTarget().readItemOf(new JSONObject(), (K) webView, message, sessionOf(webView));
            }
        }
    };

    private final TouchListenerWrapper.TouchCallback touchListener = new TouchListenerWrapper.TouchCallback() {
        @Override
        public boolean dispatch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && webViews.containsKey(view)) {
                getTarget().readField(new JSONObject(), (K) view, sessionOf((WebView) view));
            }
            return false;
        }
    };

    /**
     * @return what tells the session a WebView belongs to.
     */
    abstract WebBridge createSession();

    /**
     * @return the handler the tracker reports to.
     */
    abstract JsonAccessor<K, T> getTarget();

    /**
     * @return the view whose layout shows the target's WebViews.
     */
    abstract View findContentView(T target);

    /**
     * Adds the target's WebViews to the list.
     */
    abstract void trackWebView(T target, List queue);

    final void setConfig(BaseConfig config) {
        this.config = config;
    }

    /**
     * Reports the WebViews of the target, with the target's id.
     */
    void reportEvent(T target, String id) {
        reportCustomEvent(new JSONObject(), target, id);
    }

    /**
     * Reports the WebViews of the target, with the given entries and the target's id. When it has
     * none yet, they are looked for again once its content has been laid out.
     */
    final void reportCustomEvent(final JSONObject custom, final T target, final String id) {
        if (!this.config.enabled) {
            return;
        }
        List<K> found = new ArrayList<K>();
        trackWebView(target, found);
        if (!found.isEmpty()) {
            report(custom, target, found);
            return;
        }
        final View content = findContentView(target);
        if (content != null) {
            content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    List<K> laidOut = new ArrayList<K>();
                    trackWebView(target, laidOut);
                    report(custom, target, laidOut);
                }
            });
        }
    }

    private void report(JSONObject custom, T target, List<K> found) {
        for (K webView : found) {
            boolean known = this.webViews.containsKey(webView);
            if (!known) {
                this.webViews.put(webView, new WeakReference<Object>(sessionOf((WebView) webView)));
                hook((WebView) webView);
            }
            if (this.config.persistent && !(known && this.config.reportOnce)) {
                // The reporter adds the target's id
                getTarget().writeField(JsonUtils.copy(custom), webView, target);
            }
        }
    }

    private void hook(WebView webView) {
        if (this.config.trackClicks) {
            ReflectionUtils.addTouchListener(webView, this.touchListener);
        }
        if (this.config.isHooking()) {
            WebViewTracker.getInstance(webView, this.config.filter, this.config.trackNavigation)
                    .addListener(this.pageListener);
        }
    }

    /**
     * Ends a session: its WebViews are reported gone and no longer followed. Null ends them all.
     */
    void attachActivity(T ended) {
        for (K webView : new ArrayList<K>(this.webViews.keySet())) {
            T of = (T) this.webViews.get(webView).get();
            if (ended != null && ended != of) {
                continue;
            }
            this.webViews.remove(webView);
            if (this.config.isHooking()) {
                WebViewTracker.getInstance((WebView) webView, this.config.filter, this.config.trackNavigation)
                        .removeListener(this.pageListener);
            }
            if (this.config.trackDebug) {
                getTarget().writeKey(new JSONObject(), webView, of);
            }
        }
    }

    private T sessionOf(WebView webView) {
        if (this.session == null) {
            this.session = createSession();
        }
        return (T) this.session.resolveTarget(webView);
    }

    @Override
    protected final String extractId(T target) {
        return target != null ? Integer.toHexString(target.hashCode()) : null;
    }
}
