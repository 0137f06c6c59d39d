/*
 * Immutable holder for a QR code outcome with value semantics, where equality, hashing and
 * toString all cover validity, payment method type, QR data, image URL and message resource.
 */
package unnamed

/**
 * Constructor order differs from field order: messageTextResource comes first and isValid last, so
 * positional callers must follow this parameter list.
 */
class QRCodeOutputData(
    messageTextResource: Int?,
    paymentMethodType: String?,
    qrCodeData: String?,
    qrImageUrl: String?,
    isValid: Boolean
) {
    @JvmField
    val isValid: Boolean = isValid

    @JvmField
    val paymentMethodType: String? = paymentMethodType

    @JvmField
    val qrCodeData: String? = qrCodeData

    @JvmField
    val qrImageUrl: String? = qrImageUrl

    @JvmField
    val messageTextResource: Int? = messageTextResource

    /**
     * Fields are compared starting with isValid; nullable fields match when both are null or both
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QRCodeOutputData) {
            return false
        }
        if (this.isValid != other.isValid) {
            return false
        }
        if (this.paymentMethodType != other.paymentMethodType) {
            return false
        }
        if (this.qrCodeData != other.qrCodeData) {
            return false
        }
        if (this.qrImageUrl != other.qrImageUrl) {
            return false
        }
        if (this.messageTextResource != other.messageTextResource) {
            return false
        }
        return true
    }

    /**
     * This is a 31-multiplier chain where null fields add 0. For example, isValid false with all
     * other fields null gives 1237 times 31 to the fourth, which is 1142395477. Larger values wrap
     * on overflow.
     */
    override fun hashCode(): Int {
        val iHashCode = this.isValid.hashCode() * 31
        val str = this.paymentMethodType
        val iHashCode2 = (iHashCode + (str?.hashCode() ?: 0)) * 31
        val str2 = this.qrCodeData
        val iHashCode3 = (iHashCode2 + (str2?.hashCode() ?: 0)) * 31
        val str3 = this.qrImageUrl
        val iHashCode4 = (iHashCode3 + (str3?.hashCode() ?: 0)) * 31
        val num = this.messageTextResource
        return iHashCode4 + (num?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = ToStringBooleanStringStart.start(
            "QRCodeOutputData(isValid=", ", paymentMethodType=", this.isValid, this.paymentMethodType, ", qrCodeData="
        )
        ToStringStringPair.append(sb, this.qrCodeData, ", qrImageUrl=", this.qrImageUrl, ", messageTextResource=")
        return ToStringIntegerEnd.finish(sb, this.messageTextResource, ")")
    }
}
