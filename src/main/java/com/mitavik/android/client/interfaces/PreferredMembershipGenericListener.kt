/*
 * Reports a preferred-membership result as a response string or a non-null error message.
 */
package com.mitavik.android.client.interfaces

interface PreferredMembershipGenericListener {
    fun onPreferredMembershipSuccess(response : String)
    fun onPreferredMembershipError(errorMessage : String)
}
