package unnamed

import android.app.Activity
import android.content.Context
import androidx.core.util.Consumer
import androidx.window.layout.adapter.sidecar.SidecarCompat
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Implementation of [WindowLayoutTracker] that is backed by the sidecar library.
 */
internal class SidecarWindowBackend(
    loader: SidecarCompat?,
) : WindowLayoutTracker {
    /**
     * When null, every listener gets an empty layout info and nothing is ever attached.
     */
    private val loader: ExtensionInterfaceCompat? = loader

    /**
     * Registered listeners together with the last layout info delivered to each of them, so the
     * last value can be repeated to new listeners of the same activity.
     */
    private val listeners = CopyOnWriteArrayList<ListenerRegistration>()

    companion object {
        val LOCK = ReentrantLock()

        @Volatile
        var INSTANCE: SidecarWindowBackend? = null
    }

    init {
        // The callback is registered once, at construction, before any listener exists.
        loader?.e(SidecarCallback())
    }

    /**
     * Registers a layout callback for the activity behind [context]. Non-activity contexts and a
     * missing sidecar get an empty layout info right away.
     */
    override fun addListener(
        context: Context,
        executor: Executor,
        callback: Consumer<WindowLayoutInfo2>,
    ) {
        val activity = context as? Activity
        // Non-activity contexts are answered directly on the calling thread, not through the
        // executor.
        if (activity == null) {
            callback.accept(WindowLayoutInfo2(emptyList()))
            return
        }

        // The check, add and attach run under one lock so two callers cannot both attach the same
        // activity.
        LOCK.withLock {
            val loader = loader
            if (loader == null) {
                callback.accept(WindowLayoutInfo2(emptyList()))
                return
            }

            // Must be read before the add below, or the new registration would always count and
            // onActivityAttached would never run.
            val isActivityRegistered = isActivityRegistered(activity)
            val listenerRegistration = ListenerRegistration(activity, executor, callback)
            listeners.add(listenerRegistration)
            if (isActivityRegistered) {
                // Reuse the last layout info already delivered for this activity.
                val lastWindowLayoutInfo = getLastKnownWindowLayoutInfo(activity)
                // Null when nothing has been delivered yet; the new listener then waits for the
                // next update.
                if (lastWindowLayoutInfo != null) {
                    listenerRegistration.lastLayoutInfo = lastWindowLayoutInfo
                    listenerRegistration.executor.execute {
                        listenerRegistration.callback.accept(lastWindowLayoutInfo)
                    }
                }
            } else {
                // Only the first listener of an activity attaches it.
                loader.onActivityAttached(activity)
            }
        }
    }

    /**
     * Removes all listeners registered with the given callback. Activities that no longer have
     * any listener are detached from sidecar.
     */
    override fun removeListener(callback: Consumer<WindowLayoutInfo2>) {
        LOCK.withLock {
            val loader = loader ?: return
            val removedListeners = listeners.filter { registration ->
                registration.callback === callback
            }
            // Removed first, so the check below sees only the listeners that remain.
            listeners.removeAll(removedListeners)
            for (registration in removedListeners) {
                val activity = registration.activity
                // An activity is detached only once no remaining listener refers to it.
                if (!isActivityRegistered(activity)) {
                    loader.onActivityDetached(activity)
                }
            }
        }
    }

    private fun isActivityRegistered(activity: Activity): Boolean {
        return listeners.any { listener -> listener.activity == activity }
    }

    private fun getLastKnownWindowLayoutInfo(activity: Activity): WindowLayoutInfo2? {
        // Uses the first registration found for the activity; all of them are expected to hold the
        // same last value.
        return listeners.firstOrNull { listener -> listener.activity == activity }?.lastLayoutInfo
    }

    inner class SidecarCallback

    /**
     * Helper class to track registered [Activity] instances and the corresponding callbacks and
     * [Executor] instances that are associated with the [Activity].
     */
    class ListenerRegistration(
        val activity: Activity,
        val executor: Executor,
        val callback: Consumer<WindowLayoutInfo2>,
    ) {
        var lastLayoutInfo: WindowLayoutInfo2? = null
    }
}
