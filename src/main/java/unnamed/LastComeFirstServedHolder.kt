/*
 * Holds one LastComeFirstServed instance so callers can share it.
 */
package unnamed

import net.quarotro.android.parking.flows.common.utils.LastComeFirstServed

class LastComeFirstServedHolder(
    val mutex: LastComeFirstServed
)
