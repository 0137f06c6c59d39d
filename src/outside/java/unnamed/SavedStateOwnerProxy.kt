/*
 * Acts as a saved-state owner that keeps its registry's state inside a parent saveable registry,
 * passing the saveable-registry calls on to it. On creation it takes any bundle saved under the
 * registry key and restores a controller from it. It also registers a provider under the same key
 * that writes the registry's current state into a fresh bundle.
 */
package unnamed

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry

class SavedStateOwnerProxy(
    val registryProvider: SavedStateRegistryOwnerDelegate
) : SaveableRegistry,
    SavedStateOwner {
    /**
     * If init found nothing saved, accessing the registry creates the controller with no restored
     * state.
     */
    override val savedStateRegistry: SavedStateRegistry
        get() = initSavedStateController(null).savedStateRegistry

    var savedStateController: SavedStateController? = null

    override val lifecycle: Lifecycle
        get() {
            var result = mLifecycleRegistry
            if (result == null) {
                result = androidx.lifecycle.n(this, false)
                mLifecycleRegistry = result
            }
            return result
        }

    /** Local lifecycle registry, created on first access to [lifecycle]. */
    var mLifecycleRegistry: androidx.lifecycle.LifecycleRegistry? = null

    init {
        val provider: String = "androidx.savedstate.SavedStateRegistry"
        val saved = registryProvider.consumeSaved(provider)
        // A missing or non-Bundle saved value is ignored, so the controller is created later
        // without state.
        val savedState = (saved as? Bundle)
        if (savedState != null) {
            initSavedStateController(savedState)
        }
        registryProvider.register(provider) {
            val controller = initSavedStateController(null)
            val registry = controller.savedStateRegistry
            val bundle = Bundle()
            registry.performSave(bundle)
            bundle
        }
    }

    override fun canSave(value: Any): Boolean = registryProvider.canSave(value)

    override fun register(key: String, valueProvider: () -> Any?): SaveableRegistry.Entry =
        registryProvider.register(key, valueProvider)

    /**
     * Restores at most once: later calls return the cached controller and ignore defaultState.
     */
    fun initSavedStateController(defaultState: Bundle?): SavedStateController {
        val controller = savedStateController
        if (controller != null) {
            return controller
        }
        val owner = SavedStateRegistrar(this) {
            ScopedViewModelContainerKt.getSavedStateRegistry(this@SavedStateOwnerProxy)
        }
        val createdController = SavedStateController(owner)
        savedStateController = createdController
        createdController.performRestore(defaultState)
        return createdController
    }

    override fun saveAll(): Map<String, List<Any?>> = registryProvider.saveAll()

    override fun consumeSaved(key: String): Any? = registryProvider.consumeSaved(key)
}
