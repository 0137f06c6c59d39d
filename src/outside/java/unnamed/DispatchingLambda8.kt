/*
 * One callback class that dispatches on id. Id 0 stores an action type in a holder, id 1 prunes
 * stored day sets in preferences, id 2 selects a parking item by its Long id, and any other id
 * passes a throwable to an error handler. Every branch returns Unit except id 1, which returns
 * null.
 */
package unnamed

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.rally.components.ActionType

class DispatchingLambda8(val target: Any?, val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = target as MutableValueHolder<ActionType>
                holder.value = p1 as ActionType
                return Unit
            }

            1 -> {
                val repository = target as DaysRepository
                val preferences = p1 as MutablePreferences
                val countKey = DaysRepository.DAY_KEY
                var keptCount = 0L
                // Each stored day set keeps only today's date; sets without it are removed
                for (entry in preferences.asMap().entries) {
                    // Only set-valued entries are touched, so scalar entries, including the Long
                    // count key, pass through unchanged.
                    if (entry.value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val key = entry.key as Preferences.Key<Set<String>>
                        @Suppress("UNCHECKED_CAST")
                        val value = entry.value as Set<String>

                        val today = repository.formatDay(System.currentTimeMillis())
                        // A set such as {earlier, today} shrinks to {today} and is counted, and a
                        // set without today is removed entirely.
                        if (value.contains(today)) {
                            preferences[key] = setOf(today)
                            keptCount += 1L
                            continue
                        }
                        preferences.remove(key)
                    }
                }
                // The count key stores how many sets survived, for example 2, and with none
                // surviving the key is deleted rather than set to 0.
                if (keptCount == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences[countKey] = keptCount
                }
                return null
            }

            2 -> {
                val navigation = target as ParkingNavigation
                val selectedId = p1 as Long
                navigation.parkingSelection.select(selectedId, true)
                return Unit
            }

            else -> {
                val handler = target as ErrorHandler
                val error = p1 as Throwable
                handler.handleError(error, false)
                return Unit
            }
        }
    }
}
