/*
 * Finds the first initializer whose a equals the requested Kotlin class and calls its b with the
 * creation extras. It throws IllegalArgumentException when nothing matches or when that lookup
 * yields null.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory2(vararg val initializers: hbk<*>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kotlinClass = modelClass.kotlin
        return initializers.find { it.a == kotlinClass }?.b?.invoke(extras) as T?
        ?: throw IllegalArgumentException(
            "No initializer set for given class ${
                j44.b(kotlinClass)
            }"
        )
    }
}
