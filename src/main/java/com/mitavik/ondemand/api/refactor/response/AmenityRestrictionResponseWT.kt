/*
 * Groups amenity and restriction lists into one immutable response value.
 */
package com.mitavik.ondemand.api.refactor.response

data class AmenityRestrictionResponseWT(
val amenities: List<AmenityWT>,
val restrictions: List<RestrictionWT>
)
