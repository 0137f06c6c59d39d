package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Holds the flat colour roles followed by per-component colour groups. As a plain class, not a
 * data class, it gets equals, hashCode and toString only from the hand-written overrides below.
 * Each of the three must list every constructor property. A property left out of one of them
 * breaks the equals/hashCode contract or hides that property from logs.
 */
public class ThemeColors(
    public val divider: Color,
    public val charging: Color,
    public val errorContainer: Color,
    public val error: Color,
    public val infoContainer: Color,
    public val info: Color,
    public val onCharging: Color,
    public val onErrorContainer: Color,
    public val onError: Color,
    public val onInfoContainer: Color,
    public val onInfo: Color,
    public val onParking: Color,
    public val onPrimaryContainer: Color,
    public val onPrimary: Color,
    public val onSecondary: Color,
    public val onSuccessContainer: Color,
    public val onSuccess: Color,
    public val onSurface: Color,
    public val onSurfaceVariant: Color,
    public val onWarningContainer: Color,
    public val onWarning: Color,
    public val outline: Color,
    public val outlineVariant: Color,
    public val parking: Color,
    public val primaryContainer: Color,
    public val primary: Color,
    public val secondary: Color,
    public val successContainer: Color,
    public val success: Color,
    public val surfaceBright: Color,
    public val surfaceContainer: Color,
    public val surface: Color,
    public val warningContainer: Color,
    public val warning: Color,
    public val badge: BadgeColors,
    public val banner: BannerColors,
    public val button: ButtonColors,
    public val checkbox: CheckboxColors,
    public val emotionalIcon: EmotionalIconColors,
    public val fullScreenPopup: FullScreenPopupColors,
    public val inputField: InputFieldColors,
    public val listItem: TextColorScheme,
    public val loader: ProgressColorScheme,
    public val navigationIconButton: NavigationIconButtonColors,
    public val notificationDot: NotificationDotColors,
    public val radioButton: RadioButtonColors,
    public val scrim: OnSurfaceScrimColor,
    public val segmentedButton: NavigationColorScheme,
    public val snackbar: StatusColors,
    public val switch: SwitchColors,
    public val tabView: TabViewColors,
    public val topBar: ScrimColors,
    public val wheel: WheelColors
) {
    // The names the screens read the palette by, each standing for one of the roles above. They
    // are read-only views of the constructor properties, so equals, hashCode and toString need
    // not list them.
    // Text and icons drawn on a surface: onSurface.
    public val textPrimary: Color get() = onSurface
    public val text: Color get() = onSurface
    public val textColor: Color get() = onSurface
    public val primaryText: Color get() = onSurface
    public val bodyText: Color get() = onSurface
    public val bodyTextColor: Color get() = onSurface
    public val textBody: Color get() = onSurface
    public val textHeading: Color get() = onSurface
    public val titleText: Color get() = onSurface
    public val headerText: Color get() = onSurface
    public val textDefault: Color get() = onSurface
    public val headingTextColor: Color get() = onSurface
    public val headerTextColor: Color get() = onSurface
    public val deep: Color get() = onSurface
    public val onSurfaceColor: Color get() = onSurface
    public val contentPrimary: Color get() = onSurface
    public val content: Color get() = onSurface
    public val contentColor: Color get() = onSurface
    public val onBackground: Color get() = onSurface
    public val foreground: Color get() = onSurface
    public val foregroundDefault: Color get() = onSurface
    public val iconTint: Color get() = onSurface
    public val iconColor: Color get() = onSurface
    public val iconPrimary: Color get() = onSurface
    public val icon: Color get() = onSurface
    // Secondary text and icons on a surface: onSurfaceVariant.
    public val textSecondary: Color get() = onSurfaceVariant
    public val secondaryText: Color get() = onSurfaceVariant
    public val secondaryTextColor: Color get() = onSurfaceVariant
    public val sectionTitle: Color get() = onSurfaceVariant
    public val secondaryContent: Color get() = onSurfaceVariant
    public val contentSecondary: Color get() = onSurfaceVariant
    public val subtle: Color get() = onSurfaceVariant
    public val textSubtle: Color get() = onSurfaceVariant
    // The card removal's error sheet: its title (gray9) and message (gray8).
    public val gray9: Color get() = onSurface
    public val gray8: Color get() = onSurfaceVariant
    public val iconSecondary: Color get() = onSurfaceVariant
    public val tertiaryText: Color get() = onSurfaceVariant
    // The charging confirmation's area row: its message and info icon.
    public val textTertiary: Color get() = onSurfaceVariant
    public val dragHandle: Color get() = onSurfaceVariant
    // Screen and sheet backgrounds: surface.
    public val background: Color get() = surface
    // The scaffold's container (SnackbarHost2): the background.
    public val containerColor: Color get() = surface
    public val backgroundColor: Color get() = surface
    public val backgroundPrimary: Color get() = surface
    public val screenBackground: Color get() = surface
    // A card standing on the screen (the upsell's package card, the charging confirmation's area row): surfaceContainer.
    public val cardBackground: Color get() = surfaceContainer
    // A full-screen popup's background (the upsell's C page): surface.
    public val popupBackgroundColor: Color get() = surface
    // A badge's background and text (the upsell's free trial badge): the badge colours' info pair.
    public val badgeBackground: Color get() = badge.info
    public val badgeText: Color get() = badge.onInfo
    public val surfaceColor: Color get() = surface
    public val surfacePrimary: Color get() = surface
    public val sheetBackground: Color get() = surface
    public val primaryBackground: Color get() = surface
    // The add/edit e-mail page's loading page (it stands in place of the page).
    public val loadingBackground: Color get() = surface
    // A second surface level: surfaceContainer.
    public val surfaceSecondary: Color get() = surfaceContainer
    // The ongoing charging page's add-parking banner: the info banner's container.
    public val bannerBackground: Color get() = infoContainer
    // The charging area page's operator note flashes in this colour when the page opens highlighted: the info container.
    public val backgroundHighlight: Color get() = infoContainer
    public val backgroundSecondary: Color get() = surfaceContainer
    // Accents, links and actions: primary.
    public val accent: Color get() = primary
    public val primaryColor: Color get() = primary
    public val primaryAccent: Color get() = primary
    public val link: Color get() = primary
    public val textLink: Color get() = primary
    public val action: Color get() = primary
    public val actionColor: Color get() = primary
    public val textAction: Color get() = primary
    public val interactive: Color get() = primary
    public val progressIndicator: Color get() = primary
    public val tabIndicator: Color get() = primary
    // Borders and strokes: outline.
    public val border: Color get() = outline
    public val strokeColor: Color get() = outline
    public val outlineColor: Color get() = outline
    public val outlineTint: Color get() = outline
    // Dividers: divider.
    public val dividerColor: Color get() = divider
    public val lineColor: Color get() = divider
    // Negative feedback: error.
    public val errorColor: Color get() = error
    public val danger: Color get() = error
    public val iconError: Color get() = error
    public val textNegative: Color get() = error
    public val negativeContent: Color get() = error
    public val errorHeaderColor: Color get() = error
    // Negative feedback surfaces: errorContainer.
    public val surfaceNegative: Color get() = errorContainer
    // Positive feedback: success.
    public val textPositive: Color get() = success
    // Positive feedback surfaces: successContainer.
    public val surfacePositive: Color get() = successContainer
    // A finished charging's status icon: success.
    public val doneIconTint: Color get() = success
    // Warning icons: warning.
    public val iconWarning: Color get() = warning
    public val alert: Color get() = warning
    // Info surfaces: infoContainer.
    public val infoSurface: Color get() = infoContainer
    // Info icons: info.
    public val infoIconTint: Color get() = info
    // Charging (EV) marks: charging.
    public val chargingIconTint: Color get() = charging
    public val evChargingIcon: Color get() = charging
    public val evcAccent: Color get() = charging
    public val chargingProgress: Color get() = charging
    public val connectedIconTint: Color get() = charging
    // A charging area's number (AreaNumberDisplay): charging.
    public val chargingAreaNumberText: Color get() = charging
    // Parking marks: parking.
    public val parkingIcon: Color get() = parking
    public val parkingProgress: Color get() = parking
    // A parking area's number (AreaNumberDisplay): parking.
    public val parkingAreaNumberText: Color get() = parking
    // The unfilled part of a progress ring: surfaceContainer.
    public val progressTrack: Color get() = surfaceContainer
    // The close icon of a top bar is a navigation icon button: navigationIconButton. Named for
    // Java callers, which cannot call the mangled getter of a Color property.
    public val closeIconTint: Color @JvmName("getCloseIconTint") get() = navigationIconButton.onSurfaceColor
    // onSurface under an unmangled getter name, for compiled-form Java callers (ActionSheetContent reads getOnSurface()).
    public val onSurfaceUnmangled: Color @JvmName("getOnSurface") get() = onSurface
    // onSurfaceVariant likewise (DirectDebitInfoContent, PlugListItemContent, ReliabilityInfoContent and
    // WheelScreenContentRenderer read getOnSurfaceVariant()).
    public val onSurfaceVariantUnmangled: Color @JvmName("getOnSurfaceVariant") get() = onSurfaceVariant
    // The feedback colours (success, warning, info and error, with their containers) are the
    // banner group.
    public val feedback: BannerColors get() = banner
    // The progress indicator reads the loader group.
    public val indicator: ProgressColorScheme get() = loader
    // Selection controls read the radio button group.
    public val selection: RadioButtonColors get() = radioButton
    // Secondary: secondary.
    public val secondaryColor: Color get() = secondary
    // A text button's label (the cancel and text buttons' labels): secondary, as the rally TextButton's content.
    public val textButtonColor: Color get() = secondary
    // The catalogue's bottom sheet page (BottomSheetScreens): its labels, chip borders and default tint (basicLightDefault)
    // are the default content colour, onSurface; the action editors' cards (basicLightMedium) a card's surfaceContainer;
    // an unpicked chip (basicDarkHigh) the surface; the icon box's border (borderDefault) the outline.
    public val basicLightDefault: Color get() = onSurface
    public val basicLightMedium: Color get() = surfaceContainer
    public val basicDarkHigh: Color get() = surface
    public val borderDefault: Color get() = outline

    public companion object {
        /** The palette of the current rally theme, as [LocalColorPalette] holds it. */
        public val current: ThemeColors
            @Composable @ReadOnlyComposable get() = LocalColorPalette.current

        /** The same palette, called as a function by the colour token list. */
        @Composable
        @ReadOnlyComposable
        public fun current(): ThemeColors = LocalColorPalette.current
    }

    // Structural equality over all 53 constructor properties: 34 single colours and 19 component
    // groups.
    override fun equals(other: Any?): Boolean {
        // The same instance is equal without comparing any property.
        if (this === other) return true
        // The class is final, so this is-check accepts only ThemeColors instances. A null argument
        // also fails here.
        if (other !is ThemeColors) return false
        // Each property's own equals decides, so nested groups compare however their types define
        // equality. The first mismatch returns false, and the order only affects speed.
        if (divider != other.divider) return false
        if (charging != other.charging) return false
        if (errorContainer != other.errorContainer) return false
        if (error != other.error) return false
        if (infoContainer != other.infoContainer) return false
        if (info != other.info) return false
        if (onCharging != other.onCharging) return false
        if (onErrorContainer != other.onErrorContainer) return false
        if (onError != other.onError) return false
        if (onInfoContainer != other.onInfoContainer) return false
        if (onInfo != other.onInfo) return false
        if (onParking != other.onParking) return false
        if (onPrimaryContainer != other.onPrimaryContainer) return false
        if (onPrimary != other.onPrimary) return false
        if (onSecondary != other.onSecondary) return false
        if (onSuccessContainer != other.onSuccessContainer) return false
        if (onSuccess != other.onSuccess) return false
        if (onSurface != other.onSurface) return false
        if (onSurfaceVariant != other.onSurfaceVariant) return false
        if (onWarningContainer != other.onWarningContainer) return false
        if (onWarning != other.onWarning) return false
        if (outline != other.outline) return false
        if (outlineVariant != other.outlineVariant) return false
        if (parking != other.parking) return false
        if (primaryContainer != other.primaryContainer) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (successContainer != other.successContainer) return false
        if (success != other.success) return false
        if (surfaceBright != other.surfaceBright) return false
        if (surfaceContainer != other.surfaceContainer) return false
        if (surface != other.surface) return false
        if (warningContainer != other.warningContainer) return false
        if (warning != other.warning) return false
        // The component groups are compared from here on, after the flat colour roles.
        if (badge != other.badge) return false
        if (banner != other.banner) return false
        if (button != other.button) return false
        if (checkbox != other.checkbox) return false
        if (emotionalIcon != other.emotionalIcon) return false
        if (fullScreenPopup != other.fullScreenPopup) return false
        if (inputField != other.inputField) return false
        if (listItem != other.listItem) return false
        if (loader != other.loader) return false
        if (navigationIconButton != other.navigationIconButton) return false
        if (notificationDot != other.notificationDot) return false
        if (radioButton != other.radioButton) return false
        if (scrim != other.scrim) return false
        if (segmentedButton != other.segmentedButton) return false
        if (snackbar != other.snackbar) return false
        if (switch != other.switch) return false
        if (tabView != other.tabView) return false
        if (topBar != other.topBar) return false
        if (wheel != other.wheel) return false
        return true
    }

    // Combines all 53 properties in constructor order with the usual 31 multiplier. Every property
    // used here is also compared in equals, so equal themes always give equal hashes. With two
    // properties a and b the result would be 31 * a.hashCode() + b.hashCode().
    override fun hashCode(): Int {
        // There are no null checks because every property has a non-null type.
        var result = divider.hashCode()
        // Int arithmetic wraps on overflow without error, and hashing tolerates that. Reordering
        // these lines changes the hash values but keeps them consistent with equals.
        result = 31 * result + charging.hashCode()
        result = 31 * result + errorContainer.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + infoContainer.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + onCharging.hashCode()
        result = 31 * result + onErrorContainer.hashCode()
        result = 31 * result + onError.hashCode()
        result = 31 * result + onInfoContainer.hashCode()
        result = 31 * result + onInfo.hashCode()
        result = 31 * result + onParking.hashCode()
        result = 31 * result + onPrimaryContainer.hashCode()
        result = 31 * result + onPrimary.hashCode()
        result = 31 * result + onSecondary.hashCode()
        result = 31 * result + onSuccessContainer.hashCode()
        result = 31 * result + onSuccess.hashCode()
        result = 31 * result + onSurface.hashCode()
        result = 31 * result + onSurfaceVariant.hashCode()
        result = 31 * result + onWarningContainer.hashCode()
        result = 31 * result + onWarning.hashCode()
        result = 31 * result + outline.hashCode()
        result = 31 * result + outlineVariant.hashCode()
        result = 31 * result + parking.hashCode()
        result = 31 * result + primaryContainer.hashCode()
        result = 31 * result + primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + successContainer.hashCode()
        result = 31 * result + success.hashCode()
        result = 31 * result + surfaceBright.hashCode()
        result = 31 * result + surfaceContainer.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + warningContainer.hashCode()
        result = 31 * result + warning.hashCode()
        result = 31 * result + badge.hashCode()
        result = 31 * result + banner.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + checkbox.hashCode()
        result = 31 * result + emotionalIcon.hashCode()
        result = 31 * result + fullScreenPopup.hashCode()
        result = 31 * result + inputField.hashCode()
        result = 31 * result + listItem.hashCode()
        result = 31 * result + loader.hashCode()
        result = 31 * result + navigationIconButton.hashCode()
        result = 31 * result + notificationDot.hashCode()
        result = 31 * result + radioButton.hashCode()
        result = 31 * result + scrim.hashCode()
        result = 31 * result + segmentedButton.hashCode()
        result = 31 * result + snackbar.hashCode()
        result = 31 * result + switch.hashCode()
        result = 31 * result + tabView.hashCode()
        result = 31 * result + topBar.hashCode()
        result = 31 * result + wheel.hashCode()
        return result
    }

    // Prints every property as name=value in constructor order. Nested groups print through their
    // own toString.
    override fun toString(): String {
        return "RallyColorTheme(" +
                "divider=$divider" +
                ", charging=$charging" +
                ", errorContainer=$errorContainer" +
                ", error=$error" +
                ", infoContainer=$infoContainer" +
                ", info=$info" +
                ", onCharging=$onCharging" +
                ", onErrorContainer=$onErrorContainer" +
                ", onError=$onError" +
                ", onInfoContainer=$onInfoContainer" +
                ", onInfo=$onInfo" +
                ", onParking=$onParking" +
                ", onPrimaryContainer=$onPrimaryContainer" +
                ", onPrimary=$onPrimary" +
                ", onSecondary=$onSecondary" +
                ", onSuccessContainer=$onSuccessContainer" +
                ", onSuccess=$onSuccess" +
                ", onSurface=$onSurface" +
                ", onSurfaceVariant=$onSurfaceVariant" +
                ", onWarningContainer=$onWarningContainer" +
                ", onWarning=$onWarning" +
                ", outline=$outline" +
                ", outlineVariant=$outlineVariant" +
                ", parking=$parking" +
                ", primaryContainer=$primaryContainer" +
                ", primary=$primary" +
                ", secondary=$secondary" +
                ", successContainer=$successContainer" +
                ", success=$success" +
                ", surfaceBright=$surfaceBright" +
                ", surfaceContainer=$surfaceContainer" +
                ", surface=$surface" +
                ", warningContainer=$warningContainer" +
                ", warning=$warning" +
                ", badge=$badge" +
                ", banner=$banner" +
                ", button=$button" +
                ", checkbox=$checkbox" +
                ", emotionalIcon=$emotionalIcon" +
                ", fullScreenPopup=$fullScreenPopup" +
                ", inputField=$inputField" +
                ", listItem=$listItem" +
                ", loader=$loader" +
                ", navigationIconButton=$navigationIconButton" +
                ", notificationDot=$notificationDot" +
                ", radioButton=$radioButton" +
                ", scrim=$scrim" +
                ", segmentedButton=$segmentedButton" +
                ", snackbar=$snackbar" +
                ", switch=$switch" +
                ", tabView=$tabView" +
                ", topBar=$topBar" +
                ", wheel=$wheel)"
    }
}
