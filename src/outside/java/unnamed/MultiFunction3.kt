/*
 * Kind 0 and any kind other than 1 or 2 return Unit. Kind 1 returns a one-element migration list,
 * and kind 2 returns whatever the lookup finds. The owner is cast per kind, so a wrong type throws
 * ClassCastException.
 */
package unnamed

import android.content.Context

import androidx.datastore.preferences.SharedPreferencesMigration

import com.google.firebase.datastorage.JavaDataStorage

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.wheel.WheelDurationHandlerImpl

/** Runs one of several single-argument callbacks on [owner], selected by [kind]. */
class MultiFunction3(private val owner: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val i = kind
        return when (i) {
            0 -> {
                val b = owner as ChargingFlowNavigation
                // Kind 0: the Long argument is only cast, never used. The call records the
                // charging wheel screen with true.
                p1 as Long
                (b as ChargingFlowNavigationImpl).trackScreen("Charging Wheel Screen", true)
                Unit
            }
            1 -> {
                val b = owner as JavaDataStorage
                val p2 = p1 as Context
                // Kind 1: migrates the SharedPreferences file named after the storage, opened
                // through the given Context.
                listOf(SharedPreferencesMigration(p2, b.name))
            }
            2 -> {
                val b = owner as ItemLookup
                val p2 = p1 as LookupItem
                b.source.find(p2.key)
            }
            else -> {
                val b = owner as WheelDurationHandlerImpl
                val p2 = p1 as Float
                b.isUserInteracting.value = true
                val range = b.requireDurationLimits()
                val info = b.durationUserChoiceMutator
                val min = range.first
                val max = range.last
                // The float is converted by floatToFixedLong and clamped to the duration limits.
                // With limits 15..120, a value that converts to 200 is stored as 120.
                val newUserDuration = DurationUserChoice.TimeBased(
                    floatToFixedLong(p2).coerceIn(min, max),
                )
                info.update(newUserDuration)
                Unit
            }
        }
    }
}
