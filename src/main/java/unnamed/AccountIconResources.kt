package unnamed

import androidx.annotation.DrawableRes

/**
 * The rally icon set: one drawable per icon of the design system. ComposeFlavorTheme builds it for
 * the light and the dark theme and provides it as [LocalIcons].
 */
class AccountIconResources(
    @JvmField @DrawableRes val addCarIcon: Int,
    @JvmField @DrawableRes val addCreditCardIcon: Int,
    @JvmField @DrawableRes val addUserIcon: Int,
    @JvmField @DrawableRes val addIcon: Int,
    @JvmField @DrawableRes val arrowDownIcon: Int,
    @JvmField @DrawableRes val arrowLeftIcon: Int,
    @JvmField @DrawableRes val arrowRightIcon: Int,
    @JvmField @DrawableRes val arrowUpIcon: Int,
    @JvmField @DrawableRes val b2BIcon: Int,
    @JvmField @DrawableRes val calendarIcon: Int,
    @JvmField @DrawableRes val cameraParkingIonFilledIcon: Int,
    @JvmField @DrawableRes val cameraParkingIonIcon: Int,
    @JvmField @DrawableRes val carFilledIcon: Int,
    @JvmField @DrawableRes val ccs2PlugIcon: Int,
    @JvmField @DrawableRes val chademoPlugIcon: Int,
    @JvmField @DrawableRes val changeIcon: Int,
    @JvmField @DrawableRes val checkIcon: Int,
    @JvmField @DrawableRes val checkCircleIcon: Int,
    @JvmField @DrawableRes val chevronDownIcon: Int,
    @JvmField @DrawableRes val chevronLeftIcon: Int,
    @JvmField @DrawableRes val chevronRightIcon: Int,
    @JvmField @DrawableRes val chevronUpIcon: Int,
    @JvmField @DrawableRes val closeCircleIcon: Int,
    @JvmField @DrawableRes val closeLargeIcon: Int,
    @JvmField @DrawableRes val contextMenuIcon: Int,
    @JvmField @DrawableRes val directionsIcon: Int,
    @JvmField @DrawableRes val downloadIcon: Int,
    @JvmField @DrawableRes val electric1FilledIcon: Int,
    @JvmField @DrawableRes val electric1Icon: Int,
    @JvmField @DrawableRes val electric2Icon: Int,
    @JvmField @DrawableRes val evPlugIcon: Int,
    @JvmField @DrawableRes val evPlugFilledIcon: Int,
    @JvmField @DrawableRes val externalLinkIcon: Int,
    @JvmField @DrawableRes val filterIcon: Int,
    @JvmField @DrawableRes val findIcon: Int,
    @JvmField @DrawableRes val flagIcon: Int,
    @JvmField @DrawableRes val heartIcon: Int,
    @JvmField @DrawableRes val helpIcon: Int,
    @JvmField @DrawableRes val helpCircleIcon: Int,
    @JvmField @DrawableRes val hidePasswordIcon: Int,
    @JvmField @DrawableRes val importantIcon: Int,
    @JvmField @DrawableRes val invoiceIcon: Int,
    @JvmField @DrawableRes val locationIcon: Int,
    @JvmField @DrawableRes val locationFilledIcon: Int,
    @JvmField @DrawableRes val locationNoPermissionIcon: Int,
    @JvmField @DrawableRes val mailIcon: Int,
    @JvmField @DrawableRes val messageIcon: Int,
    @JvmField @DrawableRes val navigationMenuIcon: Int,
    @JvmField @DrawableRes val parkingFineIcon: Int,
    @JvmField @DrawableRes val parkingNotesIcon: Int,
    @JvmField @DrawableRes val parkingOffstreetIcon: Int,
    @JvmField @DrawableRes val parkingPInSquareIcon: Int,
    @JvmField @DrawableRes val parkingPIcon: Int,
    @JvmField @DrawableRes val phoneIcon: Int,
    @JvmField @DrawableRes val pinIcon: Int,
    @JvmField @DrawableRes val qrCodeIcon: Int,
    @JvmField @DrawableRes val pinFilledIcon: Int,
    @JvmField @DrawableRes val quickCardFilledIcon: Int,
    @JvmField @DrawableRes val quickCardIcon: Int,
    @JvmField @DrawableRes val referralIcon: Int,
    @JvmField @DrawableRes val reminderIcon: Int,
    @JvmField @DrawableRes val reservationIcon: Int,
    @JvmField @DrawableRes val schuko2PlugIcon: Int,
    @JvmField @DrawableRes val searchIcon: Int,
    @JvmField @DrawableRes val sendEmailIcon: Int,
    @JvmField @DrawableRes val settingsIcon: Int,
    @JvmField @DrawableRes val shareIcon: Int,
    @JvmField @DrawableRes val showPasswordIcon: Int,
    @JvmField @DrawableRes val starIcon: Int,
    @JvmField @DrawableRes val smartphoneIcon: Int,
    @JvmField @DrawableRes val subscriptionIcon: Int,
    @JvmField @DrawableRes val TrashIcon: Int,
    @JvmField @DrawableRes val type1PlugIcon: Int,
    @JvmField @DrawableRes val type2PlugIcon: Int,
    @JvmField @DrawableRes val userIcon: Int,
    @JvmField @DrawableRes val warningIcon: Int,
    @JvmField @DrawableRes val wifiIcon: Int,
    @JvmField @DrawableRes val carIcon: Int,
    @JvmField @DrawableRes val closeSmallIcon: Int,
    @JvmField @DrawableRes val coinsIcon: Int,
    @JvmField @DrawableRes val configurationIcon: Int,
    @JvmField @DrawableRes val creditCardIcon: Int,
    @JvmField @DrawableRes val directDebitIcon: Int,
    @JvmField @DrawableRes val firstPageIcon: Int,
    @JvmField @DrawableRes val infoIcon: Int,
    @JvmField @DrawableRes val lastPageIcon: Int,
    @JvmField @DrawableRes val linkIcon: Int,
    @JvmField @DrawableRes val textRowsIcon: Int,
    @JvmField @DrawableRes val timeIcon: Int,
    @JvmField @DrawableRes val walletIcon: Int,
    @JvmField @DrawableRes val thumbsDownIcon: Int,
    @JvmField @DrawableRes val thumbsUpIcon: Int,
    @JvmField @DrawableRes val stackedParkingIconIcon: Int,
    @JvmField @DrawableRes val stackedParkingIconFilledIcon: Int,
    @JvmField @DrawableRes val parkingSpaceNumberIcon: Int,
    @JvmField @DrawableRes val subscriptionEndsIcon: Int,
    @JvmField @DrawableRes val subscriptionStartsIcon: Int,
    @JvmField @DrawableRes val voiceModeIcon: Int,
    @JvmField @DrawableRes val muteIcon: Int,
    @JvmField @DrawableRes val unmuteIcon: Int,
    @JvmField @DrawableRes val chatbotIcon: Int,
    @JvmField @DrawableRes val humanAgentIcon: Int,
    @JvmField @DrawableRes val garageEntranceIcon: Int,
    @JvmField @DrawableRes val barrierIcon: Int,
    @JvmField @DrawableRes val starFilledIcon: Int,
    @JvmField @DrawableRes val discountFilledIcon: Int,
    @JvmField @DrawableRes val discountIcon: Int,
) {
    /**
     * The beacon permission sheet's icon (LocalDimens.current.bluetoothIcon; the set has no Bluetooth icon): the
     * set's wireless connection icon.
     */
    @JvmField @DrawableRes val bluetoothIcon: Int = wifiIcon

    // The names the rally catalog lists the icons by, each holding the icon above that it stands
    // for.
    @JvmField val addCar: Int = addCarIcon
    @JvmField val addCreditCard: Int = addCreditCardIcon
    @JvmField val addUser: Int = addUserIcon
    @JvmField val add: Int = addIcon
    @JvmField val arrowDown: Int = arrowDownIcon
    @JvmField val arrowLeft: Int = arrowLeftIcon
    @JvmField val arrowRight: Int = arrowRightIcon
    @JvmField val arrowUp: Int = arrowUpIcon
    @JvmField val b2B: Int = b2BIcon
    @JvmField val calendar: Int = calendarIcon
    @JvmField val cameraParkingFilled: Int = cameraParkingIonFilledIcon
    @JvmField val cameraParking: Int = cameraParkingIonIcon
    @JvmField val carFilled: Int = carFilledIcon
    @JvmField val ccs2Plug: Int = ccs2PlugIcon
    @JvmField val chademoPlug: Int = chademoPlugIcon
    @JvmField val change: Int = changeIcon
    @JvmField val check: Int = checkIcon
    @JvmField val checkCircle: Int = checkCircleIcon
    @JvmField val chevronDown: Int = chevronDownIcon
    @JvmField val chevronLeft: Int = chevronLeftIcon
    @JvmField val chevronRight: Int = chevronRightIcon
    @JvmField val chevronUp: Int = chevronUpIcon
    @JvmField val closeCircle: Int = closeCircleIcon
    @JvmField val closeLarge: Int = closeLargeIcon
    @JvmField val contextMenu: Int = contextMenuIcon
    @JvmField val directions: Int = directionsIcon
    @JvmField val download: Int = downloadIcon
    @JvmField val electric1Filled: Int = electric1FilledIcon
    @JvmField val electric1: Int = electric1Icon
    @JvmField val electric2: Int = electric2Icon
    @JvmField val evPlug: Int = evPlugIcon
    @JvmField val evPlugFilled: Int = evPlugFilledIcon
    @JvmField val externalLink: Int = externalLinkIcon
    @JvmField val filter: Int = filterIcon
    @JvmField val find: Int = findIcon
    @JvmField val flag: Int = flagIcon
    @JvmField val heart: Int = heartIcon
    @JvmField val help: Int = helpIcon
    @JvmField val helpCircle: Int = helpCircleIcon
    @JvmField val hidePassword: Int = hidePasswordIcon
    @JvmField val important: Int = importantIcon
    @JvmField val invoice: Int = invoiceIcon
    @JvmField val location: Int = locationIcon
    @JvmField val locationFilled: Int = locationFilledIcon
    @JvmField val locationNoPermission: Int = locationNoPermissionIcon
    @JvmField val mail: Int = mailIcon
    @JvmField val message: Int = messageIcon
    @JvmField val navigationMenu: Int = navigationMenuIcon
    @JvmField val parkingFine: Int = parkingFineIcon
    @JvmField val parkingNotes: Int = parkingNotesIcon
    @JvmField val parkingOffstreet: Int = parkingOffstreetIcon
    @JvmField val parkingPInSquare: Int = parkingPInSquareIcon
    @JvmField val parkingP: Int = parkingPIcon
    @JvmField val phone: Int = phoneIcon
    @JvmField val pin: Int = pinIcon
    @JvmField val qrCode: Int = qrCodeIcon
    @JvmField val pinFilled: Int = pinFilledIcon
    @JvmField val quickCardFilled: Int = quickCardFilledIcon
    @JvmField val quickCard: Int = quickCardIcon
    @JvmField val referral: Int = referralIcon
    @JvmField val reminder: Int = reminderIcon
    @JvmField val reservation: Int = reservationIcon
    @JvmField val schukoPlug: Int = schuko2PlugIcon
    @JvmField val search: Int = searchIcon
    @JvmField val sendEmail: Int = sendEmailIcon
    @JvmField val settings: Int = settingsIcon
    @JvmField val share: Int = shareIcon
    @JvmField val showPassword: Int = showPasswordIcon
    @JvmField val star: Int = starIcon
    @JvmField val smartphone: Int = smartphoneIcon
    @JvmField val subscription: Int = subscriptionIcon
    @JvmField val trash: Int = TrashIcon
    @JvmField val type1Plug: Int = type1PlugIcon
    @JvmField val type2Plug: Int = type2PlugIcon
    @JvmField val user: Int = userIcon
    @JvmField val warning: Int = warningIcon
    @JvmField val wifi: Int = wifiIcon
    @JvmField val car: Int = carIcon
    @JvmField val closeSmall: Int = closeSmallIcon
    @JvmField val coins: Int = coinsIcon
    @JvmField val configuration: Int = configurationIcon
    @JvmField val creditCard: Int = creditCardIcon
    @JvmField val directDebit: Int = directDebitIcon
    @JvmField val firstPage: Int = firstPageIcon
    @JvmField val info: Int = infoIcon
    @JvmField val lastPage: Int = lastPageIcon
    @JvmField val link: Int = linkIcon
    @JvmField val textRows: Int = textRowsIcon
    @JvmField val time: Int = timeIcon
    @JvmField val wallet: Int = walletIcon
    @JvmField val thumbsDown: Int = thumbsDownIcon
    @JvmField val thumbsUp: Int = thumbsUpIcon
    @JvmField val stackedParkingPin: Int = stackedParkingIconIcon
    @JvmField val stackedParkingPinFilled: Int = stackedParkingIconFilledIcon
    @JvmField val parkingSpaceNumber: Int = parkingSpaceNumberIcon
    @JvmField val subscriptionEnds: Int = subscriptionEndsIcon
    @JvmField val subscriptionStarts: Int = subscriptionStartsIcon
    @JvmField val voiceMode: Int = voiceModeIcon
    @JvmField val mute: Int = muteIcon
    @JvmField val unmute: Int = unmuteIcon
    @JvmField val chatbot: Int = chatbotIcon
    @JvmField val humanAgent: Int = humanAgentIcon
    @JvmField val garageEntrance: Int = garageEntranceIcon
    @JvmField val barrier: Int = barrierIcon
    @JvmField val starFilled: Int = starFilledIcon
    @JvmField val discountFilled: Int = discountFilledIcon
    @JvmField val discount: Int = discountIcon
    // Other names screens read some icons by.
    @JvmField val plus: Int = addIcon
    @JvmField val plusIcon: Int = addIcon
    @JvmField val checkmark: Int = checkIcon
    // The add/edit e-mail page's bullet points (a check, as the app's other bullet list draws them).
    @JvmField val bulletPoint: Int = checkIcon
    @JvmField val close: Int = closeLargeIcon
    // The business details page's edit details row.
    @JvmField val edit: Int = changeIcon
    @JvmField val closeIcon: Int = closeLargeIcon
    @JvmField val passwordVisibleIcon: Int = showPasswordIcon
    @JvmField val passwordHiddenIcon: Int = hidePasswordIcon
    @JvmField val alert: Int = warningIcon
    // The payment exit confirmation's icon (PaymentExitConfirmationDialog): the warning icon.
    @JvmField val paymentExitIcon: Int = warningIcon
    @JvmField val back: Int = arrowLeftIcon
    // The full-screen popup's message icons: a check in a circle for success, a cross in a circle for an error.
    @JvmField val successIcon: Int = checkCircleIcon
    @JvmField val errorIcon: Int = closeCircleIcon
    // The home's charging mini card: a running charging's bolt (filled), a stopped charging's (outlined), a failed
    // start's cross in a circle (the popup's error icon).
    @JvmField val charging: Int = electric1FilledIcon
    @JvmField val chargingStopped: Int = electric1Icon
    @JvmField val error: Int = closeCircleIcon
    // The offstreet connection banner's icons: online the wifi icon, offline the tree's ic_offline (UiDrawableIds).
    @JvmField val onlineIconRes: Int = wifiIcon
    @JvmField val offlineIconRes: Int = UiDrawableIds.ic_offline
    // The ongoing ANPR page's camera-park opt-in card (AnprOptInUpsell): the icon set holds no opt-in icon under a
    // name of its own, so the card shows the camera parking icon, as the page's header does.
    @JvmField val optInIcon: Int = cameraParkingIonIcon
    // The upsell's AB page illustrations (UpsellScreens: the QuaroTro Go card, the B2B card): the icon set holds none,
    // so each is its placeholder drawable.
    @JvmField val upsellGoIllustration: Int = R.drawable.upsell_go_illustration
    @JvmField val upsellB2bIllustration: Int = R.drawable.upsell_b2b_illustration
    // The debug menu's "Rally Spectator" row (FeatureFlagsScreenContent reads it as Int?): the icon set holds no
    // drawable for it, so the row stands without an icon.
    @JvmField val spectatorIcon: Int? = null
    // The icon a row or preview shows when none is given (the catalogue's icon button page starts from it; the
    // selection section's area details row in src/outside, not highlighted, reads it): the parking P, the app's own mark.
    @JvmField val defaultIcon: Int = parkingPIcon
    // The design catalogue's entries (SpectatorItemList): the icon set holds no drawable for them, so each is a plain
    // placeholder shape (drawable/rally_spectator_*).
    @JvmField val typography: Int = R.drawable.rally_spectator_typography
    @JvmField val colors: Int = R.drawable.rally_spectator_colors
    @JvmField val icons: Int = R.drawable.rally_spectator_icons
    @JvmField val images: Int = R.drawable.rally_spectator_images
    @JvmField val illustrations: Int = R.drawable.rally_spectator_illustrations
    @JvmField val buttons: Int = R.drawable.rally_spectator_buttons
    @JvmField val banners: Int = R.drawable.rally_spectator_banners
    @JvmField val textInput: Int = R.drawable.rally_spectator_text_input
    @JvmField val badges: Int = R.drawable.rally_spectator_badges
    @JvmField val progress: Int = R.drawable.rally_spectator_progress
    @JvmField val switches: Int = R.drawable.rally_spectator_switches
    @JvmField val checkboxes: Int = R.drawable.rally_spectator_checkboxes
    @JvmField val bottomSheet: Int = R.drawable.rally_spectator_bottom_sheet
    @JvmField val tabRow: Int = R.drawable.rally_spectator_tab_row
    @JvmField val fullScreen: Int = R.drawable.rally_spectator_full_screen
    @JvmField val iconButton: Int = R.drawable.rally_spectator_icon_button
    @JvmField val topBar: Int = R.drawable.rally_spectator_top_bar
    @JvmField val emptyState: Int = R.drawable.rally_spectator_empty_state
    // The catalogue's notification dot page counts down with it (AppTheme.icons.minus); the set holds no minus icon, so it is
    // a plain bar (drawable/rally_icon_minus).
    @JvmField val minus: Int = R.drawable.rally_icon_minus
    // The catalogue's buttons page shows it in the five buttons when its Icon switch is on (LocalRallyIcons.sampleIcon): a
    // plain placeholder shape (drawable/rally_spectator_sample_icon).
    @JvmField val sampleIcon: Int = R.drawable.rally_spectator_sample_icon
    // The catalogue's empty state page shows it as its Icon kind (AppTheme.icons.apple); the set holds no such icon, so it
    // is a plain placeholder shape (drawable/rally_spectator_apple).
    @JvmField val apple: Int = R.drawable.rally_spectator_apple
}
