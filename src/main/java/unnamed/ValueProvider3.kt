/*
 * Declares one method that returns a Compose ProvidedValue of any type.
 */
package unnamed

import androidx.compose.runtime.ProvidedValue

interface ValueProvider3 {
    fun provideValue(): ProvidedValue<*>
}
