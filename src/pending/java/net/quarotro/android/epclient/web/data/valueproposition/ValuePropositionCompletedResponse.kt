package net.quarotro.android.epclient.web.data.valueproposition

import net.quarotro.android.epclient.web.data.ProfileStatus
import unnamed.JsonField

/**
 * Error strings are nullable because they may be absent; "data" maps to profileStatus and has no
 * default, so it must be present.
 */
data class ValuePropositionCompletedResponse(
    @JsonField(name = "status") val status: String,
    @JsonField(name = "techErrorString") val techErrorString: String?,
    @JsonField(name = "userErrorString") val userErrorString: String?,
    @JsonField(name = "userErrorKey") val userErrorKey: String?,
    @JsonField(name = "data") val profileStatus: ProfileStatus,
)
