/*
 * Carries the six fields of a request to add an employee, every one nullable, and is serialized by
 * Moshi through its generated adapter.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateAddEmployeeRequest(
    val billingAccountId: Long?,
    val parkingUserId: Long?,
    val employeePhone: String?,
    val employeeFirstName: String?,
    val employeeLastName: String?,
    val employeeEmail: String?,
)
