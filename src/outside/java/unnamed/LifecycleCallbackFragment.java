/*
 * Fragment that hosts a registry of named lifecycle callbacks and forwards its own lifecycle
 * events to them. Callbacks are registered and looked up by string key. onStart, onResume, onStop
 * and onDestroy each record a numeric state in the registry before notifying every callback.
 * onCreate and onSaveInstanceState hand the bundle to the registry itself, and dump and
 * onActivityResult are forwarded to each callback.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class LifecycleCallbackFragment extends Fragment implements LifecycleFragment {
    /**
     * Because keys are weak, an entry can be collected once nothing else references its key.
     */
    public static final WeakHashMap registryCache = new WeakHashMap<>();
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();

    @Override // unnamed.LifecycleFragment
    public final void registerPlugin(String str, @NonNull LifecycleCallback callback) {
        this.callbackRegistry.register(str, callback);
    }

    @Override // androidx.fragment.app.Fragment
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        // Each callback dumps after the fragment's own dump output, using the same prefix and
        // writer.
        Iterator it = this.callbackRegistry.plugins.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).dump(str, fileDescriptor, printWriter, strArr);
        }
    }

    @Override // unnamed.LifecycleFragment
    public final LifecycleCallback getPlugin(Class cls, String str) {
        // Returns null when no callback has that key, since Class.cast accepts null. A callback of
        // another type throws ClassCastException.
        return (LifecycleCallback) cls.cast(this.callbackRegistry.plugins.get(str));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Every callback receives the result, whatever its request code; each one decides what it
        // handles.
        Iterator it = this.callbackRegistry.plugins.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onActivityResult(i, i2, intent);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.callbackRegistry.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        CallbackRegistry registry = this.callbackRegistry;
        // The state is recorded before the loop, so a callback that reads the registry during
        // onDestroy already sees 5.
        registry.lifecycleState = 5;
        Iterator it = registry.plugins.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onDestroy();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        CallbackRegistry registry = this.callbackRegistry;
        // Set to 3 before callbacks run, the same order the other lifecycle methods use.
        registry.lifecycleState = 3;
        Iterator it = registry.plugins.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onResume();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.callbackRegistry.onSaveInstanceState(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        CallbackRegistry registry = this.callbackRegistry;
        // Each lifecycle method calls super first, then updates the registry state, then notifies
        // callbacks in the map's iteration order.
        registry.lifecycleState = 2;
        Iterator it = registry.plugins.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        CallbackRegistry registry = this.callbackRegistry;
        registry.lifecycleState = 4;
        Iterator it = registry.plugins.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }
}
