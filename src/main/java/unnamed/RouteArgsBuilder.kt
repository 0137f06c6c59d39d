/*
 * Fills an ArgsBinder with OTP route arguments: the method name fixed to SMS, phoneNumber under
 * the phone country code key, the package id and, when present, the market country.
 */
package unnamed

import net.quarotro.android.subscriptions.navigation.NavigationArgs.NavigationArgKeys

class RouteArgsBuilder(
    @JvmField val phoneNumber: String,
    @JvmField val packageId: Long,
    @JvmField val marketCountry: String?
) : (ArgsBinder) -> Unit {

    override fun invoke(builder: ArgsBinder) {

        builder.bindString(
            key = NavigationArgKeys.otpMethodTypeNameArg,
            value = "SMS"
        )
        builder.bindString(
            key = NavigationArgKeys.phoneCountryCodeArg,
            value = phoneNumber
        )
        builder.bindLong(
            key = NavigationArgKeys.packageIdArg,
            value = packageId
        )
        // A null marketCountry binds nothing, so that key stays absent from the built arguments
        // rather than holding null.
        marketCountry?.let {
            builder.bindString(
                key = NavigationArgKeys.marketCountryArg,
                value = it
            )
        }
    }
}
