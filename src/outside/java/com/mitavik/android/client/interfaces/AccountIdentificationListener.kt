/*
 * Reports account identification as an AccountIdentification on success, or a non-null error
 * message on failure.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.models.AccountIdentification

interface AccountIdentificationListener {
    fun onAccountIdentificationSuccess(response : AccountIdentification)
    fun onAccountIdentificationError(errorMessage : String)
}
