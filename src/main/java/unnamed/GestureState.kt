/*
 * Models a back gesture as either idle or in progress, where the in-progress state carries the
 * latest back event and a direction.
 */
package unnamed

sealed class GestureState {
    class InProgress(val latestEvent: BackNavigationEvent, val direction: Int) : GestureState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equal only to another InProgress with the same direction and the same latest event;
            // hashCode below mixes the same two fields.
            if (other == null || InProgress::class.java != other.javaClass) return false
            other as InProgress
            if (direction != other.direction) return false
            if (latestEvent != other.latestEvent) return false
            return true
        }

        override fun hashCode(): Int {
            var result = direction
            result = 31 * result + latestEvent.hashCode()
            return result
        }

        override fun toString(): String = "InProgress(latestEvent=$latestEvent, direction=$direction)"
    }

    object Idle : GestureState() {
        override fun toString(): String = "Idle()"
    }
}
