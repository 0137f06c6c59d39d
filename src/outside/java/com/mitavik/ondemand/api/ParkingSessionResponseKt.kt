/*
 * Exposes the extension to Java as ParkingSessionResponseKt, returning only upcoming actions,
 * sorted by local start date ascending.
 */
@file:JvmName("ParkingSessionResponseKt")

package com.mitavik.ondemand.api

import io.mitavik.api.shared.models.ActionInfo

fun ParkingSessionResponse.getUpcomingParkingActions(): List<ActionInfo> {
    return this.actions
        .filter { it.isUpcoming }
        .sortedBy { it.startDateLocal }.toList()
}
