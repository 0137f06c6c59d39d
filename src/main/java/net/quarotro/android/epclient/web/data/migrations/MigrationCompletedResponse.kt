/*
 * Response body carrying one optional action string after a migration completes.
 */
package net.quarotro.android.epclient.web.data.migrations

import com.squareup.moshi.Json

data class MigrationCompletedResponse(@Json(name = "action") val action: String?)
