package net.quarotro.android.camerapark.mit.helpers

/**
 * The card vendors camera parking accepts (the activation's payment check is the "Visa/Mastercard"
 * check); compared with the account's card vendors through toVendorKey.
 */
enum class AnprWhiteListedVendors {
    VISA,
    MASTERCARD,
}
