/*
 * Finds or creates the image request manager for a context. On the main thread, an
 * androidx.fragment.app.c activity gets a manager tied to its lifecycle, kept in the
 * ObserverRegistry map with a ManagerRemovalListener attached. Other wrappers are unwrapped to
 * their base context and resolved again. Off the main thread, and for Application and all other
 * contexts, one application-wide manager is created lazily with double-checked locking and reused.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

public final class RequestManagerRetriever implements Handler.Callback {
    public static final RequestManagerFactory noopFactory = new RequestManagerFactory() {
    };
    public final RequestManagerFactory factory;
    /**
     * Volatile, so the double-checked creation in get publishes a fully constructed manager to
     * other threads.
     */
    public volatile ImageRequestManager applicationManager;
    /**
     * Chosen once in the constructor from the HardwareConfig flags; get registers each activity
     * with it.
     */
    public final ActivityMonitor connectivityMonitorFactory;
    /**
     * Maps each Lifecycle to its ImageRequestManager, so repeated calls for one activity return
     * the same manager.
     */
    public final ObserverRegistry lifecycleRequestManagerMap;

    public interface RequestManagerFactory {
    }

    public RequestManagerRetriever() {
        new JsonMap<>();
        this.factory = noopFactory;
        this.lifecycleRequestManagerMap = new ObserverRegistry(this.factory);
        this.connectivityMonitorFactory = HardwareConfig.supportsFrameWaiting && HardwareConfig.frameWaitingEnabled ? new FirstFrameActivityMonitor() : new NoOpActivityMonitor();
    }

    /**
     * Walks the ContextWrapper chain through base contexts until it reaches an Activity. For
     * example, an activity wrapped twice is found after two recursive calls. A chain ending in a
     * context that is neither an activity nor a wrapper returns null.
     */
    public static Activity findActivity(@NonNull Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Override
    @Deprecated
    public final boolean handleMessage(Message message) {
        return false;
    }

    @NonNull
    public final ImageRequestManager get(@NonNull Context context) {
        // A null context skips everything and reaches the IllegalArgumentException at the end.
        if (context != null) {
            char[] chars = GlideUtil.CHARS;
            // Activity-scoped lookup happens only on the main thread; Application contexts always
            // use the application manager.
            if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
                if (context instanceof androidx.fragment.app.c) {
                    androidx.fragment.app.c cVar = (androidx.fragment.app.c) context;
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // A destroyed activity is rejected before anything is registered or
                        // created.
                        if (cVar.isDestroyed()) {
                            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
                        }
                        this.connectivityMonitorFactory.register(cVar);
                        Activity activity = findActivity(cVar);
                        // z stays false only when an activity is found and is finishing. A null
                        // result counts as not finishing, so the new manager is started.
                        boolean z = false;
                        if (activity == null || !activity.isFinishing()) {
                            z = true;
                        }
                        com.bumptech.glide.a a = com.bumptech.glide.a.a(cVar.getApplicationContext());
                        ObserverRegistry observerRegistry = this.lifecycleRequestManagerMap;
                        Lifecycle lifecycle = cVar.getLifecycle();
                        cVar.getSupportFragmentManager();
                        observerRegistry.getClass();
                        GlideUtil.assertMainThread();
                        GlideUtil.assertMainThread();
                        // A manager already stored for this lifecycle is returned as is, without
                        // being started again.
                        ImageRequestManager manager = (ImageRequestManager) observerRegistry.managers.get(lifecycle);
                        if (manager != null) {
                            return manager;
                        }
                        LifecycleWrapper lifecycleWrapper = new LifecycleWrapper(lifecycle);
                        RequestManagerFactory requestManagerFactory = observerRegistry.factory;
                        ObserverRegistry.ChildTreeNode treeNode = new ObserverRegistry.ChildTreeNode();
                        requestManagerFactory.getClass();
                        ImageRequestManager manager2 = new ImageRequestManager(a, lifecycleWrapper, treeNode, cVar);
                        // The new manager is stored under its lifecycle, and a
                        // ManagerRemovalListener for that lifecycle is added to the wrapper.
                        observerRegistry.managers.put(lifecycle, manager2);
                        lifecycleWrapper.addListener(new ManagerRemovalListener(observerRegistry, lifecycle));
                        // Only a manager created for a non-finishing activity is started
                        // immediately.
                        if (z) {
                            manager2.onStart();
                        }
                        return manager2;
                    }
                    return get(cVar.getApplicationContext());
                }
                // Other wrappers whose base context has an application context are unwrapped one
                // level and resolved again. For example, a ContextWrapper around an activity
                // reaches the activity branch on the next call.
                if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                    return get(((ContextWrapper) context).getBaseContext());
                }
            }
            // The first read avoids locking once the manager exists; the second, inside the lock,
            // stops two threads from both creating one.
            if (this.applicationManager == null) {
                synchronized (this) {
                    if (this.applicationManager == null) {
                        com.bumptech.glide.a a2 = com.bumptech.glide.a.a(context.getApplicationContext());
                        RequestManagerFactory requestManagerFactory2 = this.factory;
                        ApplicationLifecycle applicationLifecycle = new ApplicationLifecycle();
                        EmptyTreeNode emptyTreeNode = new EmptyTreeNode(0);
                        Context applicationContext = context.getApplicationContext();
                        requestManagerFactory2.getClass();
                        // Built with an ApplicationLifecycle and an EmptyTreeNode instead of an
                        // activity lifecycle, and never started here.
                        this.applicationManager = new ImageRequestManager(a2, applicationLifecycle, emptyTreeNode, applicationContext);
                    }
                }
            }
            return this.applicationManager;
        }
        throw new IllegalArgumentException("You cannot start a load on a null Context");
    }
}
