/*
 * Draws a drawable resource id at a square size. If the id equals one of the theme's icon ids, it
 * is drawn as a Material `Icon` tinted with the given color. Any other id goes through the same
 * `painterResource` path but as a plain `Image` with no tint. The function builds a list of name
 * and id pairs from `AppTheme.icons` and scans it for the id. The only effect of that scan is to
 * decide whether the tint is applied.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The `size` is a `Float` converted with `.dp` and used for both width and height, so the default
 * 24f gives a 24 dp by 24 dp box. `color` only takes effect when the id is found in the theme
 * list. `contentDescription` is passed unchanged to both branches; when it is null, the image gets
 * no accessibility label.
 */
@Composable
fun ResourceIcon(
    iconId: Int,
    color: Color,
    size: Float = 24f,
    contentDescription: String? = null,
) {
    // Each pair's second value must be an `Int` resource id, since it is compared with `iconId`
    // and passed to `painterResource`. The string names are never read by the lookup. The list is
    // rebuilt on each call of this composable. An id missing from this list is still drawn, just
    // without the tint.
    val icons = listOf(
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
        "discount" to AppTheme.icons.discount,
    )
    // This is a linear scan that stops at the first pair whose id equals `iconId`. For example,
    // passing the id held in `AppTheme.icons.check` matches that pair and yields a non-null
    // result. Passing some other drawable id matches nothing and yields null. If two names share
    // one id, the first wins, but the drawing is the same because the painter comes from the id
    // itself.
    val icon = icons.firstOrNull { it.second == iconId }
    // The icon's id is equal to `iconId` here, so both branches load the same painter. The only
    // differences between them are the tint and the `Icon` versus `Image` composable.
    if (icon != null) {
        Icon(
            painter = painterResource(icon.second),
            contentDescription = contentDescription,
            modifier = Modifier.size(size.dp),
            tint = color
        )
    } else {
        // Fallback for ids not in the theme icon list, drawn untinted
        Image(
            painter = painterResource(iconId),
            contentDescription = contentDescription,
            modifier = Modifier.size(size.dp)
        )
    }
}
