package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
@JvmField
val fixedClock: Clock = object: Clock {
    override fun now(): Instant {
        // Always the same instant, so time-based output is repeatable.
        return Instant.parse("2023-01-02T22:35:01+01:00") // some fixed date
    }
}

@ExperimentalTime
fun Clock.toEpochMillis(): Long = now().toEpochMilliseconds()

@ExperimentalTime
@Composable
fun rememberClock(): Clock {
    // Fails fast when no owner is in scope, since the view model cannot be looked up without it.
    val owner = (LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))
    val factory = ViewModelFactoryProvider.factoryFor(owner)
    // Owners with default creation extras pass them on; others use empty extras.
    val defaultExtras = when (owner) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }

    val viewModel = ViewModelHelper3.getViewModel(ClockViewModel::class, owner, factory, defaultExtras)
    // The clock comes from a view model, so it survives recomposition for that owner.
    return viewModel.clock
}
