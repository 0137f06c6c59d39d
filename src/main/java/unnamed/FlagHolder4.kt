/*
 * Wraps one ManualAnprState in a ViewModel; the value is fixed at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel

internal class FlagHolder4(val flag: ManualAnprState) : ViewModel()
