/*
 * Pairs a load state with an optional one-shot navigation event. Equality and hashing cover both
 * fields, so two states differ whenever either field differs.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.DurationNavigation

public data class DurationOptionsState(
    val loadOptionsState: LoadState,
    val navigationCommand: SingleEvent<DurationNavigation>?
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DurationOptionsState) return false

        if (loadOptionsState != other.loadOptionsState) return false
        if (navigationCommand != other.navigationCommand) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = loadOptionsState.hashCode()
        // A null navigation command contributes 0, so two states without an event hash alike.
        result = 31 * result + (navigationCommand?.hashCode() ?: 0)
        return result
    }
}
