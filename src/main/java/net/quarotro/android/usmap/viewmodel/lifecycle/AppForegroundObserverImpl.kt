/*
 * Exposes whether the app process counts as foregrounded, registering itself with the process
 * lifecycle when constructed. Each start launches a job that sets the flag true after a delay, and
 * each stop cancels that job and sets it false at once, so a start that lasts under two seconds
 * never reports foreground.
 */
package net.quarotro.android.usmap.viewmodel.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.DefaultLifecycleObserver

public class AppForegroundObserverImpl : DefaultLifecycleObserver {
    private var foregroundJob: Job? = null
    /**
     * Starts true, so collectors see foreground before any lifecycle callback arrives.
     */
    private val isAppInForeground: MutableStateFlow<Boolean> = MutableStateFlow(true)
    public val appInForegroundFlow: StateFlow<Boolean> = isAppInForeground

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // Reports the app as foregrounded only after it has stayed started for two seconds
    private suspend fun setIsAppInForeground() {
        delay(2000)
        isAppInForeground.value = true
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Cancels a pending delayed job so repeated starts never leave two running.
        foregroundJob?.cancel()
        foregroundJob = owner.lifecycleScope.launch {
            setIsAppInForeground()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        foregroundJob?.cancel()
        foregroundJob = null
        isAppInForeground.value = false
    }
}
