/*
 * Wraps a SavedStateHandle so it can be passed around as one value.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

class SavedStateHolder(val savedStateHandle: SavedStateHandle) {}
