// Piece of unnamed/TopBarComposables.kt (same directory); not compiled. Moved verbatim in session 9 wave 20 (cards): the
// area/title top bar TopBar(scrollBehavior, areaName, title, onBack, onInfo, onCancel), so that the rest of the file
// (titleConfig, navigationIcon, defaultTopBarShape, which the active sessions list page uses) compiles.
// WAITS FOR: LocalIllustrations (declared nowhere; 8 pending files read it: parkingArea, notificationPrimer, thankYou ...)
// and ColorPalette.areaIconColor (ColorPalette has no such colour).
// Joins found (devopts4): parkingArea is LocalIconSet.current.parkingAreaIcon, areaIconColor is ColorPalette.parkingIcon.
// Its one caller is the pending ComposeLambda2 (Java); once in the file, Kotlin's TopBar(onBack = ...) { ... } calls of
// TopBarKt's TopBar become ambiguous (the trailing lambda fits onCancel): it waits here until ComposeLambda2 comes in.

import androidx.compose.material3.TopAppBarScrollBehavior

@Composable
fun TopBar(
    scrollBehavior: TopAppBarScrollBehavior = defaultTopBarShape(),
    areaName: String = "",
    title: String = "",
    onBack: (() -> Unit)? = null,
    onInfo: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
) {
    // A non-blank area name wins over the title, and a non-blank title wins over the empty
    // fallback.
    val titleConfig = when {
        areaName.isNotBlank() -> TopBarConfig.Area(
            icon = AreaType(
                LocalIllustrations.current.parkingArea,
                LocalColorPalette.current.areaIconColor
            ),
            text = areaName
        )

        // A given text title scrolls with the bar (dynamic); the empty fallback stays static.
        title.isNotBlank() -> title.titleConfig(true)

        else -> "".titleConfig(false)
    }

    // With no onBack the navigation icon is hidden and the click handler is a no-op.
    TopBar(
        scrollBehavior = scrollBehavior,
        config = titleConfig,
        showBackArrow = onBack != null,
        onBackClick = onBack ?: {},
        trailingIcon = navigationIcon(
            onInfo = onInfo,
            onCancel = onCancel
        ),
    )
}


