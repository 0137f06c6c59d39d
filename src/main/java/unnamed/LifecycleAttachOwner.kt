/*
 * Exposes a lifecycle that copies the view-tree owner's state while a view is attached and is set
 * to DESTROYED when the view detaches. If the view is already attached, the init block wires up at
 * once. Otherwise a one-shot listener waits for the first attach. Wiring sets CREATED, subscribes
 * this object to the view-tree lifecycle and copies its current state. It then installs an
 * OnAttachDetachListener, which unsubscribes and destroys on detach and builds a fresh registry on
 * the next attach.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * A LifecycleOwner that follows the LifecycleOwner of the view tree of the passed in View.
 * It is moved to the CREATED state when the View is attached to a window and to the
 * DESTROYED state when the View is detached.
 */
class LifecycleAttachOwner(val view: View) : LifecycleOwner, LifecycleEventObserver {
    /**
     * Replaced by a new instance on re-attach, because a registry that has reached DESTROYED
     * cannot move again. lifecycle returns whichever instance is current, so observers added
     * before a re-attach stay on the replaced registry.
     */
    var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Each event from the view-tree lifecycle moves this registry to that event's target
        // state; for example, ON_STOP sets CREATED and ON_DESTROY sets DESTROYED.
        lifecycleRegistry.currentState = event.targetState
    }

    init {
        if (!ViewCompat.isAttachedToWindow(view)) {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed at once so it fires only for the first attach; later attaches and
                    // detaches are handled by OnAttachDetachListener.
                    view.removeOnAttachStateChangeListener(this)
                    if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
                        // The view was re-attached, so create a new LifecycleRegistry
                        lifecycleRegistry = LifecycleRegistry(this@LifecycleAttachOwner)
                    }
                    lifecycleRegistry.currentState = Lifecycle.State.CREATED
                    val viewLifecycle = view.findViewTreeLifecycleOwner()?.lifecycle

                    if (viewLifecycle != null) {
                        // addObserver replays the catch-up events right away, so a RESUMED
                        // view-tree owner drives this registry through ON_CREATE, ON_START and
                        // ON_RESUME before the check below.
                        viewLifecycle.addObserver(this@LifecycleAttachOwner)
                        if (lifecycleRegistry.currentState != viewLifecycle.currentState) {
                            lifecycleRegistry.currentState = viewLifecycle.currentState
                        }
                    }
                    // If the view is not attached by this point, the subscription is undone and
                    // the registry destroyed instead of installing the detach listener.
                    if (!ViewCompat.isAttachedToWindow(view)) {
                        view.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(
                            this@LifecycleAttachOwner
                        )
                        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
                            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
                        }
                    } else {
                        // This registered listener will be removed in OnAttachDetachListener when
                        // the view is detached.
                        view.addOnAttachStateChangeListener(OnAttachDetachListener(view, view))
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // do nothing
                }
            })
        } else {
            // Same wiring as the attach callback, run immediately because the view is already
            // attached.
            if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
                lifecycleRegistry = LifecycleRegistry(this)
            }
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            val viewLifecycle = view.findViewTreeLifecycleOwner()?.lifecycle

            if (viewLifecycle != null) {
                viewLifecycle.addObserver(this)
                if (lifecycleRegistry.currentState != viewLifecycle.currentState) {
                    lifecycleRegistry.currentState = viewLifecycle.currentState
                }
            }
            if (!ViewCompat.isAttachedToWindow(view)) {
                view.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
                if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
                    lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
                }
            } else {
                // This registered listener will be removed in OnAttachDetachListener when the
                // view is detached.
                view.addOnAttachStateChangeListener(OnAttachDetachListener(view, view))
            }
        }
    }

    /**
     * Each instance stays registered until a detach and then hands over to a new instance.
     * listenedView supplies the attach events and ownerView the view-tree lifecycle; in this file
     * both are the same view.
     */
    inner class OnAttachDetachListener(
        val listenedView: View,
        val ownerView: View
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Acts only after a detach has destroyed the registry; an attach while the registry is
            // still alive changes nothing.
            if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
                // The view was re-attached, so create a new LifecycleRegistry
                lifecycleRegistry = LifecycleRegistry(this@LifecycleAttachOwner)
                lifecycleRegistry.currentState = Lifecycle.State.CREATED
                val viewLifecycle = ownerView.findViewTreeLifecycleOwner()?.lifecycle
                if (viewLifecycle != null) {
                    viewLifecycle.addObserver(this@LifecycleAttachOwner)
                    if (lifecycleRegistry.currentState != viewLifecycle.currentState) {
                        lifecycleRegistry.currentState = viewLifecycle.currentState
                    }
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            listenedView.removeOnAttachStateChangeListener(this)
            // Swaps itself for a new instance on the same views, so a listener is still registered
            // for the next attach and detach.
            listenedView.addOnAttachStateChangeListener(OnAttachDetachListener(listenedView, ownerView))
            // Unsubscribing keeps later view-tree events from reaching the destroyed registry
            // through onStateChanged.
            ownerView.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(
                this@LifecycleAttachOwner
            )
            if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
                lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            }
        }
    }
}
