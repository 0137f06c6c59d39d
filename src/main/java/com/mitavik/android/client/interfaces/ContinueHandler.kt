/*
 * Declares four no-argument actions an implementer performs, such as opening gated parking.
 */
package com.mitavik.android.client.interfaces

interface ContinueHandler {
    fun continueConfirmation()
    fun showRestrictions()
    fun cpsHandler()
    fun openGatedParking()
}
