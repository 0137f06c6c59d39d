/*
 * Defines a closed set of consent-screen events as four singleton objects, so a when over
 * ConsentEvent can be exhaustive without an else branch. Each object supplies its own equality,
 * hash and name, which lets events be compared, used as keys or logged by a readable label.
 */
package unnamed

/**
 * Every case is an object, so there is exactly one instance of each, and the type check in equals
 * gives the same answer as identity.
 */
sealed class ConsentEvent {
    object SelectContinueButton : ConsentEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectContinueButton) return false

            return true
        }

        override fun hashCode(): Int {
            return 132404706
        }

        override fun toString(): String {
            return "SelectContinueButton"
        }
    }

    object LogScreenEvent : ConsentEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LogScreenEvent) return false

            return true
        }

        override fun hashCode(): Int {
            return -1418224521
        }

        override fun toString(): String {
            return "LogScreenEvent"
        }
    }

    object LogOptionalScreenVariant : ConsentEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LogOptionalScreenVariant) return false

            return true
        }

        override fun hashCode(): Int {
            return 694506405
        }

        /**
         * The printed label differs from the object name, so anything matching on toString must
         * expect this string.
         */
        override fun toString(): String {
            return "LogOptionalScreenExperimentVariant"
        }
    }

    object MarketingConsentStatus : ConsentEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MarketingConsentStatus) return false

            return true
        }

        override fun hashCode(): Int {
            return 272784371
        }

        override fun toString(): String {
            return "MarketingConsentStatus"
        }
    }
}
