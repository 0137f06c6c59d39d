/*
 * Builds PolymorphicErrors from the parking user id stored under SavedStateKeys.parkingUserIdKey
 * in a SavedStateHandle, through a static restore that needs no instance.
 */
package unnamed

import dagger.internal.Factory
import androidx.lifecycle.SavedStateHandle

class TextFieldStateSaver2 : Factory<PolymorphicErrors> {
    companion object {
        @JvmStatic
        fun restore(context: RestoreContext, savedState: SavedStateHandle): PolymorphicErrors {
            val parkingUserId = getLongFromHandle(SavedStateKeys.parkingUserIdKey, savedState)
            return PolymorphicErrors(parkingUserId)
        }
    }
}
