/*
 * Color helpers for views and themes. Alpha changes and blending go through ColorSpaceUtils. Theme
 * color attributes resolve through MaterialAttributes: a non-zero resource id is read with
 * Context.getColor, and otherwise the inline data is the color. The lightness test converts sRGB
 * to XYZ in a DoubleArray kept in ColorSpaceUtils.tempArrayHolder and reused across calls. A
 * composable builder pairs name strings with AppTheme icons, and an empty stack-trace array is
 * exposed as a constant.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.compose.runtime.Composable
import com.google.android.material.resources.MaterialAttributes as ThemeAttrResolver

object ColorUtilities {
    /**
     * One shared zero-length array, so each use of it avoids allocating a new empty array.
     */
    val emptyStackTrace: Array<StackTraceElement> = arrayOf()

    /**
     * Multiplies the color's current alpha by i2/255 with integer division and keeps RGB. With
     * alpha 200 and i2 = 128 this gives 25600 / 255 = 100; i2 = 255 keeps 200 and i2 = 0 clears
     * it.
     */
    fun scaleAlpha(i: Int, i2: Int): Int {
        return ColorSpaceUtils.withAlpha(i, (Color.alpha(i) * i2) / 255)
    }

    /**
     * Throws through resolveTypedValueOrThrow when the attribute is missing; the view's class name is passed
     * along for that failure.
     */
    fun resolveColorAttr(i: Int, view: View): Int {
        val context = view.context
        // canonicalName is null for anonymous or local view classes, so the name passed along can
        // be null.
        val value = ThemeAttrResolver.resolveTypedValueOrThrow(view.context, i, view.javaClass.canonicalName)
        val resourceId = value.resourceId
        return if (resourceId != 0) context.getColor(resourceId) else value.data
    }

    /**
     * Does the same lookup as resolveColorAttr but without throwing: when resolve returns null,
     * the caller's fallback i2 is returned, so a missing attribute with i2 = Color.BLACK yields
     * black.
     */
    fun resolveColorOrDefault(context: Context, i: Int, i2: Int): Int {
        val value = ThemeAttrResolver.resolve(context, i)
        val integer: Int? = if (value == null) {
            null
        } else {
            val resourceId = value.resourceId
            if (resourceId != 0) context.getColor(resourceId) else value.data
        }
        return integer ?: i2
    }

    @Composable
    fun buildIconList(): List<Pair<String, *>> {
        return listOf(
            "addCar" to AppTheme.icons.addCar,
            "addCreditCard" to AppTheme.icons.addCreditCard,
            "addUser" to AppTheme.icons.addUser,
            "add" to AppTheme.icons.add,
            "arrowDown" to AppTheme.icons.arrowDown,
            "arrowLeft" to AppTheme.icons.arrowLeft,
            "arrowRight" to AppTheme.icons.arrowRight,
            "arrowUp" to AppTheme.icons.arrowUp,
            "b2B" to AppTheme.icons.b2B,
            "calendar" to AppTheme.icons.calendar,
            "cameraParkingFilled" to AppTheme.icons.cameraParkingFilled,
            "cameraParking" to AppTheme.icons.cameraParking,
            "carFilled" to AppTheme.icons.carFilled,
            "ccs2Plug" to AppTheme.icons.ccs2Plug,
            "chademoPlug" to AppTheme.icons.chademoPlug,
            "change" to AppTheme.icons.change,
            "check" to AppTheme.icons.check,
            "checkCircle" to AppTheme.icons.checkCircle,
            "chevronDown" to AppTheme.icons.chevronDown,
            "chevronLeft" to AppTheme.icons.chevronLeft,
            "chevronRight" to AppTheme.icons.chevronRight,
            "chevronUp" to AppTheme.icons.chevronUp,
            "closeCircle" to AppTheme.icons.closeCircle,
            "closeLarge" to AppTheme.icons.closeLarge,
            "contextMenu" to AppTheme.icons.contextMenu,
            "directions" to AppTheme.icons.directions,
            "download" to AppTheme.icons.download,
            "electric1Filled" to AppTheme.icons.electric1Filled,
            "electric1" to AppTheme.icons.electric1,
            "electric2" to AppTheme.icons.electric2,
            "evPlug" to AppTheme.icons.evPlug,
            "evPlugFilled" to AppTheme.icons.evPlugFilled,
            "externalLink" to AppTheme.icons.externalLink,
            "filter" to AppTheme.icons.filter,
            "find" to AppTheme.icons.find,
            "flag" to AppTheme.icons.flag,
            "heart" to AppTheme.icons.heart,
            "help" to AppTheme.icons.help,
            "helpCircle" to AppTheme.icons.helpCircle,
            "hidePassword" to AppTheme.icons.hidePassword,
            "important" to AppTheme.icons.important,
            "invoice" to AppTheme.icons.invoice,
            "location" to AppTheme.icons.location,
            "locationFilled" to AppTheme.icons.locationFilled,
            "locationNoPermission" to AppTheme.icons.locationNoPermission,
            "mail" to AppTheme.icons.mail,
            "message" to AppTheme.icons.message,
            "navigationMenu" to AppTheme.icons.navigationMenu,
            "parkingFine" to AppTheme.icons.parkingFine,
            "parkingNotes" to AppTheme.icons.parkingNotes,
            "parkingOffstreet" to AppTheme.icons.parkingOffstreet,
            "parkingPInSquare" to AppTheme.icons.parkingPInSquare,
            "parkingP" to AppTheme.icons.parkingP,
            "phone" to AppTheme.icons.phone,
            "pin" to AppTheme.icons.pin,
            "qrCode" to AppTheme.icons.qrCode,
            "pinFilled" to AppTheme.icons.pinFilled,
            "quickCardFilled" to AppTheme.icons.quickCardFilled,
            "quickCard" to AppTheme.icons.quickCard,
            "referral" to AppTheme.icons.referral,
            "reminder" to AppTheme.icons.reminder,
            "reservation" to AppTheme.icons.reservation,
            "schukoPlug" to AppTheme.icons.schukoPlug,
            "search" to AppTheme.icons.search,
            "sendEmail" to AppTheme.icons.sendEmail,
            "settings" to AppTheme.icons.settings,
            "share" to AppTheme.icons.share,
            "showPassword" to AppTheme.icons.showPassword,
            "star" to AppTheme.icons.star,
            "smartphone" to AppTheme.icons.smartphone,
            "subscription" to AppTheme.icons.subscription,
            "trash" to AppTheme.icons.trash,
            "type1Plug" to AppTheme.icons.type1Plug,
            "type2Plug" to AppTheme.icons.type2Plug,
            "user" to AppTheme.icons.user,
            "warning" to AppTheme.icons.warning,
            "wifi" to AppTheme.icons.wifi,
            "car" to AppTheme.icons.car,
            "closeSmall" to AppTheme.icons.closeSmall,
            "coins" to AppTheme.icons.coins,
            "configuration" to AppTheme.icons.configuration,
            "creditCard" to AppTheme.icons.creditCard,
            "directDebit" to AppTheme.icons.directDebit,
            "firstPage" to AppTheme.icons.firstPage,
            "info" to AppTheme.icons.info,
            "lastPage" to AppTheme.icons.lastPage,
            "link" to AppTheme.icons.link,
            "textRows" to AppTheme.icons.textRows,
            "time" to AppTheme.icons.time,
            "wallet" to AppTheme.icons.wallet,
            "thumbsDown" to AppTheme.icons.thumbsDown,
            "thumbsUp" to AppTheme.icons.thumbsUp,
            "stackedParkingPin" to AppTheme.icons.stackedParkingPin,
            "stackedParkingPinFilled" to AppTheme.icons.stackedParkingPinFilled,
            "parkingSpaceNumber" to AppTheme.icons.parkingSpaceNumber,
            "subscriptionEnds" to AppTheme.icons.subscriptionEnds,
            "subscriptionStarts" to AppTheme.icons.subscriptionStarts,
            "voiceMode" to AppTheme.icons.voiceMode,
            "mute" to AppTheme.icons.mute,
            "unmute" to AppTheme.icons.unmute,
            "chatbot" to AppTheme.icons.chatbot,
            "humanAgent" to AppTheme.icons.humanAgent,
            "garageEntrance" to AppTheme.icons.garageEntrance,
            "barrier" to AppTheme.icons.barrier,
            "starFilled" to AppTheme.icons.starFilled,
            "discountFilled" to AppTheme.icons.discountFilled,
            "discount" to AppTheme.icons.discount
        )
    }

    // Converts the color to XYZ and treats it as light when its luminance (Y) is above half.
    fun isLightColor(i: Int): Boolean {
        // Zero, which is transparent black, returns false at once. Other alpha values are ignored,
        // so transparent white 0x00FFFFFF still counts as light.
        if (i == 0) {
            return false
        }
        val red = Color.red(i)
        val green = Color.green(i)
        val blue = Color.blue(i)
        // The buffer is created with length 3 on first use and stored back in the holder, so later
        // calls reuse it instead of allocating.
        val threadLocal = ColorSpaceUtils.tempArrayHolder
        var data = threadLocal.get()
        if (data == null) {
            data = DoubleArray(3)
            threadLocal.set(data)
        }
        // A buffer of any other length found in the shared holder is rejected before anything is
        // written.
        if (data.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // Each channel is linearized with the sRGB curve: values below 0.04045 are divided by
        // 12.92, others become ((c + 0.055) / 1.055)^2.4. For example, channel 128 gives c = 0.502
        // and about 0.216.
        val d = red / 255.0
        val pow = if (d < 0.04045) d / 12.92 else Math.pow((d + 0.055) / 1.055, 2.4)
        val d2 = green / 255.0
        val pow2 = if (d2 < 0.04045) d2 / 12.92 else Math.pow((d2 + 0.055) / 1.055, 2.4)
        val d4 = blue / 255.0
        val pow3 = if (d4 < 0.04045) d4 / 12.92 else Math.pow((d4 + 0.055) / 1.055, 2.4)
        // These are the rows of the sRGB-to-XYZ matrix scaled to 0..100. Only the Y row decides
        // the result; X and Z are just left in the buffer.
        data[0] = (((pow2 * 0.3576) + (pow * 0.4124)) + (pow3 * 0.1805)) * 100.0
        data[1] = (((pow2 * 0.7152) + (pow * 0.2126)) + (pow3 * 0.0722)) * 100.0
        data[2] = (((pow2 * 0.1192) + (pow * 0.0193)) + (pow3 * 0.9505)) * 100.0
        // Mid grey 0xFF808080 has Y of about 21.6, so 0.216 is not above 0.5 and it counts as
        // dark. A grey counts as light only from channel value 188 up, and white gives Y = 100.
        return data[1] / 100.0 > 0.5
    }

    /**
     * Scales i2's alpha by f with rounding, so alpha 255 and f = 0.5 give Math.round(127.5) = 128.
     * It then passes that color and i to compositeColors.
     */
    fun applyAlphaFactor(f: Float, i: Int, i2: Int): Int {
        return ColorSpaceUtils.compositeColors(ColorSpaceUtils.withAlpha(i2, Math.round(Color.alpha(i2) * f)), i)
    }
}
