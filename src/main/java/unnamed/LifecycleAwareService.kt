/*
 * Android Service that is also a LifecycleOwner. Each service callback first reports to a
 * ServiceLifecycleDispatcher and only then calls the superclass, so lifecycle observers see
 * create, start, bind and destroy in step with the service.
 */
package unnamed

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher

open class LifecycleAwareService : Service(), LifecycleOwner {

    /**
     * Built around this service; its lifecycle is what the lifecycle property returns.
     */
    private val lifecycleRegistry = ServiceLifecycleDispatcher(this)

    /**
     * Final, so a subclass cannot skip the dispatcher call here.
     */
    @Deprecated("Deprecated in Java")
    final override fun onStart(intent: Intent?, startId: Int) {
        lifecycleRegistry.onServicePreSuperOnStart()

        super.onStart(intent, startId)
    }

    /**
     * Binding always yields null, so no client gets a binder, but the dispatcher still receives
     * the bind event.
     */
    final override fun onBind(intent: Intent): IBinder? {
        lifecycleRegistry.onServicePreSuperOnBind()

        return null
    }

    /**
     * Open to subclasses, which must call super to keep the lifecycle events flowing.
     */
    override fun onCreate() {
        lifecycleRegistry.onServicePreSuperOnCreate()

        super.onCreate()
    }

    override fun onDestroy() {
        lifecycleRegistry.onServicePreSuperOnDestroy()

        super.onDestroy()
    }

    final override val lifecycle: Lifecycle get() = lifecycleRegistry.lifecycle
}
