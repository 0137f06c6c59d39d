/*
 * Relays the host fragment's lifecycle events to LifecycleListeners stored by string key in a
 * LifecycleListenerRegistry. Start, resume, stop and destroy each store a state code (2, 3, 4 or
 * 5) in the registry, then call the matching method on every listener. Create and
 * save-instance-state go to the registry itself. Activity results and dump output also reach every
 * listener, each after the fragment's own super call.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.WeakHashMap;

public final class LifecycleDispatchFragment extends Fragment implements ActivityHost {
    public static final WeakHashMap registry = new WeakHashMap<>();
    public final LifecycleListenerRegistry callbacks = new LifecycleListenerRegistry();

    @Override
    public final void register(String str, @NonNull LifecycleListener listener) {
        // Stores the listener under the given key, where the lifecycle methods below will reach
        // it.
        this.callbacks.add(str, listener);
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        for (LifecycleListener listener : (Collection<LifecycleListener>) this.callbacks.listeners.values()) {
            listener.dump(str, fileDescriptor, printWriter, strArr);
        }
    }

    @Override
    public final LifecycleListener getListener(Class cls, String str) {
        // Class.cast returns null when no listener is stored under the key. It throws
        // ClassCastException when the stored listener is not of the requested type.
        return (LifecycleListener) cls.cast(this.callbacks.listeners.get(str));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        for (LifecycleListener listener : (Collection<LifecycleListener>) this.callbacks.listeners.values()) {
            listener.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.callbacks.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LifecycleListenerRegistry callbacks = this.callbacks;
        // The state code is written before any listener runs, so a listener that reads it sees the
        // new stage.
        callbacks.state = 5;
        for (LifecycleListener listener : (Collection<LifecycleListener>) callbacks.listeners.values()) {
            listener.onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LifecycleListenerRegistry callbacks = this.callbacks;
        callbacks.state = 3;
        for (LifecycleListener listener : (Collection<LifecycleListener>) callbacks.listeners.values()) {
            listener.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.callbacks.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleListenerRegistry callbacks = this.callbacks;
        callbacks.state = 2;
        for (LifecycleListener listener : (Collection<LifecycleListener>) callbacks.listeners.values()) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleListenerRegistry callbacks = this.callbacks;
        callbacks.state = 4;
        for (LifecycleListener listener : (Collection<LifecycleListener>) callbacks.listeners.values()) {
            listener.onStop();
        }
    }

    @Override
    public final Activity getActivity2() {
        // Exposes the platform getActivity result through ActivityHost; it is null while the
        // fragment is not attached.
        return getActivity();
    }
}
