/*
 * Declares paired add and remove calls for Consumer listeners that receive a FlagHolder2.
 */
package unnamed

import androidx.core.util.Consumer

internal interface MultiWindowModeListenerRegistry {
    fun addOnMultiWindowModeChangedListener(listener: Consumer<FlagHolder2>)
    fun removeOnMultiWindowModeChangedListener(listener: Consumer<FlagHolder2>)
}
