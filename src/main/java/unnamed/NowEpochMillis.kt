package unnamed

import kotlin.time.Clock

/**
 * The clock's current instant in epoch milliseconds (declared nowhere; written from the charging
 * mini card's reads, clock.nowEpochMillis).
 */
val Clock.nowEpochMillis: Long
    get() = toEpochMillis()
