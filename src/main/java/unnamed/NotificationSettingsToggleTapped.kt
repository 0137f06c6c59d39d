/*
 * Describes an analytics event for a tapped notification-settings toggle, with a fixed event name
 * and five properties built from the constructor values. CustomerType and ChannelType are abstract
 * AnalyticsValue bases. Each nested subclass offers a shared companion instance that carries a
 * lowercase value string. Equality inside each subclass looks only at the runtime class, so any
 * two instances of one subclass are equal and share a fixed hash code. toString returns the
 * subclass name rather than value.
 */
package unnamed

class NotificationSettingsToggleTapped(
    val notificationId: String,
    val channelEnabled: Boolean,
    val notificationChannelId: String,
    val customerType: NotificationSettingsToggleTapped.CustomerType,
    val channelType: NotificationSettingsToggleTapped.ChannelType
) : ConfigSection {
    /**
     * Each call builds a new map. LinkedHashMap keeps the five entries in put order, so iteration
     * runs from notification-id to channel-type. Each map key repeats the name given to its param.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val pairs: MutableMap<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>()
        pairs.put(
            "notification-id",
            AnalyticsParam.StringProperty("notification-id", this.notificationId)
        )
        pairs.put(
            "channel-enabled",
            AnalyticsParam.AnalyticsBooleanProperty("channel-enabled", this.channelEnabled)
        )
        pairs.put(
            "notification-channel-id",
            AnalyticsParam.StringProperty("notification-channel-id", this.notificationChannelId)
        )
        // Customer and channel types go in as ObjectProperty wrapping the AnalyticsValue object
        // itself, not its value string.
        pairs.put(
            "customer-type",
            AnalyticsParam.ObjectProperty("customer-type", this.customerType)
        )
        pairs.put("channel-type", AnalyticsParam.ObjectProperty("channel-type", this.channelType))
        return pairs
    }

    override val name: String
        get() = "notifications-settings-toggle-tapped"

    /**
     * Base for customer types; value is what the AnalyticsValue reports, for example "corporate"
     * for CORPORATE.
     */
    abstract class CustomerType(
        override val value: String
    ) : AnalyticsValue {
        class Corporate(value: String) :
            CustomerType(value) {
            /**
             * Only the runtime class is compared, so Corporate("x") equals CORPORATE even though
             * value differs. The constant hashCode stays consistent with that.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Corporate) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return 710588033
            }

            /**
             * Returns the class name, so "Corporate" appears here while value holds "corporate".
             */
            override fun toString(): String {
                return "Corporate"
            }

            companion object {
                @JvmField
                val CORPORATE: Corporate = Corporate("corporate")
            }
        }

        /**
         * Private follows the same class-only equality as Corporate, and its shared instance
         * carries "private".
         */
        class Private(value: String) :
            CustomerType(value) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Private) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return 1247324831
            }

            override fun toString(): String {
                return "Private"
            }

            companion object {
                @JvmField
                val PRIVATE: Private = Private("private")
            }
        }
    }

    /**
     * Base for channel types with five subclasses: Push, Sms, Email, All and Unknown. Each uses
     * class-only equality, a constant hash code and a toString of its class name.
     */
    abstract class ChannelType(
        override val value: String
    ) : AnalyticsValue {
        class Push(value: String) :
            ChannelType(value) {
            /**
             * Any Push equals any other Push, whatever value it was built with.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Push) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return -569486947
            }

            override fun toString(): String {
                return "Push"
            }

            companion object {
                @JvmField
                val PUSH: Push = Push("push")
            }
        }

        class Sms(value: String) :
            ChannelType(value) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Sms) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return 1090010742
            }

            override fun toString(): String {
                return "Sms"
            }

            companion object {
                @JvmField
                val SMS: Sms = Sms("sms")
            }
        }

        class Email(value: String) :
            ChannelType(value) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Email) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return -484640391
            }

            override fun toString(): String {
                return "Email"
            }

            companion object {
                @JvmField
                val EMAIL: Email = Email("email")
            }
        }

        class All(value: String) :
            ChannelType(value) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is All) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return 1089993406
            }

            override fun toString(): String {
                return "All"
            }

            companion object {
                @JvmField
                val ALL: All = All("all")
            }
        }

        /**
         * Unknown behaves like its siblings, and its shared instance carries "unknown".
         */
        class Unknown(value: String) :
            ChannelType(value) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Unknown) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return -529770777
            }

            override fun toString(): String {
                return "Unknown"
            }

            companion object {
                @JvmField
                val UNKNOWN: Unknown = Unknown("unknown")
            }
        }
    }
}
