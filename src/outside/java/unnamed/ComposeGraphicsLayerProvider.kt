/*
 * Creates graphics layers for one compose view and recycles them. The init block registers
 * component callbacks on the application context when the view is already attached, and adds an
 * attach listener that receives this provider. getGraphicsLayer runs under the lock and picks the
 * layer by SDK level. On older levels it first tries a layer implementation and, if that fails,
 * uses a view-based layer on a child view that is added once. setGraphicsLayer takes a layer back
 * under the same lock.
 */
package unnamed

import android.os.Build
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl
import androidx.compose.ui.platform.AndroidComposeView

class ComposeGraphicsLayerProvider(val androidComposeView: AndroidComposeView) : GraphicsLayerHolder2 {
    /**
     * Guards the registration so the callbacks are not added twice to the application context.
     */
    var componentCallbacksRegistered = false
    val componentCallbacks: ComposeComponentCallbacks
    var fallbackLayerView: NoDrawView? = null
    /**
     * Serializes layer creation and release, including the lazy creation of fallbackLayerView.
     */
    val lock: Any

    init {
        lock = Any()
        componentCallbacks = ComposeComponentCallbacks(this)
        val composeView = androidComposeView
        if (composeView.isAttachedToWindow) {
            val context = composeView.context
            if (!componentCallbacksRegistered) {
                context.applicationContext.registerComponentCallbacks(componentCallbacks)
                componentCallbacksRegistered = true
            }
        }
        composeView.addOnAttachStateChangeListener(ComponentCallbacksAttachListener(this))
    }

    override fun getGraphicsLayer(): GraphicsLayer {
        synchronized(lock) {
            val view = androidComposeView
            val data: GraphicsLayerImpl
            if (Build.VERSION.SDK_INT >= 29) {
                // The drawing id is queried but not used
                ViewDrawingIdApi.getDrawingId(view)
            }
            if (Build.VERSION.SDK_INT >= 29) {
                data = androidx.compose.ui.graphics.layer.b()
            } else {
                var created: GraphicsLayerImpl? = null
                // The flag lives in the companion, so one failed attempt turns off this path for
                // every provider in the process.
                if (useGraphicsLayerImpl) {
                    try {
                        val canvasHolder = TextNavigatorHolder()
                        created = androidx.compose.ui.graphics.layer.a(view, canvasHolder, p33())
                    } catch (throwable: Throwable) {
                        useGraphicsLayerImpl = false
                    }
                }
                // Falls back to a view-based layer when the other one cannot be created
                if (created == null) {
                    var fview = fallbackLayerView
                    // The fallback view is made once per provider and shared by every later
                    // view-based layer.
                    if (fview == null) {
                        val context = view.context
                        fview = NoDrawView(context)
                        // An index of -1 appends the child after any existing children.
                        view.addView(fview, -1)
                        fallbackLayerView = fview
                    }
                    created = ViewGraphicsLayer(fview)
                }
                data = created
            }
            return GraphicsLayer(data)
        }

    }

    override fun setGraphicsLayer(graphicsLayer: GraphicsLayer) {
        synchronized(lock) {
            // Checks and sets s so that b() runs only the first time a given layer is passed in.
            if (!graphicsLayer.s) {
                graphicsLayer.s = true
                graphicsLayer.b()
            }
        }
    }


    object ViewDrawingIdApi {
        @JvmStatic
        fun getDrawingId(composeView: AndroidComposeView): Long = composeView.uniqueDrawingId
    }

    companion object {
        var useGraphicsLayerImpl = true
    }
}
