// Piece of unnamed/BarcelonaAreaScreens.kt (same directory); not compiled:
// AreaDetails' area type line, between the area's number badge and name (its first statement) and the operator's line
// (the first Text of the inner Column). It waits for ParkingAreaType.titleRes(), declared nowhere (the tree holds no
// title string per area type), and for AreaInfo2.bucket (AreaInfo, the area as pages show it, calls it areaType).
// (The page's other names: AreaInfo2 is AreaInfo (parkingAreaId is its areaNumber), state.areaInfo is the state's
// parentArea, MapStrings.choose_a_parking_area is R.string.choose_a_parking_area, RallyTheme's colours and texts are
// LocalColorPalette's and LocalAppTypography's, CloseIcon is the theme's close icon, AreaNumberBadge a caption text,
// RallyListItemGroup/RallyListItem.Default are RallyList/RallyListItem.Navigation with the segment as its text line;
// loadingPlaceholder(isLoading), declared nowhere, is left off the list's modifier.)

// Imports:
import net.quarotro.android.parkingarearepo.ParkingAreaType

        // The bucket string is mapped through ParkingAreaType.fromValue to pick a localized title
        // resource, so a label such as "NORMAL_BUCKET" is never shown raw.
        val areaType = stringResource(ParkingAreaType.fromValue(areaInfo.bucket).titleRes())

            Text(
                text = areaType,
                style = RallyTheme.text.body,
                color = RallyTheme.colors.textSecondary,
            )
