package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope that resolves names through its chain of parent scopes.
 */
public final class ScopedRegistry {

    /**
     * Creates an AnalyticsTracker instance.
     *
     * @param source context passed to the tracker
     * @param manager underlying tracking provider
     * @return an AnalyticsTracker object
     */
    public static AnalyticsTracker create(final Context source, final EventTracker2 manager) {
        if (Prode.isEnabled()) {
            return new AnalyticsTracker.DirectSdkClasses(source, manager);
        } else {
            return new AnalyticsTracker.SdkClassNames(source, manager);
        }
    }

    private AppConfig data;
    private ScopedRegistry parent;

    //region Constructors

    /**
     * Default constructor.
     */
    public ScopedRegistry() {}

    /**
     * Constructor.
     *
     * Initializes new scope with provided parameters.
     *
     * @param data scope data
     * @param parent instance's parent scope
     */
    public ScopedRegistry(final AppConfig data, final ScopedRegistry parent) {
        this.data = data;
        this.parent = parent;
    }

    //endregion

    //region Getters

    /**
     * Returns instance's name.
     *
     * @return title of the scope data
     */
    public final String getName() {
        return data.getId();
    }

    /**
     * Instance's parent scope.
     *
     * @return parent scope
     */
    public final ScopedRegistry getParent() {
        return parent;
    }

    //endregion

    //region Search

    /**
     * Collects tags from this scope and all parent scopes up to the root.
     *
     * @return list of collected tags
     */
    public final List<String> collectNames() {
        List<String> names = new ArrayList<>(data.getValues());
        if (parent != null) {
            names.addAll(parent.collectNames());
        }
        return names;
    }

    /**
     * Collects rules from this scope and all parent scopes up to the root.
     *
     * @return list of collected rules
     */
    public final List<Rule> collectItems() {
        List<Rule> items = new ArrayList<>(data.getRules());
        if (parent != null) {
            items.addAll(parent.collectItems());
        }
        return items;
    }

    /**
     * Searches up to the root scope for a value with provided name.
     *
     * @param key name to search
     * @return found value, or null if nothing is found
     */
    public final ConfigEntry findValue(final String key) {
        ScopedRegistry current = this;
        ConfigEntry result;
        do {
            result = (ConfigEntry) current.data.getEntries().get(key);
            if (result != null) {
                return result;
            } else {
                current = current.parent;
            }
        } while (current != null);

        return result;
    }

    /**
     * Searches up to the root scope for a link with provided name.
     *
     * @param key name to search
     * @return found link, or null if nothing is found
     */
    public final ActionRequest findFunction(final String key) {
        ScopedRegistry current = this;
        ActionRequest result;
        do {
            result = (ActionRequest) current.data.getNamedConfigs().get(key);
            if (result != null) {
                return result;
            } else {
                current = current.parent;
            }
        } while (current != null);

        return result;
    }

    //endregion


}
