package unnamed

import androidx.navigation.NavType

/**
 * A [NavType] that also provides a value of [T] and the string values of a given [T].
 */
abstract class ChoiceOptions<T>(isNullableAllowed: Boolean) : NavType<T>(isNullableAllowed) {
    /**
     * The value currently chosen.
     */
    abstract val selected: T
    /**
     * Returns the labels for a given value.
     */
    abstract fun labelsFor(value: T): List<String>
}
