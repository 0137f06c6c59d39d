/*
 * Mutable zone settings, each starting false or an empty string; implementing Serializable lets
 * instances go through Java serialization.
 */
package com.mitavik.ondemand.api

import java.io.Serializable

/**
 * Contains options related to a parking Zone.
 */
class ZoneOptions :
    Serializable {
    var spaceValidationFlag: Boolean = false
    var spaceValidator: String = ""
    var payBySpace: Boolean = false
    var ratesBySpace: Boolean = false
    var internalZoneCode: String = ""
    var accessCodeOption: String = ""
}
