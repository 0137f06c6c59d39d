package net.quarotro.android.accountrepo.declaration.model

/**
 * The state of a residential discount; the server's status is matched by constant name, anything
 * else is UNKNOWN.
 */
enum class ResidentialDiscountStatus {
    VALID,
    UNKNOWN,
}
