package net.quarotro.android.corporate.navigation.deeplink

class CorporateDeepLinkHelper {

    class InternalDeepLink {

        /**
         * Each constant carries a display string; value is that string, not the enum name,
         * so renaming a constant leaves the emitted text unchanged.
         */
        enum class CorporateNavigationSource(val value: String) {
            ACCOUNT_SELECTOR("Account Selector"),
            PAYMENT_METHOD_SELECTOR("Payment Method Selector"),
            MENU("Menu"),
            PAYMENT("Payment"),
            B2C_SUBSCRIPTIONS("B2C Subscriptions"),
            ACCOUNT_SETTINGS("Account Settings"),
        }
    }
}
