/*
 * Reports access-code validation: success always carries the response, while an error carries a
 * message and a response that may be null.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.dataobjects.ValidateAccessCodeResponse

interface ValidateOptionsCallback {
    fun onValidateOptionsSuccess(validateAccessCodeResponse: ValidateAccessCodeResponse)
    fun onValidateOptionsError(validateAccessCodeResponse: ValidateAccessCodeResponse?, error : String)
}
