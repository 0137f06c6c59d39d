/*
 * Base for the named configuration sections. Each instance keeps a per-name cache of property
 * objects, a list of weakly held change listeners, and a LocalBroadcastManager receiver for an
 * action built from the section name. triggerChanged sends that action, and every live instance
 * registered under the same name receives it and calls its listeners with itself. The constructor
 * registers the receiver, so close must be called to unregister it and drop the listeners.
 */
package com.jalteren.sdk.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Internal SdkConfig object mapping to sdkconfig server api.
 */
public class SdkConfigSection implements Closeable {

    private static final Logger logger = LoggerFactory.getLogger(SdkConfigSection.class);

    protected final SdkConfigPreferences preferences;
    protected final LocalBroadcastManager lbm;
    /**
     * Ignores a null intent or an empty action, and re-checks the action case-insensitively before
     * notifying.
     */
    protected final BroadcastReceiver changeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null
                    || TextUtils.isEmpty(intent.getAction())
                    || !intent.getAction().equalsIgnoreCase(changeBroadcastAction)) {
                return;
            }
            handleSectionChange();
        }
    };

    private final String name;
    /**
     * Plain HashMap filled on first request by getProperty.
     */
    private final Map<String, SdkConfigProperty> properties;
    /**
     * Holds weak references, so registering does not keep a listener alive; collected entries are
     * skipped on notify and pruned on unregister. CopyOnWriteArrayList allows remove during the
     * for-each loop.
     */
    private final List<WeakReference<SdkConfigurationChangedListener>> changeListeners;
    protected final String changeBroadcastAction;

    SdkConfigSection(SdkConfigPreferences preferences, String sectionName) {
        this.preferences = preferences;
        this.name = sectionName;

        this.properties = new HashMap<>();
        this.changeListeners = new CopyOnWriteArrayList<>();
        this.lbm = LocalBroadcastManager.getInstance(preferences.getContext());
        // For section "Routes" this gives com.jalteren.sdk.config.Routes_SECTION_CHANGED.
        this.changeBroadcastAction = String.format(Locale.getDefault(), "com.jalteren.sdk.config.%s_SECTION_CHANGED", name);

        // Registered here, so each constructed section stays subscribed until close.
        lbm.registerReceiver(changeReceiver, new IntentFilter(changeBroadcastAction));
    }

    String getName() {
        return this.name;
    }

    /**
     * Creates a property on first request and caches it, so repeated calls with the same name
     * return the same object.
     */
    protected SdkConfigProperty getProperty(String name) {
        SdkConfigProperty prop = properties.get(name);
        if (prop == null) {
            prop = new SdkConfigProperty(this, preferences, name);
            properties.put(name, prop);
        }

        return prop;
    }

    protected SdkConfigProperty.PropertyValue getPropertyValue(String propertyName) {
        getProperty(propertyName);
        return new SdkConfigProperty.PropertyValue();
    }

    public void registerChangeListener(SdkConfigurationChangedListener listener) {
        this.changeListeners.add(new WeakReference<>(listener));
    }

    /**
     * Removes every reference whose listener equals the argument, and any references already
     * cleared by the garbage collector.
     */
    public void unregisterChangeListener(SdkConfigurationChangedListener listener) {
        for (WeakReference<SdkConfigurationChangedListener> listenerRef : changeListeners) {
            SdkConfigurationChangedListener weakListener = listenerRef.get();
            if (weakListener == null) {
                changeListeners.remove(listenerRef);
            } else if (weakListener.equals(listener)) {
                changeListeners.remove(listenerRef);
            }
        }
    }

    void triggerChanged() {
        // LocalBroadcastManager delivers later on the main thread through changeReceiver, not
        // inside this call.
        lbm.sendBroadcast(new Intent(changeBroadcastAction));
    }

    void handleSectionChange() {
        // Skips the loop when nothing is registered.
        if (changeListeners.size() == 0) return;

        for (WeakReference<SdkConfigurationChangedListener> listenerRef : changeListeners) {
            final SdkConfigurationChangedListener listener = listenerRef.get();
            if (listener == null) continue;

            // Each listener receives this section, so one listener can tell apart the sections it
            // registered with.
            listener.onSdkConfigurationChanged(this);
        }
    }

    @Override
    public void close() {
        // Clears listeners first, then unregisters the receiver, so a later delivery reaches no
        // listener.
        changeListeners.clear();
        lbm.unregisterReceiver(changeReceiver);
    }

    @Override
    public String toString() {
        return name;
    }
}
