/*
 * Pairs a back-press callback with its optional lifecycle owner. Data class equality compares
 * both.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

internal data class OnBackPressedCallbackInfo(
    val callback: OnBackPressedCallback,
    val owner: LifecycleOwner?
) : CallbackInfoBase()
