package com.mitavik.ondemand.confirmation

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel for the confirmation screen.
 */
class ConfirmationViewModel protected constructor() : AndroidViewModel(null), LifecycleObserver {
    /**
     * Created by onLifeCycleResume on the first ON_RESUME.
     */
    private lateinit var state: MutableStateFlow<ConfirmationState>

    /**
     * Confirmation state changes.
     */
    sealed class ConfirmationState {
        object Resumed : ConfirmationState()
    }

    /**
     * Emits [ConfirmationState.Resumed] when the lifecycle resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifeCycleResume() {
        // Resumed is a single object, so a repeated resume sets an equal value and StateFlow does
        // not emit it again.
        if (!::state.isInitialized) {
            state = MutableStateFlow<ConfirmationState>(ConfirmationState.Resumed)
        }
        state.value = ConfirmationState.Resumed
    }
}
