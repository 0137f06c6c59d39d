/*
 * An analytics event named parking-modify-failed that turns its constructor fields into a keyed
 * property map. Each call to properties builds a fresh insertion-ordered map. It leaves out
 * parking-type and customer-type when they are null, but adds area-type and payment-method even
 * when they are null. CustomerType wraps the string sent to analytics and has two subclasses,
 * Corporate and Private. Each subclass has a shared companion instance and compares equal by type
 * alone.
 */
package unnamed

import java.util.LinkedHashMap

public class ParkingModifyFailedEvent(
    public val parkingId: Long,
    public val parkingLength: Long,
    public val parkingType: String?,
    public val areaId: Long,
    public val areaType: String?,
    public val customerType: CustomerType?,
    public val paymentMethod: String?,
    public val errorCode: Long,
    public val errorMessage: String,
) : ConfigSection {
    public override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so properties come out in the order written below.
        // Every key repeats the name passed to its property.
        val propertyMap: MutableMap<String, AnalyticsParam> = LinkedHashMap()
        propertyMap["parking-id"] = AnalyticsParam.LongProperty("parking-id", parkingId)
        propertyMap["parking-length"] = AnalyticsParam.LongProperty("parking-length", parkingLength)
        // The field is copied to a local so the null check smart-casts, which means parking-type
        // appears only when it is present.
        val parkingType = this.parkingType
        if (parkingType != null) {
            propertyMap["parking-type"] = AnalyticsParam.StringProperty("parking-type", parkingType)
        }
        propertyMap["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        // Unlike parking-type, area-type is stored even when null, because this StringProperty
        // accepts the nullable value directly.
        propertyMap["area-type"] = AnalyticsParam.StringProperty("area-type", areaType)
        val customerType = this.customerType
        if (customerType != null) {
            propertyMap["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", customerType)
        }
        // Every event carries a parking-price entry with a fixed value rather than one taken from
        // a constructor field.
        propertyMap["parking-price"] = AnalyticsParam.StringProperty("parking-price", "")
        propertyMap["payment-method"] = AnalyticsParam.StringProperty("payment-method", paymentMethod)
        propertyMap["error-code"] = AnalyticsParam.LongProperty("error-code", errorCode)
        propertyMap["error-message"] = AnalyticsParam.StringProperty("error-message", errorMessage)
        return propertyMap
    }

    public override val name: String public get() = "parking-modify-failed"

    /**
     * value is what analytics receives: the companion instances pass lowercase tags, while
     * toString gives the capitalised class name.
     */
    public abstract class CustomerType(public final override val value: String) : AnalyticsValue {
        public class Corporate(value: String) : CustomerType(value) {
            /**
             * Only the type is checked, so any two Corporate objects are equal whatever their
             * value. The constant hashCode keeps hashing consistent with this.
             */
            public override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Corporate) return false
                return true
            }

            public override fun hashCode(): Int {
                return 376678045
            }

            public override fun toString(): String {
                return "Corporate"
            }

            public companion object {
                @JvmField
                public val CORPORATE: Corporate = Corporate("corporate")
            }
        }

        public class Private(value: String) : CustomerType(value) {
            /**
             * This uses the same type-only equality as Corporate, so Private("a") equals
             * Private("b").
             */
            public override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Private) return false
                return true
            }

            public override fun hashCode(): Int {
                return -1595477573
            }

            public override fun toString(): String {
                return "Private"
            }

            public companion object {
                @JvmField
                public val PRIVATE: Private = Private("private")
            }
        }
    }
}
