/*
 * Tracks whether any activity of the application is started, and turns per-activity start and stop
 * callbacks into app-level foreground and background events. Started activities are kept in a set.
 * The listener hears of the first start into an empty set and of the stop that empties it. Only
 * the start and stop callbacks do any work.
 */
package com.jalteren.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AppForegroundListener implements Application.ActivityLifecycleCallbacks {

    public interface IForegroundListener {
        void onAppForegrounded();

        void onAppBackgrounded();
    }

    /**
     * May be null. The set is then still kept up to date, but no events are sent.
     */
    private IForegroundListener listener;

    /**
     * Weak keys let an activity be garbage collected even if its stop is never seen. Adding the
     * same activity twice keeps one entry.
     */
    private final Set<Activity> foregroundActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());


    public AppForegroundListener(IForegroundListener listener) {
        setListener(listener);
    }

    public AppForegroundListener() {
        this(null);
    }

    public void setListener(IForegroundListener listener) {
        this.listener = listener;
    }

    public boolean isInForeground() {
        return !foregroundActivities.isEmpty();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Checked before the add, so only the change from zero to one started activity fires the
        // event.
        if (foregroundActivities.isEmpty() && listener != null) {
            listener.onAppForegrounded();
        }
        foregroundActivities.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Removing first means the event fires only when the last started activity stops.
        foregroundActivities.remove(activity);
        if (foregroundActivities.isEmpty() && listener != null) {
            listener.onAppBackgrounded();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
