/*
 * Delays passing a DefaultSpecialEffectsController transition effect to a fragment special-effects
 * operation until this Runnable is run.
 */
package unnamed

import android.util.Log

import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController

import java.util.Objects

/**
 * Hands the transition effect to the operation when run.
 */
internal class ApplyTransitionEffectRunnable constructor(
    private val operation: SpecialEffectsController.Operation,
    private val transitionEffect: DefaultSpecialEffectsController.TransitionEffect,
) : Runnable {

    override fun run() {
        // The verbose check is read from FragmentManager on each run, and the effect is handed
        // over whether or not logging is on.
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Objects.toString(operation)
        }
        operation.c(this.transitionEffect)
    }
}
