/*
 * Immutable value describing one restriction, with the same fields as AmenityWT.
 */
package com.mitavik.ondemand.api.refactor.response

data class RestrictionWT(
val code: String,
val description: String,
val imagepath: String,
val name: String
)
