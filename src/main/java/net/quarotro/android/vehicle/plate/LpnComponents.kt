/*
 * Turns car records into list-item data and draws that data as a licence plate with text beneath
 * or beside it. Car.toVehicleListItemUiModel goes through createPlate into VehicleListItemData,
 * which VehicleListItem and VehicleSummaryLine read. Both of those call nonBlankLines for their
 * text and LpnContent for the plate. LpnContent picks sizes from LpnStyle, changes them by country
 * code, and then lays out a coloured strip and the number. Restricted vehicles get a warning text
 * in place of the description.
 */
package net.quarotro.android.vehicle.plate

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.R
import net.quarotro.android.carrepo.models.Car
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import unnamed.Badge
import unnamed.LicensePlateData
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.VehicleListItemData
import unnamed.toCarModel

/**
 * Reads the licence number, country code and region code through toCarModel(); the selection flag
 * is the only value not taken from the Car.
 */
fun Car.toVehicleListItemUiModel(isSelected: Boolean): VehicleListItemData =
    createPlate(
        licenseNumber = toCarModel().licenseNumber,
        vehicleType = toCarModel().countryCode,
        vehicleCategoryLabel = toCarModel().regionCode,
        nickname = nickname,
        make = carMaker,
        model = model,
        isEnabled = isEnabled,
        isDefault = isDefault,
        isSelected = isSelected,
    )

fun createPlate(
    licenseNumber: String,
    vehicleType: String?,
    vehicleCategoryLabel: String?,
    nickname: String?,
    make: String?,
    model: String?,
    isEnabled: Boolean,
    isDefault: Boolean,
    isSelected: Boolean,
): VehicleListItemData {
    // showDefaultBadge is always true here, so for these items only isDefault decides whether
    // VehicleListRow shows the default badge.
    return VehicleListItemData(
        licenseNumber = licenseNumber,
        countryCode = vehicleType,
        vehicleCategoryLabel = vehicleCategoryLabel,
        nickname = nickname,
        make = make,
        model = model,
        isRestricted = isEnabled,
        showDefaultBadge = true,
        isDefault = isDefault,
        isSelected = isSelected,
    )
}

/**
 * Non-blank lines of nickname, "make model" and category label,
 * or null when there are none or the vehicle is restricted.
 */
internal fun nonBlankLines(
    nickname: String?,
    vehicleCategoryLabel: String?,
    isRestricted: Boolean,
    make: String?,
    model: String?,
): ArrayList<String>? {
    // A blank make or model counts as missing, so a whitespace-only value never adds a stray space
    // to the joined name.
    val nonBlankMake: String? = make?.takeUnless { it.isBlank() }
    val nonBlankModel: String? = model?.takeUnless { it.isBlank() }
    // Joins both when present and otherwise uses whichever exists: make Ford with model Focus
    // gives "Ford Focus", make Ford with a blank model gives "Ford", and no make with model Focus
    // gives "Focus".
    val vehicle: String? = if (nonBlankMake != null) {
        nonBlankModel?.let { modelValue -> "$nonBlankMake $modelValue" } ?: nonBlankMake
    } else {
        nonBlankModel
    }

    // Null entries are dropped first, then a blank nickname or category label is filtered out, and
    // the order stays nickname, vehicle, category; a restricted vehicle gets null even when lines
    // exist.
    return listOfNotNull(nickname, vehicle, vehicleCategoryLabel)
        .filterTo(ArrayList()) { it.isNotBlank() }
        .takeUnless { it.isEmpty() || isRestricted }
}

/**
 * Draws a bordered plate with a dark blue strip on the left and the centred licence number on a
 * coloured field, sized by lpnStyle and then adjusted by the country code.
 */
@SuppressLint("RallyTypographyUsage")
@Composable
fun LpnContent(
    data: LicensePlateData,
    modifier: Modifier = Modifier,
    lpnStyle: LpnStyle = LpnStyle.MEDIUM,
) {
    val plateShape = RoundedCornerShape(4.dp)
    // This is a var because the country branches below replace it with changed copies; the three
    // styles share the white background and differ in size, strip width, text style and padding.
    var lpnComponentParams = when (lpnStyle) {
        LpnStyle.SMALL -> LpnComponentParams(
            minHeight = 28.dp,
            minWidth = 102.dp,
            euStripWidth = 12.dp,
            lpnTextStyle = PlateTheme.Typography.captionStyle,
            lpnContentBackground = PlateTheme.Colors.white,
            padding = 4.dp,
        )

        LpnStyle.MEDIUM -> LpnComponentParams(
            minHeight = 32.dp,
            minWidth = 140.dp,
            euStripWidth = 16.dp,
            lpnTextStyle = PlateTheme.Typography.bodyStyle,
            lpnContentBackground = PlateTheme.Colors.white,
            padding = 4.dp,
        )

        LpnStyle.LARGE -> LpnComponentParams(
            minHeight = 48.dp,
            minWidth = 240.dp,
            euStripWidth = 26.dp,
            lpnTextStyle = PlateTheme.Typography.titleStyle,
            lpnContentBackground = PlateTheme.Colors.white,
            padding = 8.dp,
        )
    }

    val countryCode = data.countryCode
    // Codes are compared case-insensitively: GB maps to UK, and US, MX and CA share the US look;
    // any code not listed falls to EU.
    val countrySpecificCategory = when {
        countryCode.equals("GB", ignoreCase = true) -> LpnStyleHelper.CountrySpecificCategory.UK
        countryCode.equals("NL", ignoreCase = true) -> LpnStyleHelper.CountrySpecificCategory.NL
        countryCode.equals("US", ignoreCase = true) ||
            countryCode.equals("MX", ignoreCase = true) ||
            countryCode.equals("CA", ignoreCase = true) -> LpnStyleHelper.CountrySpecificCategory.US

        else -> LpnStyleHelper.CountrySpecificCategory.EU
    }
    when (countrySpecificCategory) {
        LpnStyleHelper.CountrySpecificCategory.EU -> {
            // no changes to the default style
        }

        // UK plates lose the strip, which becomes 0 dp wide, and use the light background.
        LpnStyleHelper.CountrySpecificCategory.UK -> {
            lpnComponentParams =
                lpnComponentParams.copy(lpnContentBackground = PlateTheme.Colors.lightBackground)
            lpnComponentParams = lpnComponentParams.copy(euStripWidth = 0.dp)
        }

        // NL keeps the strip and changes only the background, to light gray.
        LpnStyleHelper.CountrySpecificCategory.NL -> {
            lpnComponentParams =
                lpnComponentParams.copy(lpnContentBackground = PlateTheme.Colors.lightGray)
        }

        // US-style plates drop the strip, swap to a per-style text style and get their own minimum
        // size.
        LpnStyleHelper.CountrySpecificCategory.US -> {
            lpnComponentParams = lpnComponentParams.copy(
                euStripWidth = 0.dp
            )
            val typography = when (lpnStyle) {
                LpnStyle.SMALL -> PlateTheme.Typography.footnoteStyle
                LpnStyle.MEDIUM -> PlateTheme.Typography.subtitleStyle
                LpnStyle.LARGE -> PlateTheme.Typography.labelStyle
            }
            lpnComponentParams = lpnComponentParams.copy(lpnTextStyle = typography)

            // For MEDIUM this gives a minimum of 101 by 40 dp, replacing the base 140 by 32 dp.
            var (newWidth, newHeight) = when (lpnStyle) {
                LpnStyle.SMALL -> Pair(82, 32)

                LpnStyle.MEDIUM -> Pair(101, 40)

                LpnStyle.LARGE -> Pair(177, 62)
            }
            // Only SMALL narrows the padding, to 2 dp; null makes the elvis below keep the base 4
            // dp for MEDIUM and 8 dp for LARGE.
            val padding = if (lpnStyle == LpnStyle.SMALL) 2.dp else null

            lpnComponentParams = lpnComponentParams.copy(
                minHeight = newHeight.dp,
                minWidth = newWidth.dp,
                padding = padding ?: lpnComponentParams.padding
            )
        }
    }

    // The clip after the border makes the strip and field backgrounds follow the 4 dp rounded
    // corners. IntrinsicSize.Min height lets both boxes fill the text's height, and the default
    // minimum size stops a short number from shrinking the plate.
    Row(
        modifier = modifier
            .border(2.dp, PlateTheme.Colors.border, plateShape)
            .clip(plateShape)
            .defaultMinSize(
                minWidth = lpnComponentParams.minWidth,
                minHeight = lpnComponentParams.minHeight,
            )
            .height(IntrinsicSize.Min)
            .width(IntrinsicSize.Max),
    ) {
        // When euStripWidth is 0 dp this box takes no space, so UK and US plates show only the
        // field.
        Box(
            Modifier
                .fillMaxHeight()
                .width(lpnComponentParams.euStripWidth)
                .background(
                    PlateTheme.Colors.darkBlue,
                    RectangleShape
                )
        )
        // weight(1f) gives the field all the width left after the strip, and the number is centred
        // inside it.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(
                    lpnComponentParams.lpnContentBackground,
                    RectangleShape
                ),
            contentAlignment = Alignment.Center,
        ) {
            // With maxLines set to 1 the number never wraps, so the plate's intrinsic max width
            // follows the single-line width of the text.
            Text(
                text = data.licenseNumber,
                modifier = Modifier.padding(lpnComponentParams.padding),
                maxLines = 1,
                style = lpnComponentParams.lpnTextStyle
            )
        }
    }
}

@Composable
fun VehicleListRow(
    data: LicensePlateData,
    isDefault: Boolean,
    showDefaultBadge: Boolean,
    modifier: Modifier,
    description: RallyListItem.Subtitle?,
    status: RallyListItem.TextRow?,
) {
    // Stacks the plate, description, status and badge with 8 dp gaps; each part after the plate is
    // drawn only when it is supplied.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        LpnContent(data, lpnStyle = LpnStyle.SMALL)
        val listItem = RallyListRow.Slots
        description?.let {
            // Only the Lines subtitle is drawn; any other Subtitle subtype adds nothing.
            when (it) {
                is RallyListItem.Subtitle.Lines -> {
                    listItem.DescriptionLines(it)
                }
            }
        }

        status?.let {
            listItem.Status(it, true)
        }

        // The badge needs both flags to be true.
        if (showDefaultBadge && isDefault) {
            Badge(
                stringResource(R.string.vehiclemanagement_default_vehicle_badge),
                BadgeType.NEUTRAL,
            )
        }
    }
}

@Composable
fun VehicleListItem(
    data: VehicleListItemData,
    modifier: Modifier = Modifier,
    // not read by the item itself
    enabled: Boolean = true,
) {
    // Restricted vehicles get null here, so they show no description and only the negative status
    // row below.
    val descriptionLines = nonBlankLines(
        data.nickname,
        data.vehicleCategoryLabel,
        data.isRestricted,
        data.make,
        data.model,
    )

    // The lines are copied into an immutable list for the Lines subtitle; a null result stays null
    // and hides the description.
    val description = descriptionLines?.let { lines ->
        RallyListItem.Subtitle.Lines(lines.toImmutableList())
    }

    val status = if (data.isRestricted) {
        RallyListItem.TextRow(
            text = stringResource(R.string.vehiclemanagement_restricted_vehicle_list_item_title),
            status = RallyListItem.Status.NEGATIVE
        )
    } else {
        null
    }

    VehicleListRow(
        data = data,
        isDefault = data.isDefault,
        showDefaultBadge = data.showDefaultBadge,
        modifier = modifier,
        description = description,
        status = status,
    )
}

/**
 * Single-line form of the item: a small plate followed by either the restricted warning or a
 * summary of the description lines.
 */
@Composable
fun VehicleSummaryLine(
    data: VehicleListItemData,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LpnContent(
            data = data,
            modifier = Modifier.padding(end = 8.dp),
            lpnStyle = LpnStyle.SMALL,
        )
        if (data.isRestricted) {
            Text(
                text = stringResource(R.string.vehiclemanagement_restricted_vehicle_list_item_title),
                color = LocalColorPalette.current.negativeContent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodySmall,
            )
        } else {
            // isRestricted is passed as false because the restricted case is handled above. The
            // lines are joined with a middle dot, so Work, Ford Focus and SUV give "Work · Ford
            // Focus · SUV".
            val summary = nonBlankLines(
                data.nickname,
                data.vehicleCategoryLabel,
                false,
                data.make,
                data.model,
            )?.joinToString(" \u00B7 ")
            // When nickname, make, model and category are all blank or missing, summary is null
            // and only the plate shows.
            summary?.let {
                Text(
                    text = it,
                    color = LocalColorPalette.current.secondaryContent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.bodySmall,
                )
            }
        }
    }
}
