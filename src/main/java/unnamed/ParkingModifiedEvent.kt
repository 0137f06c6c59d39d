/*
 * Describes an analytics event for a parking that was extended or shortened, reported under the
 * name parking-modified. properties turns the fields into a map whose keys match each param's own
 * key, and adds optional fields only when they are non-null. The nested sealed classes supply the
 * fixed string values for modification, customer and origin.
 */
package unnamed

class ParkingModifiedEvent(
    val modification: ModificationType,
    val parkingId: Long,
    val parkingLength: Long,
    val parkingType: String?,
    val areaId: Long,
    val areaType: String?,
    val customerType: CustomerType?,
    val parkingPrice: String,
    val paymentMethod: String?,
    val origin: OriginType,

    ) :  ConfigSection {
        override val name: String
        get() {
           return "parking-modified"
        }

        sealed class ModificationType(
           override val value : String
        ) : AnalyticsValue {
           data object Extended : ModificationType("extended")
           data object Shortened : ModificationType("shortened")
        }

        sealed class CustomerType(
           override val value : String
        ) : AnalyticsValue {
           data object Private : CustomerType("private")
           data object Corporate : CustomerType("corporate")
        }

        /**
         * The value is fixed in the base class, so every OriginType, App included, reports app.
         */
        sealed class OriginType(
        ) : AnalyticsValue {
           override val value: String get() = "app"
           data object App : OriginType()
        }

        /**
         * A new map is built on every call; nothing is cached.
         */
        override fun properties(): Map<String, AnalyticsParam> {
            // linkedMapOf keeps insertion order, so entries come out in the order they are put
            // below.
            return linkedMapOf<String, AnalyticsParam>().apply {
                put(
                    "parking-modification",
                    AnalyticsParam.ObjectProperty(key = "parking-modification", modification)
                )
                put("parking-id", AnalyticsParam.LongProperty(key = "parking-id", value = parkingId))
                put("parking-length", AnalyticsParam.LongProperty(key = "parking-length", value = parkingLength))
                // Null optional fields are left out rather than sent empty. Six entries are always
                // present, so an event with null customerType and paymentMethod but a set
                // parkingType and areaType yields eight.
                if (parkingType != null) {
                    put(
                        "parking-type", AnalyticsParam.StringProperty(
                            key = "parking-type",
                            value= parkingType
                        )
                    )
                }
                put("area-id", AnalyticsParam.LongProperty(key = "area-id", value = areaId))
                if (areaType != null) {
                    put(
                        "area-type", AnalyticsParam.StringProperty(
                        key = "area-type",
                        value= areaType
                    ))
                }
                if (customerType != null) {
                    put(
                        "customer-type",
                        AnalyticsParam.ObjectProperty(key = "customer-type", customerType)
                    )
                }
                put(
                    "parking-price",
                    AnalyticsParam.StringProperty(key = "parking-price", value = parkingPrice)
                )
                if (paymentMethod != null) {
                    put(
                        "payment-method", AnalyticsParam.StringProperty(
                            key = "payment-method",
                            value= paymentMethod
                        )
                    )
                }
                put(
                    "origin",
                    AnalyticsParam.ObjectProperty(key = "origin", origin)
                )
            }
        }
    }
