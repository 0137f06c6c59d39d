package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument

/**
 * Written from its caller (AccountCreationDelegateImpl, which reads the acquisition flow route's product package id and
 * its optional private billing account id, taking -1 as none): the Long argument from the saved state, -1 when the
 * route left it out.
 */
fun readLongArg(argument: NamedNavArgument, savedStateHandle: SavedStateHandle): Long =
    savedStateHandle.get<Long>(argument.name) ?: -1L
