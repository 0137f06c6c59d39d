/*
 * Holds a page of parking actions with its item count and total number of pages.
 */
package com.mitavik.ondemand.api

import io.mitavik.api.shared.models.ActionInfo

class ParkingSessionResponse {
    var count = 0
    var totalPages = 0
    var hasAddPromoErrors = false
    var actions = ArrayList<ActionInfo>()
}
