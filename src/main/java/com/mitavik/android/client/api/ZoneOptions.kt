/*
 * Mutable per-zone flags and codes, defaulting to false or empty strings.
 */
package com.mitavik.android.client.api

class ZoneOptions {
    var spaceValidationFlag = false
    var spaceValidator = ""
    var payBySpace = false
    var accessCodeOption = ""
    var ratesBySpace = false
    var internalZoneCode = ""
}
