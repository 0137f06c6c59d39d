package net.quarotro.android.carrepo.models

/** The server refused to add a car because the account has the most cars it may have (error code 14207). */
class MaxAllowedCarsReached : Exception()
