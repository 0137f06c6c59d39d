/*
 * Serializable request for extending a parking session, carrying the session, the applied discount
 * strings and an optional duration choice. Equality, hashing and toString are written by hand over
 * these three properties only. State inherited from NewParkingActiveRequest is therefore ignored.
 */
package com.mitavik.ondemand.confirmation

import com.mitavik.ondemand.api.NewParkingActiveRequest

import io.mitavik.api.shared.models.ActionInfo
import io.mitavik.api.utils.DurationOptionsSelection

import java.io.Serializable

class ParkingExtensionRequest(
    var parkingSession: ActionInfo = ActionInfo(),
    var appliedDiscounts: ArrayList<String> = arrayListOf(),
    var durationOptionSelection: DurationOptionsSelection? = null
) : NewParkingActiveRequest(), Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because this is an is-check, instances of a subclass also pass it.
        if (other !is ParkingExtensionRequest) return false

        if (parkingSession != other.parkingSession) return false
        // ArrayList equality is order-sensitive, so ["A","B"] does not equal ["B","A"].
        if (appliedDiscounts != other.appliedDiscounts) return false
        if (durationOptionSelection != other.durationOptionSelection) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes are combined with the factor 31, and a null duration contributes 0. For example,
        // hashes 1 and 2 give (31*1+2)*31+0 = 1023. The result changes whenever any of the three
        // vars is reassigned.
        var result = parkingSession.hashCode()
        result = 31 * result + appliedDiscounts.hashCode()
        result = 31 * result + (durationOptionSelection?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParkingExtensionRequest(parkingSession=$parkingSession, appliedDiscounts=$appliedDiscounts, durationOptionSelection=$durationOptionSelection)"
    }
}
