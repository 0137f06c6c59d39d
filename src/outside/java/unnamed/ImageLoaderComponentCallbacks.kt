/*
 * Listens to system configuration and memory callbacks for an image loader that it holds only
 * through a weak reference. Once that loader has been collected, it shuts itself down. On a trim
 * or low-memory signal it passes the level to the loader's memory cache. shutdown unregisters from
 * the context, stops the connectivity monitor, and runs its body at most once.
 */
package unnamed

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import coil.RealImageLoader
import coil.memory.MemoryCache
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class ImageLoaderComponentCallbacks(
    loader: RealImageLoader,
    val context: Context,
    observeNetworkConnectivity: Boolean,
) : ComponentCallbacks2 {

    /**
     * The reference is weak so these callbacks do not keep the loader alive.
     */
    val loaderRef = WeakReference(loader)
    /**
     * A no-op monitor is used unless observing was requested, a ConnectivityManager exists,
     * ACCESS_NETWORK_STATE is granted, and the real monitor builds without throwing.
     */
    val connectivityMonitor: ConnectivityMonitor = if (!observeNetworkConnectivity) {
        NoOpConnectivityMonitor(0)
    } else {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        if (connectivityManager != null &&
            ContextPermissions.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            try {
                NetworkConnectivityMonitor(connectivityManager, this)
            } catch (_: Exception) {
                NoOpConnectivityMonitor(0)
            }
        } else {
            NoOpConnectivityMonitor(0)
        }
    }
    /**
     * Starts from the monitor's reading; volatile so that writes become visible to reads on other
     * threads.
     */
    @Volatile
    var isOnline: Boolean = connectivityMonitor.isOnline
    val isShutdown = AtomicBoolean(false)

    /** Remove the callbacks associated with this instance. */
    fun shutdown() {
        // getAndSet lets only the first caller continue, so repeated or concurrent calls return
        // early.
        if (isShutdown.getAndSet(true)) return
        context.unregisterComponentCallbacks(this)
        connectivityMonitor.shutdown()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        // Shutdown the callbacks if the owning ImageLoader has been garbage collected.
        if (loaderRef.get() == null) {
            shutdown()
        }
    }

    override fun onLowMemory() {
        // Low memory is handled as the most severe trim level.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    override fun onTrimMemory(level: Int) {
        val loader = loaderRef.get()
        if (loader != null) {
            val memoryCache: MemoryCache? = loader.b?.value
            memoryCache?.a(level)
        } else {
            shutdown()
        }
    }
}
