/*
 * Lifecycle plugin holding weak references to task completion listeners; when the host stops, it
 * calls onCanceled on each listener still alive and empties the list. getOrCreate finds or adds
 * the lifecycle fragment for an activity, through the support fragment manager for a
 * FragmentActivity and the platform one otherwise. It caches that fragment per activity and
 * returns the plugin on it, creating one on first use.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class TaskOnStopCallback extends LifecycleCallback {
    /**
     * Weak references, so this list never keeps a listener alive; the list also serves as the lock
     * for adds and onStop.
     */
    public final ArrayList listeners = new ArrayList();

    /**
     * Registers itself under the tag and class that getOrCreate looks up, so later calls for the
     * same host find this instance.
     */
    public TaskOnStopCallback(ActivityHost activityHost) {
        super(activityHost);
        activityHost.registerPlugin("TaskOnStopCallback", this);
    }

    /** Returns the callback attached to the activity's lifecycle fragment, creating fragment and callback if needed. */
    public static TaskOnStopCallback getOrCreate(Activity activity) {
        ActivityHost lifecycleFragment;

        Preconditions2.checkNotNull(activity, "Activity must not be null");
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            WeakHashMap supportRegistry = SupportLifecycleFragment.registry;
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            WeakHashMap registry = SupportLifecycleFragment.registry;
            WeakReference weakReference = (WeakReference) registry.get(fragmentActivity);
            // A cached fragment is reused only while its weak reference still resolves; otherwise
            // the manager is searched by tag.
            if (weakReference == null || (lifecycleFragment = (SupportLifecycleFragment) weakReference.get()) == null) {
                SupportLifecycleFragment supportFragment;
                try {
                    // A fragment of another class under this tag becomes an IllegalStateException.
                    supportFragment = (SupportLifecycleFragment) supportFragmentManager.findFragmentByTag("SLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag SLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                }
                // A fragment that is being removed counts as missing and is replaced by a fresh
                // one.
                if (supportFragment == null || supportFragment.isRemoving()) {
                    supportFragment = new SupportLifecycleFragment();
                    androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                    transaction.e(0, supportFragment, "SLifecycleFragmentImpl", 1);
                    transaction.i(true, true);
                }
                lifecycleFragment = supportFragment;
                // Both key and value are weak, so the cache keeps neither the activity nor the
                // fragment alive.
                registry.put(fragmentActivity, new WeakReference(lifecycleFragment));
            }
        } else {
            WeakHashMap registry = LifecycleDispatchFragment.registry;
            WeakReference reference = (WeakReference) registry.get(activity);
            if (reference == null || (lifecycleFragment = (LifecycleDispatchFragment) reference.get()) == null) {
                LifecycleDispatchFragment dispatchFragment;
                try {
                    dispatchFragment = (LifecycleDispatchFragment) activity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", e);
                }
                if (dispatchFragment == null || dispatchFragment.isRemoving()) {
                    dispatchFragment = new LifecycleDispatchFragment();
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state.
                    activity.getFragmentManager().beginTransaction().add(dispatchFragment, "LifecycleFragmentImpl").commitAllowingStateLoss();
                }
                lifecycleFragment = dispatchFragment;
                registry.put(activity, new WeakReference(lifecycleFragment));
            }
        }
        // Locking on the fragment makes lookup and creation one step, so two callers holding the
        // same fragment share one callback.
        synchronized (lifecycleFragment) {
            TaskOnStopCallback taskOnStopCallback = (TaskOnStopCallback) lifecycleFragment.getPlugin(TaskOnStopCallback.class, "TaskOnStopCallback");
            if (taskOnStopCallback == null) {
                taskOnStopCallback = new TaskOnStopCallback(lifecycleFragment);
            }
            return taskOnStopCallback;
        }
    }

    public final void addListener(TaskCompletionListener taskCompletionListener) {
        ArrayList arrayList = this.listeners;
        synchronized (arrayList) {
            arrayList.add(new WeakReference(taskCompletionListener));
        }
    }

    @Override
    public final void onStop() {
        // The lock covers the whole pass, so a concurrent addListener lands either before the
        // cancel or after the clear.
        synchronized (this.listeners) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                TaskCompletionListener taskCompletionListener = (TaskCompletionListener) ((WeakReference) it.next()).get();
                // Collected listeners leave null here and are skipped.
                if (taskCompletionListener != null) {
                    taskCompletionListener.onCanceled();
                }
            }
            this.listeners.clear();
        }
    }
}
