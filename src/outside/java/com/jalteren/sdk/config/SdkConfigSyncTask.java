/*
 * Fetches the SDK configuration from the sdkconfig endpoint and stores it. The constructor builds
 * one request carrying app and device identifiers; sync executes it and stop cancels it. onResult
 * parses the response text as a JSON object of sections, each an object of properties. For each
 * section it makes a temporary SdkConfigSection, writes primitive property strings to the shared
 * preferences under section-qualified keys, broadcasts a change if any value was written, and
 * closes the temporary section.
 */
package com.jalteren.sdk.config;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonStreamParser;
import com.jalteren.sdk.IDataResponseListener;
import com.jalteren.sdk.ISyncTask;
import com.jalteren.sdk.model.IEntity;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.ConfigResponseParserFactory;
import com.jalteren.sdk.transport.IJalterenRequest;
import com.jalteren.sdk.transport.JalterenRequest;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.transport.SyncErrorListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SdkConfigSyncTask implements ISyncTask, IDataResponseListener<String> {
    private static final Logger logger = LoggerFactory.getLogger(SdkConfigSyncTask.class);

    private final SdkConfigPreferences preferences;
    private final RequestFactory requestInfo;
    private final IJalterenRequest request;

    public SdkConfigSyncTask(Context context) {
        // Builds a fresh RequestFactory and a preferences wrapper over the context's private
        // config store.
        this(new RequestFactory(), new SdkConfigPreferences(context));
    }

    private SdkConfigSyncTask(RequestFactory requestInfo, SdkConfigPreferences preferences) {
        this.requestInfo = requestInfo;
        this.preferences = preferences;

        // The endpoint is read once here, so a later change in ApiConfig does not affect this
        // task's request.
        final String apiUrl = ApiConfig.getInstance().getSdkConfigEndpoint();
        JalterenRequest.Builder<IEntity> requestBuilder = new JalterenRequest.Builder<>(IEntity.class)
                .setApiName("sdkconfig")
                .setEndpoint(apiUrl)
                .setParameter("appId", requestInfo.clientInfo.getAppId())
                .setParameter("platform", requestInfo.clientInfo.getDevicePlatform())
                .setParameter("platformver", requestInfo.clientInfo.getDevicePlatformVersion())
                .setParameter("sdkver", requestInfo.clientInfo.getSdkVersion())
                .setParameter("modelno", requestInfo.clientInfo.getDeviceModel())
                .acceptExpiredToken(true)
                .acceptAnyToken(true)
                .requiresTokenInUrl(false);

        // One SyncErrorListener wrapping this task is shared by the request and by the response
        // parser factory.
        final SyncErrorListener errorListener = new SyncErrorListener(this);
        requestBuilder.setErrorListener(errorListener);
        requestBuilder.setResponseParserFactory(new ConfigResponseParserFactory(requestInfo, errorListener));

        this.request = requestBuilder.build();
    }

    @Override
    public final SyncResult sync() {
        // SUCCESS is returned as soon as execute returns, without looking at any response.
        request.execute();
        return SyncResult.SUCCESS;
    }


    @Override
    public final long getMeteredSyncTimeoutMs() {
        // Returns 0.
        return 0;
    }

    @Override
    public final void setExtras(Bundle extras) {

    }

    public final void stop() {
        this.request.cancel();
    }

    @Override
    public final void onResult(String response) {
        // A HashMap, so sections are handled in hash order rather than response order.
        Map<String, List<Pair<String, String>>> sections = new HashMap<>();

        final JsonStreamParser streamParser = new JsonStreamParser(response);
        // Only the first JSON value in the text is read. Gson's next() throws on empty input, and
        // getAsJsonObject below throws if that value is not an object.
        final JsonElement root = streamParser.next();

        final JsonObject rootObj = root.getAsJsonObject();
        for (Map.Entry<String, JsonElement> sectionsEntry : rootObj.entrySet()) {
            final String sectionName = sectionsEntry.getKey();
            final JsonElement sectionElm = sectionsEntry.getValue();

            final List<Pair<String, String>> values = new ArrayList<>();
            // Throws if a section's value is not a JSON object.
            final JsonObject sectionObj = sectionElm.getAsJsonObject();
            for (Map.Entry<String, JsonElement> propsEntry : sectionObj.entrySet()) {
                final String propName = propsEntry.getKey();
                final JsonElement propElm = propsEntry.getValue();
                // getAsString renders numbers and booleans as text. For
                // {"Routes":{"MaxAlternates":2,"X":{"a":1}}}, MaxAlternates gives "2" and X gives
                // null.
                final String propVal = propElm.isJsonPrimitive() ? propElm.getAsJsonPrimitive().getAsString() : null;

                values.add(Pair.create(propName, propVal));
            }

            sections.put(sectionName, values);
        }

        for (String sectionName : sections.keySet()) {
            final List<Pair<String, String>> props = sections.get(sectionName);

            // Constructing the section registers a broadcast receiver; close at the end of the
            // loop removes it.
            final SdkConfigSection section = new SdkConfigSection(this.preferences, sectionName);

            boolean triggerChange = false;
            for (Pair<String, String> propVal : props) {
                SdkConfigProperty prop = section.getProperty(propVal.first);

                final String value = new SdkConfigProperty.PropertyValue().getString(null);
                // non-primitive values arrive as null and are skipped
                if (propVal.second != null && !propVal.second.equals(value)) {
                    prop = section.getProperty(propVal.first);
                    // The key joins the property's section name and property name with an
                    // underscore. For example, MaxAlternates in Routes is stored under
                    // Routes_MaxAlternates with value "2".
                    prop.preferences.putValue(String.format("%s_%s", prop.section.getName(), prop.name), propVal.second);

                    triggerChange = true;
                }
            }

            if (triggerChange) {
                section.getName();
                // Every section registered for this section's action gets the broadcast. The
                // temporary section has no listeners and is closed right after.
                section.triggerChanged();
            }

            // Unregisters the temporary section's receiver so one is not left behind per section
            // per sync.
            section.close();
        }
    }

    @Override
    public final void onError(com.jalteren.sdk.Error error) {

    }
}
