package unnamed

import org.json.JSONArray
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle

/**
 * Registers the "stringArg" argument with the string nav type.
 */
private val stringArgRegistration = navArgument("stringArg") { type = NavType.StringType }

@Deprecated(
    message = "null values for Boolean navArgs are not supported",
    replaceWith = ReplaceWith("requireBoolean(handle)"),
)
public fun NamedNavArgument.getOptionalBoolean(
    handle: SavedStateHandle,
): Boolean? = handle.get(name)

/**
 * Returns the list this navArgument's [String] array holds in [handle] (as NavType.StringListType stores the route's
 * repeated values), or `null` if there is none.
 */
public fun NamedNavArgument.getOptionalStringList(
    handle: SavedStateHandle,
): List<String>? {
    return handle.get<Array<String?>>(name)?.filterNotNull()
}

/**
 * Returns the value for this [String] type navArgument or `null`
 * if it is not set in the arguments of [entry].
 */
public fun NamedNavArgument.getOptionalStringFromEntry(
    entry: NavBackStackEntry,
): String? {
    // Null when the entry has no arguments bundle or the key is absent.
    return entry.arguments?.getString(name)
}

/**
 * Returns the value for this [String] type navArgument or `null`
 * if it is not set in [handle].
 */
public fun NamedNavArgument.getOptionalStringFromHandle(
    handle: SavedStateHandle,
): String? {
    return handle.get(name)
}

/**
 * Returns the value for this [Boolean] type navArgument from the arguments of [entry].
 *
 * @throws IllegalArgumentException if there are no arguments in the [NavBackStackEntry].
 * @see getOptionalBoolean
 */
public fun NamedNavArgument.requireBoolean(entry: NavBackStackEntry): Boolean =
    requireNotNull(entry.arguments?.getBoolean(name)) { "Expected Boolean to be non-null" }

/**
 * Returns the value for this [Boolean] type navArgument from [handle].
 *
 * @throws IllegalArgumentException if the value for the associated key is `null` in the [SavedStateHandle].
 * @see getOptionalBoolean
 */
public fun NamedNavArgument.requireBoolean(handle: SavedStateHandle): Boolean =
    requireNotNull(handle.get<Boolean>(name)) { "Expected Boolean to be non-null" }

/**
 * Returns the value for this [Long] type navArgument from the arguments of [entry].
 *
 * @throws IllegalArgumentException if the associated key is not set in the [NavBackStackEntry].
 */
public fun NamedNavArgument.getLongFromEntry(entry: NavBackStackEntry): Long =
    requireNotNull(
        entry.arguments?.takeIf { it.containsKey(name) }?.getLong(name)
    ) { "Expected Long to be non-null" }

/**
 * Returns the value for this [Long] type navArgument from [handle].
 *
 * @throws IllegalArgumentException if the value for the associated key is `null` in the [SavedStateHandle].
 */
public fun NamedNavArgument.getLongFromHandle(handle: SavedStateHandle): Long =
    requireNotNull(handle.get<Long>(name)) { "Expected Long to be non-null" }

/**
 * Returns the value for this [String] type navArgument from the arguments of [entry].
 *
 * @throws IllegalArgumentException if the value for the associated key is `null` in the [NavBackStackEntry].
 * @see getOptionalStringFromEntry
 */
public fun NamedNavArgument.requireStringFromEntry(entry: NavBackStackEntry): String =
    requireNotNull(getOptionalStringFromEntry(entry)) {
        "Expected String to be non-null"
    }

/**
 * Returns the value for this [String] type navArgument from [handle].
 *
 * @throws IllegalArgumentException if the value for the associated key is `null` in the [SavedStateHandle].
 * @see getOptionalStringFromHandle
 */
public fun NamedNavArgument.requireStringFromHandle(handle: SavedStateHandle): String =
    requireNotNull(getOptionalStringFromHandle(handle)) { "Expected String to be non-null" }
