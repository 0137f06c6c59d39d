/*
 * Exception for a location zone problem; its message carries the zone number.
 */
package com.mitavik.android.features.utils

class InvalidLocationZoneException(zoneNumber: String) : Exception("Issue with Location Zone: $zoneNumber!")
