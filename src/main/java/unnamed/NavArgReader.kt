package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument

/**
 * Written from its caller (CorporateProductPackageViewModel2, which reads the acquisition flow route's product package id
 * and name): a navigation argument from the saved state; a Long the route left out reads -1 (as readLongArg), a String
 * it left out reads empty.
 */
object NavArgReader {
    fun readLong(argument: NamedNavArgument, savedStateHandle: SavedStateHandle): Long =
        readLongArg(argument, savedStateHandle)

    fun readString(argument: NamedNavArgument, savedStateHandle: SavedStateHandle): String =
        savedStateHandle.get<String>(argument.name) ?: ""
}
