package unnamed

/**
 * Records are keyed by variation together with a size value in the update calls.
 */
interface RecordStore {
    fun deleteRecord(alias: String)

    /**
     * Info may be null; all other arguments are required.
     */
    fun insertRecord(cryptoKey: TypedNavigator, variation: String, signature: ResultKey, keyAgreement: ResultKey, salt: Long, info: String?, size: Long, keyMaterial: PaymentDeviceAvailability)

    fun updateDescription(size: Long, variation: String)

    /**
     * A null status is accepted.
     */
    fun updateStatus(size: Long, variation: String, status: String?)

    fun updateTimestamp(size: Long, variation: String)
}
