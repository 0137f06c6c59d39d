package unnamed

import androidx.compose.runtime.Composable

/** The clock the ongoing pages read the current time from, in millis. */
@Composable
fun currentClock(): () -> Long = System::currentTimeMillis
