/*
 * Works out a brand flavor and a dark-mode flag, then builds the matching Rally color palette,
 * Material3 color scheme, icon resources, resource set and icon set. The flavor comes from the
 * app's package name: each listed id and its ".debug" twin map to the same flavor, and any unknown
 * package falls back to QUAROTRO. A non-null flavor argument overrides that result for every
 * palette, resource and icon lookup. All values reach descendants through composition locals
 * wrapped around a MaterialTheme. A remembered SystemBarsController is told the dark-mode flag
 * whenever that flag or the controller changes.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.view.Window
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import net.quarotro.rally.RallyDarkMode
import net.quarotro.rally.flavors.Flavor
import unnamed.R.drawable as ParkIconIds

/**
 * The suppression turns off the NonRallyThemeUsage lint check for this function only. A null
 * flavor lets the package name decide the flavor. A null darkMode is accepted by the signature but
 * throws NoWhenBranchMatchedException when the dark-mode flag is computed below. With the
 * defaults, a release build always renders light.
 */
@SuppressLint("NonRallyThemeUsage")
@Composable
fun ComposeFlavorTheme(flavor: Flavor? = null, darkMode: RallyDarkMode? = RallyDarkMode.ALLOWED, content: @Composable () -> Unit) {
    // Resolve the flavor from the package name
    val baseFlavor = when (LocalContext.current.packageName) {
        "net.quarotro.android", "net.quarotro.android.debug" -> Flavor.QUAROTRO
        "net.cytenix.meterUP", "net.cytenix.meterUP.debug" -> Flavor.METERUP
        "net.cytenix.parkmobilev2", "net.cytenix.parkmobilev2.debug" -> Flavor.MITAVIK
        "com.mitavik.parkcolumbus", "com.mitavik.parkcolumbus.debug" -> Flavor.PARKCOLUMBUS
        "net.cytenix.parkmaui", "net.cytenix.parkmaui.debug" -> Flavor.PARKMAUI
        "net.cytenix.fwpark", "net.cytenix.fwpark.debug" -> Flavor.FWPARK
        "com.mitavik.park915", "com.mitavik.park915.debug" -> Flavor.PARK915
        "net.cytenix.parklouie", "net.cytenix.parklouie.debug" -> Flavor.PARKLOUIE
        "net.cytenix.parkhouston", "net.cytenix.parkhouston.debug" -> Flavor.PARKHOUSTON
        "net.cytenix.milwaukeev2", "net.cytenix.milwaukeev2.debug" -> Flavor.MKEPARK
        "net.cytenix.gomobilepgh", "net.cytenix.gomobilepgh.debug" -> Flavor.GOMOBILEPGH
        "io.mitavik.parkdsm", "io.mitavik.parkdsm.debug" -> Flavor.PARKDSM
        "net.cytenix.parking717", "net.cytenix.parking717.debug" -> Flavor._717PARKING
        else -> Flavor.QUAROTRO
    }

    // Only the FLAG_DEBUGGABLE bit survives the AND, so the result is nonzero exactly when the
    // installed app is marked debuggable, as debug builds usually are.
    val isDeveloperBuild = (LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    // Only ALLOWED looks at the system setting, and even then it needs a debuggable build or
    // inspection mode. For example, a release build on a phone set to night mode, outside a
    // preview, gets false and renders light. FORCED and DISABLED ignore the system setting
    // entirely.
    val isDarkMode = when (darkMode) {
        RallyDarkMode.ALLOWED -> {
            // Masking with UI_MODE_NIGHT_MASK keeps just the night bits of uiMode. Only
            // UI_MODE_NIGHT_YES counts as dark; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
            // give false.
            val uiDarkMode =
                (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            if (uiDarkMode) {
                // LocalInspectionMode is true in tooling previews, so previews can show dark mode
                // even though the app is not debuggable.
                isDeveloperBuild || LocalInspectionMode.current
            } else {
                false
            }
        }
        // FORCED is dark regardless of build type and system setting.
        RallyDarkMode.FORCED -> true
        // DISABLED is light regardless of build type and system setting.
        RallyDarkMode.DISABLED -> false
        // This branch is reached only when the caller passes null explicitly, because the default
        // value is ALLOWED.
        null -> throw NoWhenBranchMatchedException()
    }

    // Provide color palette for Rally theme
    val colorPalette = if (isDarkMode) {
        (flavor ?: baseFlavor).darkColors()
    } else {
        (flavor ?: baseFlavor).lightColors()
    }

    // Create Material3 ColorScheme from Rally palette
    val colorScheme = if (isDarkMode) {
        // The same dark palette chosen for colorPalette is read again here. Fifteen of its roles
        // are copied into the Material3 scheme; every role not passed, such as background or
        // tertiary, keeps darkColorScheme's own default.
        val palette = (flavor ?: baseFlavor).darkColors()
        darkColorScheme(
            primary = palette.primary,
            onPrimary = palette.onPrimary,
            primaryContainer = palette.primaryContainer,
            onPrimaryContainer = palette.onPrimaryContainer,
            secondary = palette.secondary,
            onSecondary = palette.onSecondary,
            surface = palette.surface,
            onSurface = palette.onSurface,
            onSurfaceVariant = palette.onSurfaceVariant,
            error = palette.error,
            onError = palette.onError,
            errorContainer = palette.errorContainer,
            onErrorContainer = palette.onErrorContainer,
            outline = palette.outline,
            outlineVariant = palette.outlineVariant,
        )
    } else {
        // The light palette fills the same fifteen roles, and any role not passed keeps
        // lightColorScheme's default.
        val palette = (flavor ?: baseFlavor).lightColors()
        lightColorScheme(
            primary = palette.primary,
            onPrimary = palette.onPrimary,
            primaryContainer = palette.primaryContainer,
            onPrimaryContainer = palette.onPrimaryContainer,
            secondary = palette.secondary,
            onSecondary = palette.onSecondary,
            surface = palette.surface,
            onSurface = palette.onSurface,
            onSurfaceVariant = palette.onSurfaceVariant,
            error = palette.error,
            onError = palette.onError,
            errorContainer = palette.errorContainer,
            onErrorContainer = palette.onErrorContainer,
            outline = palette.outline,
            outlineVariant = palette.outlineVariant,
        )
    }

    // Provide content color for Rally theme
    val contentColor = InterTypography.typography

    // Dialogs expose their own window; otherwise the window of the hosting activity is used
    val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        ?: LocalView.current.context.findWindow()
    // The window is taken from a dialog's DialogWindowProvider when the view sits in a dialog.
    // Otherwise findWindow unwraps ContextWrappers until it reaches an Activity, and it returns
    // null if the chain ends without one.
    val view = LocalView.current
    // Because the remember is keyed on both view and window, a new controller is built only when
    // one of them changes. Otherwise the same instance survives recompositions, so the
    // DisposableEffect below does not restart for no reason.
    val systemBarsController = remember(view, window) { SystemBarsController(window, view) }

    // Provide the icon set for Rally theme
    val dimensions =
        if (isDarkMode) {
            //dark
            AccountIconResources(
                addCarIcon = ParkIconIds.add_car,
                addCreditCardIcon = ParkIconIds.add_credit_card,
                addUserIcon = ParkIconIds.add_user,
                addIcon = ParkIconIds.add,
                arrowDownIcon = ParkIconIds.arrow_down,
                arrowLeftIcon = ParkIconIds.arrow_left,
                arrowRightIcon = ParkIconIds.arrow_right,
                arrowUpIcon = ParkIconIds.arrow_up,
                b2BIcon = ParkIconIds.b_2_b,
                calendarIcon = ParkIconIds.calendar,
                cameraParkingIonFilledIcon = ParkIconIds.camera_parking_filled,
                cameraParkingIonIcon = ParkIconIds.camera_parking,
                carFilledIcon = ParkIconIds.car_filled,
                ccs2PlugIcon = ParkIconIds.ccs_2_plug,
                chademoPlugIcon = ParkIconIds.chademo_plug,
                changeIcon = ParkIconIds.change,
                checkIcon = ParkIconIds.check,
                checkCircleIcon = ParkIconIds.check_circle,
                chevronDownIcon = ParkIconIds.chevron_down,
                chevronLeftIcon = ParkIconIds.chevron_left,
                chevronRightIcon = ParkIconIds.chevron_right,
                chevronUpIcon = ParkIconIds.chevron_up,
                closeCircleIcon = ParkIconIds.close_circle,
                closeLargeIcon = ParkIconIds.close_large,
                contextMenuIcon = ParkIconIds.context_menu,
                directionsIcon = ParkIconIds.directions,
                downloadIcon = ParkIconIds.download,
                electric1FilledIcon = ParkIconIds.electric_1_filled,
                electric1Icon = ParkIconIds.electric_1,
                electric2Icon = ParkIconIds.electric_2,
                evPlugIcon = ParkIconIds.ev_plug,
                evPlugFilledIcon = ParkIconIds.ev_plug_filled,
                externalLinkIcon = ParkIconIds.external_link,
                filterIcon = ParkIconIds.filter,
                findIcon = ParkIconIds.find,
                flagIcon = ParkIconIds.flag,
                heartIcon = ParkIconIds.heart,
                helpIcon = ParkIconIds.help,
                helpCircleIcon = ParkIconIds.help_circle,
                hidePasswordIcon = ParkIconIds.hide_password,
                importantIcon = ParkIconIds.important,
                invoiceIcon = ParkIconIds.invoice,
                locationIcon = ParkIconIds.location,
                locationFilledIcon = ParkIconIds.location_filled,
                locationNoPermissionIcon = ParkIconIds.location_no_permission,
                mailIcon = ParkIconIds.mail,
                messageIcon = ParkIconIds.message,
                navigationMenuIcon = ParkIconIds.navigation_menu,
                parkingFineIcon = ParkIconIds.parking_fine,
                parkingNotesIcon = ParkIconIds.parking_notes,
                parkingOffstreetIcon = ParkIconIds.parking_offstreet,
                parkingPInSquareIcon = ParkIconIds.parking_p_in_square,
                parkingPIcon = ParkIconIds.parking_p,
                phoneIcon = ParkIconIds.phone,
                pinIcon = ParkIconIds.pin,
                qrCodeIcon = ParkIconIds.qr_code,
                pinFilledIcon = ParkIconIds.pin_filled,
                quickCardFilledIcon = ParkIconIds.quick_card_filled,
                quickCardIcon = ParkIconIds.quick_card,
                referralIcon = ParkIconIds.referral,
                reminderIcon = ParkIconIds.reminder,
                reservationIcon = ParkIconIds.reservation,
                schuko2PlugIcon = ParkIconIds.schuko_plug,
                searchIcon = ParkIconIds.search,
                sendEmailIcon = ParkIconIds.send_email,
                settingsIcon = ParkIconIds.settings,
                shareIcon = ParkIconIds.share,
                showPasswordIcon = ParkIconIds.show_password,
                starIcon = ParkIconIds.star,
                smartphoneIcon = ParkIconIds.smartphone,
                subscriptionIcon = ParkIconIds.subscription,
                TrashIcon = ParkIconIds.trash,
                type1PlugIcon = ParkIconIds.type_1_plug,
                type2PlugIcon = ParkIconIds.type_2_plug,
                userIcon = ParkIconIds.user,
                warningIcon = ParkIconIds.warning,
                wifiIcon = ParkIconIds.wifi,
                carIcon = ParkIconIds.car,
                closeSmallIcon = ParkIconIds.close_small,
                coinsIcon = ParkIconIds.coins,
                configurationIcon = ParkIconIds.configuration,
                creditCardIcon = ParkIconIds.credit_card,
                directDebitIcon = ParkIconIds.direct_debit,
                firstPageIcon = ParkIconIds.first_page,
                infoIcon = ParkIconIds.info,
                lastPageIcon = ParkIconIds.last_page,
                linkIcon = ParkIconIds.link,
                textRowsIcon = ParkIconIds.text_rows,
                timeIcon = ParkIconIds.time,
                walletIcon = ParkIconIds.wallet,
                thumbsDownIcon = ParkIconIds.thumbs_down,
                thumbsUpIcon = ParkIconIds.thumbs_up,
                stackedParkingIconIcon = ParkIconIds.stacked_parking_pin,
                stackedParkingIconFilledIcon = ParkIconIds.stacked_parking_pin_filled,
                parkingSpaceNumberIcon = ParkIconIds.parking_space_number,
                subscriptionEndsIcon = ParkIconIds.subscription_ends,
                subscriptionStartsIcon = ParkIconIds.subscription_starts,
                voiceModeIcon = ParkIconIds.voice_mode,
                muteIcon = ParkIconIds.mute,
                unmuteIcon = ParkIconIds.unmute,
                chatbotIcon = ParkIconIds.chatbot,
                humanAgentIcon = ParkIconIds.human_agent,
                garageEntranceIcon = ParkIconIds.garage_entrance,
                barrierIcon = ParkIconIds.barrier,
                starFilledIcon = ParkIconIds.star_filled,
                discountFilledIcon = ParkIconIds.discount_filled,
                discountIcon = ParkIconIds.discount,
            )
        } else {
            //light
            AccountIconResources(
                addCarIcon = ParkIconIds.add_car,
                addCreditCardIcon = ParkIconIds.add_credit_card,
                addUserIcon = ParkIconIds.add_user,
                addIcon = ParkIconIds.add,
                arrowDownIcon = ParkIconIds.arrow_down,
                arrowLeftIcon = ParkIconIds.arrow_left,
                arrowRightIcon = ParkIconIds.arrow_right,
                arrowUpIcon = ParkIconIds.arrow_up,
                b2BIcon = ParkIconIds.b_2_b,
                calendarIcon = ParkIconIds.calendar,
                cameraParkingIonFilledIcon = ParkIconIds.camera_parking_filled,
                cameraParkingIonIcon = ParkIconIds.camera_parking,
                carFilledIcon = ParkIconIds.car_filled,
                ccs2PlugIcon = ParkIconIds.ccs_2_plug,
                chademoPlugIcon = ParkIconIds.chademo_plug,
                changeIcon = ParkIconIds.change,
                checkIcon = ParkIconIds.check,
                checkCircleIcon = ParkIconIds.check_circle,
                chevronDownIcon = ParkIconIds.chevron_down,
                chevronLeftIcon = ParkIconIds.chevron_left,
                chevronRightIcon = ParkIconIds.chevron_right,
                chevronUpIcon = ParkIconIds.chevron_up,
                closeCircleIcon = ParkIconIds.close_circle,
                closeLargeIcon = ParkIconIds.close_large,
                contextMenuIcon = ParkIconIds.context_menu,
                directionsIcon = ParkIconIds.directions,
                downloadIcon = ParkIconIds.download,
                electric1FilledIcon = ParkIconIds.electric_1_filled,
                electric1Icon = ParkIconIds.electric_1,
                electric2Icon = ParkIconIds.electric_2,
                evPlugIcon = ParkIconIds.ev_plug,
                evPlugFilledIcon = ParkIconIds.ev_plug_filled,
                externalLinkIcon = ParkIconIds.external_link,
                filterIcon = ParkIconIds.filter,
                findIcon = ParkIconIds.find,
                flagIcon = ParkIconIds.flag,
                heartIcon = ParkIconIds.heart,
                helpIcon = ParkIconIds.help,
                helpCircleIcon = ParkIconIds.help_circle,
                hidePasswordIcon = ParkIconIds.hide_password,
                importantIcon = ParkIconIds.important,
                invoiceIcon = ParkIconIds.invoice,
                locationIcon = ParkIconIds.location,
                locationFilledIcon = ParkIconIds.location_filled,
                locationNoPermissionIcon = ParkIconIds.location_no_permission,
                mailIcon = ParkIconIds.mail,
                messageIcon = ParkIconIds.message,
                navigationMenuIcon = ParkIconIds.navigation_menu,
                parkingFineIcon = ParkIconIds.parking_fine,
                parkingNotesIcon = ParkIconIds.parking_notes,
                parkingOffstreetIcon = ParkIconIds.parking_offstreet,
                parkingPInSquareIcon = ParkIconIds.parking_p_in_square,
                parkingPIcon = ParkIconIds.parking_p,
                phoneIcon = ParkIconIds.phone,
                pinIcon = ParkIconIds.pin,
                qrCodeIcon = ParkIconIds.qr_code,
                pinFilledIcon = ParkIconIds.pin_filled,
                quickCardFilledIcon = ParkIconIds.quick_card_filled,
                quickCardIcon = ParkIconIds.quick_card,
                referralIcon = ParkIconIds.referral,
                reminderIcon = ParkIconIds.reminder,
                reservationIcon = ParkIconIds.reservation,
                schuko2PlugIcon = ParkIconIds.schuko_plug,
                searchIcon = ParkIconIds.search,
                sendEmailIcon = ParkIconIds.send_email,
                settingsIcon = ParkIconIds.settings,
                shareIcon = ParkIconIds.share,
                showPasswordIcon = ParkIconIds.show_password,
                starIcon = ParkIconIds.star,
                smartphoneIcon = ParkIconIds.smartphone,
                subscriptionIcon = ParkIconIds.subscription,
                TrashIcon = ParkIconIds.trash,
                type1PlugIcon = ParkIconIds.type_1_plug,
                type2PlugIcon = ParkIconIds.type_2_plug,
                userIcon = ParkIconIds.user,
                warningIcon = ParkIconIds.warning,
                wifiIcon = ParkIconIds.wifi,
                carIcon = ParkIconIds.car,
                closeSmallIcon = ParkIconIds.close_small,
                coinsIcon = ParkIconIds.coins,
                configurationIcon = ParkIconIds.configuration,
                creditCardIcon = ParkIconIds.credit_card,
                directDebitIcon = ParkIconIds.direct_debit,
                firstPageIcon = ParkIconIds.first_page,
                infoIcon = ParkIconIds.info,
                lastPageIcon = ParkIconIds.last_page,
                linkIcon = ParkIconIds.link,
                textRowsIcon = ParkIconIds.text_rows,
                timeIcon = ParkIconIds.time,
                walletIcon = ParkIconIds.wallet,
                thumbsDownIcon = ParkIconIds.thumbs_down,
                thumbsUpIcon = ParkIconIds.thumbs_up,
                stackedParkingIconIcon = ParkIconIds.stacked_parking_pin,
                stackedParkingIconFilledIcon = ParkIconIds.stacked_parking_pin_filled,
                parkingSpaceNumberIcon = ParkIconIds.parking_space_number,
                subscriptionEndsIcon = ParkIconIds.subscription_ends,
                subscriptionStartsIcon = ParkIconIds.subscription_starts,
                voiceModeIcon = ParkIconIds.voice_mode,
                muteIcon = ParkIconIds.mute,
                unmuteIcon = ParkIconIds.unmute,
                chatbotIcon = ParkIconIds.chatbot,
                humanAgentIcon = ParkIconIds.human_agent,
                garageEntranceIcon = ParkIconIds.garage_entrance,
                barrierIcon = ParkIconIds.barrier,
                starFilledIcon = ParkIconIds.star_filled,
                discountFilledIcon = ParkIconIds.discount_filled,
                discountIcon = ParkIconIds.discount,
            )
        }
    // Like the palettes, the resource set comes from the override flavor when one is given and
    // from the package-derived flavor otherwise, split by dark mode.
    val resourceSet = if (isDarkMode) {
        (flavor ?: baseFlavor).darkResourceSet()
    } else {
        (flavor ?: baseFlavor).lightResourceSet()
    }

    // The icon set is chosen by the same rule as the resource set; both are provided separately
    // from the drawable-id AccountIconResources above.
    val iconSet = if (isDarkMode) {
        (flavor ?: baseFlavor).darkIconSet()
    } else {
        (flavor ?: baseFlavor).lightIconSet()
    }

    // The effect restarts only when the controller instance or isDarkMode changes, and each
    // restart pushes the new flag to the system bars. Its onDispose is empty, so leaving
    // composition does not reset the bars.
    DisposableEffect(systemBarsController, isDarkMode) {
        systemBarsController.setDarkMode(isDarkMode)
        onDispose {}
    }

    // Every composable inside content reads these locals. LocalDarkTheme carries the same
    // isDarkMode that chose the palette, resources and icons, so they always agree.
    // LocalContentColor is given InterTypography.typography.
    CompositionLocalProvider(
        LocalColorPalette provides colorPalette,
        LocalContentColor provides contentColor,
        LocalDimensions provides dimensions,
        LocalResourceSet provides resourceSet,
        LocalIconSet provides iconSet,
        LocalDarkTheme provides isDarkMode,
    ) {
        // Placing MaterialTheme inside the provider lets content see both the Rally locals and the
        // Material3 colorScheme. Typography and shapes are not passed, so they stay at
        // MaterialTheme's defaults.
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}

// Walks the context wrappers up to the hosting activity
private tailrec fun Context.findWindow(): Window? = when (this) {
    is Activity -> window
    is ContextWrapper -> baseContext.findWindow()
    else -> null
}
