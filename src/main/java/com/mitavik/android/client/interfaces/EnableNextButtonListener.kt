/*
 * Passes one boolean telling the implementer whether a next button should be enabled.
 */
package com.mitavik.android.client.interfaces

interface EnableNextButtonListener {
    fun isEnabled(isEnabled: Boolean)
}
