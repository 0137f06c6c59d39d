package unnamed

import androidx.compose.runtime.saveable.SaverScope

/**
 * Converts values to and from a saveable form; null from either side means nothing is kept.
 */
interface StateSaver<Original, Saveable : Any> {
    /**
     * Turns a saved [value] back into the original one, or returns null.
     */
    fun restore(value: Saveable): Original?

    /**
     * Turns [value] into its saveable form, or returns null when it can't be saved.
     */
    fun SaverScope.save(value: Original): Saveable?
}
