/*
 * Creates Handlers for a Looper that post asynchronous messages where the platform allows, and
 * builds a main-looper dispatcher from one.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@JvmField
val HANDLER_FLAGS: Int = 0

@Volatile
private var choreographer: Choreographer? = null

/**
 * Any failure while building the dispatcher leaves it null.
 */
private val mainDispatcher: HandlerDispatcherBase? =
    runCatching<HandlerDispatcherBase> { LooperDispatcher(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()

/**
 * Get an async or regular Handler depending on the version of Android
 */
fun createAsyncHandler(looper: Looper): Handler = when {
    // API 28 and later expose Handler.createAsync, which is called reflectively here.
    Build.VERSION.SDK_INT >= 28 -> {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
    else -> {
        // Older versions try the hidden async constructor and fall back to a plain Handler.
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            ).newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
