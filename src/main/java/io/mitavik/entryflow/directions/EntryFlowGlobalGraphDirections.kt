/*
 * Builds the login and registration deep-link URIs by adding a fixed path to one shared base
 * string.
 */
package io.mitavik.entryflow.directions

import android.net.Uri

object EntryFlowGlobalGraphDirections {

    private val graphURL = "app://io.mitavik.entry"

    fun actionGlobalLogin(): Uri = Uri.parse("$graphURL/login")
    fun actionGlobalRegister(): Uri = Uri.parse("$graphURL/registration")

}
