package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable

/**
 * The scroll behaviour a screen's TopBar takes (its first argument): the bar collapses as the content
 * scrolls up, as the inbox and reservations bars do.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberTopBarState(): TopAppBarScrollBehavior =
    TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
