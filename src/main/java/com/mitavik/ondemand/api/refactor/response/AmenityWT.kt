/*
 * Immutable value describing one amenity with four required string fields.
 */
package com.mitavik.ondemand.api.refactor.response

data class AmenityWT(
val code: String,
val description: String,
val imagepath: String,
val name: String
)
