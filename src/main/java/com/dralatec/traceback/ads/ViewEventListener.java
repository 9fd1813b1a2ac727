/*
 * Adapts the untyped JsonAccessor callbacks to typed view-event hooks that do nothing by default,
 * so subclasses override only the events they need. Each interface method casts its Object
 * arguments to View and Activity and forwards the same JSONObject to exactly one hook. An item,
 * option or position argument passes through uncast. The pairing goes by the code, not by the
 * names: for example, writeField reaches onFocusChange and readField reaches onTouch.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Base class with no-op view event callbacks.
 */
public class ViewEventListener implements JsonAccessor {

    @Override
    public void writeField(JSONObject parent, Object view, Object activity) {
        // A non-View or non-Activity argument throws ClassCastException here, while null passes
        // the casts and reaches the hook as null.
        onFocusChange(parent, (View) view, (Activity) activity);
    }

    @Override
    public void writeKey(JSONObject parent, Object control, Object activity) {
        onItemSelected(parent, (View) control, (Activity) activity);
    }

    @Override
    public void writeItem(JSONObject parent, Object control, Object activity) {
        onClick(parent, (View) control, (Activity) activity);
    }

    @Override
    public void writeItemOf(JSONObject parent, Object control, Object item, Object activity) {
        // The item is forwarded as a plain Object, so its type is up to the caller and the
        // overriding subclass.
        onAdapterItemTouch(parent, (View) control, item, (Activity) activity);
    }

    /**
     * Like the other hooks, it is empty: the parent JSON object stays unchanged unless a subclass
     * writes to it.
     */
    public void onItemSelected(JSONObject parent, View view, Activity activity) {
    }

    public void onClick(JSONObject parent, View view, Activity activity) {
    }

    @Override
    public void readField(JSONObject parent, Object view, Object activity) {
        onTouch(parent, (View) view, (Activity) activity);
    }

    @Override
    public void readFieldOf(JSONObject parent, Object view, Object option, Object activity) {
        onAdapterItemClick(parent, (View) view, option, (Activity) activity);
    }

    @Override
    public void readItem(JSONObject parent, Object view, Object option) {
        // The third argument, named option here, is cast to Activity and delivered as the
        // activity.
        onLongClick(parent, (View) view, (Activity) option);
    }

    public void onLongClick(JSONObject parent, View view, Activity activity) {
    }

    @Override
    public void readItemOf(JSONObject parent, Object view, Object position, Object activity) {
        // The position is passed through uncast, so a boxed index or any other object reaches the
        // hook unchanged.
        onAdapterItemLongClick(parent, (View) view, position, (Activity) activity);
    }

    public void onAdapterItemLongClick(JSONObject parent, View view, Object position, Activity activity) {
    }

    public void onFocusChange(JSONObject parent, View view, Activity activity) {
    }

    public void onAdapterItemClick(JSONObject parent, View view, Object position, Activity activity) {
    }

    public void onTouch(JSONObject parent, View view, Activity activity) {
    }

    public void onAdapterItemTouch(JSONObject parent, View view, Object position, Activity activity) {
    }
}
