/*
 * Keeps a map of feature flags built from JSON responses that arrive as messages on a dedicated
 * worker thread. The constructor starts that thread and binds a FlagHandler to its looper. Message
 * code 1 parses the response, swaps in a new read-only flag map under a lock, and posts each
 * pending listener a callback on the main thread with the success result. Readers see either null,
 * before the first successful parse, or a complete map, never one being filled.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureFlagManager {
    public final AbExperimentManager mAbExperimentManager;
    /**
     * Null until a response succeeds. Each success replaces the whole map rather than editing it,
     * and volatile makes the new map visible to other threads.
     */
    public volatile Map<String, FeatureFlagValue> mAllFeatures;
    /**
     * Guards writes to mAllFeatures.
     */
    public final Object mAllFeaturesLock;
    public final FlagHandler mFlagHandler;
    public final ExecutorService mFlagThread;
    /**
     * Listeners waiting for the next response. handleMessage swaps in a fresh list, so each
     * listener is called back for one response only.
     */
    public ArrayList<FeatureFlagListener> mPendingFeatureListeners;

    public FeatureFlagManager(@NonNull com.mixpanel.android.mpmetrics.c mpVar, @NonNull ViewCrawler viewCrawler, @NonNull AbExperimentManager abExperimentManagerVar) {
        this.mAllFeaturesLock = new Object();
        this.mAllFeatures = null;
        new HashSet<>();
        this.mPendingFeatureListeners = new ArrayList<>();
        new WeakReference<>(mpVar);
        String token = mpVar.c_4.l;
        this.mAbExperimentManager = abExperimentManagerVar;
        // The thread is started before its looper is read; getLooper waits until the thread has
        // prepared one.
        HandlerThread handlerThread = new HandlerThread("com.mixpanel.android.FeatureFlagManagerWorker", 1);
        handlerThread.start();
        this.mFlagHandler = new FlagHandler(handlerThread.getLooper());
        this.mFlagThread = Executors.newSingleThreadExecutor();
    }

    public final class FlagHandler extends Handler {
        public FlagHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(@NonNull Message message) {
            // Code 0 skips to the final line; any code other than 0 or 1 returns with no effect.
            int what = message.what;
            if (what != 0) {
                if (what == 1) {
                    BaseBundle data = message.getData();
                    boolean z2 = data.getBoolean("success");
                    String string4 = data.getString("responseJson");
                    data.getString("errorMessage");
                    JSONObject jSONObject;
                    if (z2 && string4 != null) {
                        try {
                            jSONObject = new JSONObject(string4);
                        } catch (JSONException unused) {
                            // An unparsable body counts as a failure: listeners get false and the
                            // stored flags stay as they were.
                            z2 = false;
                            jSONObject = null;
                        }
                    } else {
                        jSONObject = null;
                    }
                    // The list is swapped out here; listeners added to the new list wait for a
                    // later response.
                    ArrayList<FeatureFlagListener> arrayList = FeatureFlagManager.this.mPendingFeatureListeners;
                    FeatureFlagManager.this.mPendingFeatureListeners = new ArrayList<>();
                    if (z2 && jSONObject != null) {
                        // For
                        // {"flags":{"a":{"variant_key":"on","variant_value":1},"b":null,"c":{}}}
                        // only "a" is kept, because "b" is null and "c" lacks variant_key.
                        HashMap<String, FeatureFlagValue> map = new HashMap<>();
                        // If "flags" is not an object, the outer catch leaves the map empty. That
                        // empty map is still installed, just as when "flags" is absent.
                        try {
                            if (jSONObject.has("flags") && !jSONObject.isNull("flags")) {
                                JSONObject flags = jSONObject.getJSONObject("flags");
                                Iterator<String> itKeys = flags.keys();
                                while (itKeys.hasNext()) {
                                    String next = itKeys.next();
                                    // A JSONException here, such as from a flag that is not an
                                    // object, drops only that flag.
                                    try {
                                        if (flags.isNull(next)) {
                                            continue;
                                        }
                                        JSONObject flag = flags.getJSONObject(next);
                                        if (flag.has("variant_key") && !flag.isNull("variant_key")) {
                                            flag.getString("variant_key");
                                            // A flag without variant_value is still stored, with a
                                            // null value.
                                            Object variantValue = flag.has("variant_value")
                                                    ? CorporateProductModalClosedEvent.toNativeValue(flag.get("variant_value")) : null;
                                            if (flag.has("experiment_id") && !flag.isNull("experiment_id")) {
                                                flag.getString("experiment_id");
                                            }
                                            if (flag.has("is_experiment_active") && !flag.isNull("is_experiment_active")) {
                                                flag.getBoolean("is_experiment_active");
                                            }
                                            if (flag.has("is_qa_tester") && !flag.isNull("is_qa_tester")) {
                                                flag.getBoolean("is_qa_tester");
                                            }
                                            map.put(next, new FeatureFlagValue(variantValue));
                                        }
                                    } catch (JSONException unused2) {
                                    }
                                }
                            }
                        } catch (JSONException unused3) {
                        }
                        synchronized (FeatureFlagManager.this.mAllFeaturesLock) {
                            // Wrapped read-only so code reading mAllFeatures cannot modify it.
                            FeatureFlagManager.this.mAllFeatures = Collections.unmodifiableMap(map);
                        }
                        FeatureFlagManager.this.mAllFeatures.size();
                    }
                    if (!arrayList.isEmpty()) {
                        arrayList.size();
                        for (FeatureFlagListener listener : arrayList) {
                            Boolean success = Boolean.valueOf(z2);
                            if (listener != null) {
                                // Each non-null listener is called back on the main thread after
                                // the new map has been stored, whether parsing succeeded or not.
                                new Handler(Looper.getMainLooper()).post(new FeatureFlagCallbackRunnable(listener, success));
                            }
                        }
                    }
                }
                return;
            }
            FeatureFlagManager.this.mAbExperimentManager.getClass();
        }
    }
}
