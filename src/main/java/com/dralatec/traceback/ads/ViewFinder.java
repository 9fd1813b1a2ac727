/*
 * Walks Android view trees depth-first to collect views that are instances of a requested class,
 * optionally limited to given view ids and a class-name prefix. Both entry searches hand off to
 * findInChildren, which tests each child with matches and appends hits to the caller's results
 * list. firstOnly ends the walk at the first hit, and searchInsideMatches decides whether a
 * matching view's own children are searched. getActivity goes upward instead, from a view to the
 * Activity behind its context.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Searches view hierarchies for views of a given class.
 */
public final class ViewFinder {
    /**
     * Searches the view with the given id (if not -1) and then the whole window of the activity.
     */
    @SuppressWarnings("unchecked")
    public static <E extends View> void findInActivity(Activity activity, Class<E> viewClass, int viewId,
            String classPrefix, boolean firstOnly, boolean searchInsideMatches, List<Integer> ids, List<E> results) {
        // The view with the given id is tried first, with only an isInstance check. A missing view
        // is null, which isInstance rejects and findInChildren ignores.
        if (viewId != -1) {
            View view = activity.findViewById(viewId);
            if (viewClass.isInstance(view)) {
                ((List) results).add(view);
                if (firstOnly) {
                    return;
                }
            }
            findInChildren(view, viewClass, classPrefix, firstOnly, searchInsideMatches, ids, results);
            // With firstOnly, a hit in the id's subtree skips the whole-window search.
            if (results.size() > 0 && firstOnly) {
                return;
            }
        }
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            // Walk up to the root of the hierarchy.
            while (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                view = (View) view.getParent();
            }
            findInChildren(view, viewClass, classPrefix, firstOnly, searchInsideMatches, ids, results);
        }
    }

    public static <E extends View> void findInView(View view, Class<E> viewClass, boolean firstOnly,
            boolean searchInsideMatches, List<Integer> ids, List<E> results) {
        findInChildren(view, viewClass, null, firstOnly, searchInsideMatches, ids, results);
    }

    /**
     * Recursively collects matching descendants of the given view.
     */
    @SuppressWarnings("unchecked")
    public static <E extends View> void findInChildren(View view, Class<E> viewClass, String classPrefix,
            boolean firstOnly, boolean searchInsideMatches, List<Integer> ids, List<E> results) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A matching child is added before its children are visited, so results come out
                // in pre-order.
                if (matches(child, viewClass, classPrefix, ids)) {
                    ((List) results).add(child);
                    if (firstOnly) {
                        return;
                    }
                    if (searchInsideMatches) {
                        findInChildren(child, viewClass, classPrefix, firstOnly, searchInsideMatches, ids, results);
                    }
                } else {
                    findInChildren(child, viewClass, classPrefix, firstOnly, searchInsideMatches, ids, results);
                    // Checked after each subtree, so with firstOnly a hit deep inside one child
                    // stops the scan of its later siblings.
                    if (results != null && results.size() > 0 && firstOnly) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * True if the view has the given class, one of the given ids (if any) and a class name
     * starting with the given prefix (if any).
     */
    public static <E extends View> boolean matches(View view, Class<E> viewClass, String classPrefix,
            List<Integer> ids) {
        // Null or empty ids means no id limit, and a null prefix means no name limit. Example:
        // with ids [5], a view of the right class whose getId() is 7 is rejected.
        return viewClass.isInstance(view) && (isNullOrEmpty(ids) || ids.contains(view.getId()))
                && (classPrefix == null || view.getClass().getName().startsWith(classPrefix));
    }

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Finds the activity that hosts the given view, or null.
     */
    public static Activity getActivity(View view) {
        if (view != null) {
            // Stops at the android.R.id.content view or when the parent is not a View, such as the
            // root's ViewParent.
            while (view.getId() != android.R.id.content && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            // A view's context may wrap the Activity, so wrapper layers are peeled until an
            // Activity or a non-wrapper context is reached.
            for (Context context = view.getContext(); context instanceof ContextWrapper;
                    context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
            }
        }
        // Reached for a null view or when no Activity is in the context chain.
        return null;
    }
}
