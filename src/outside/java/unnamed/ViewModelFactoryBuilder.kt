/*
 * Collects view-model initializers keyed by class, at most one per class. It builds a factory from
 * them in the order they were added, which the LinkedHashMap keeps.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    val initializers: LinkedHashMap<KClass<*>, ViewModelInitializer<*>> = LinkedHashMap()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        // A second initializer for the same class throws IllegalArgumentException instead of
        // replacing the first.
        require(!initializers.containsKey(clazz)) { "A `initializer` with the same `clazz` has already been added: ${qualifiedNameOf(clazz)}." }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    fun build(): ViewModelFactory2 {
        val values = initializers.values
        return ViewModelFactory2(*values.toTypedArray())
    }
}
