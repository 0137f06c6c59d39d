/*
 * Exception for a zone problem; its message carries the zone number.
 */
package com.mitavik.android.features.utils

class InvalidZoneException(zoneNumber: String) : Exception("Issue with Zone: $zoneNumber!")
