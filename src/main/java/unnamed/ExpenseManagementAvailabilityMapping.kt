package unnamed

import net.quarotro.android.accountrepo.declaration.network.response.ExpenseManagementAvailabilityResponse

/**
 * The expense management repository's mapping of Concur's availability (declared nowhere; written from its caller,
 * ExpenseManagementRepositoryImpl.isConcurAvailable): the response's flag as the model's.
 */
fun ExpenseManagementAvailabilityResponse.toDomain(): ExpenseManagementAvailabilityModel =
    ExpenseManagementAvailabilityModel(isAvailable)
