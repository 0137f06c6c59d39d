package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingarearepo.ParkingAreaType
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import androidx.compose.material3.Text

@Composable
fun BackButton(onBackClick: () -> Unit) {
    RallyIconButton(
        onClick = onBackClick,
        content = {
            RallyIcon(
                icon = StrokeIcons.arrow_long_left,
                contentDescription = stringRes(StringResourceIds.common_back)
            )
        }
    )
}

@Composable
fun SectionTitle(@StringRes textResId: Int) {
    WarningBanner(
        text = stringRes(textResId),
        modifier = Modifier.padding(16.dp)
    )
}

@Composable
fun ParkingAreaDetails(state: MultiTypeParkingScreenState) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val area = state.areaInfo
        // Unknown region codes leave the type empty
        val areaType = try {
            area?.let { ParkingAreaType.fromCode(it.regionCode) }
        } catch (e: IllegalStateException) {
            null
        }


        val showType = areaType?.stringResId()?.let { stringRes(it) }
        PSAreaHeader(
            areaId = area?.areaId.toString()
        )
        Text(
            text = area?.areaName.orEmpty(),
            style = typography.bodyEmphasisMedium,
            color = colors.textPrimary,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = showType.orEmpty(),
                style = typography.bodyMedium,
                color = colors.textSecondary,
            )

            Text(
                text = area?.description.orEmpty(),
                style = typography.bodyMedium,
                color = colors.textSecondary,
            )
        }
    }
}

@Composable
fun ParkingTypeList(
    parkingTypes: ReadOnlyList<ParkingType>,
    onParkingTypeSelected: (ParkingType) -> Unit
) {
    val items = buildList {
        parkingTypes.forEach { pt ->
            val titleResId = when (pt) {
                ParkingType.NORMAL_BUCKET -> StringResourceIds.common_parking_type_normal_bucket
                ParkingType.PERSONNEL_BUCKET -> StringResourceIds.common_parking_type_personnel_bucket
                ParkingType.RESIDENTIAL_BUCKET -> StringResourceIds.common_parking_type_residential_bucket
                ParkingType.EXT_BUCKET -> StringResourceIds.common_parking_type_externally_rated_bucket
                ParkingType.PERSONNEL_TIME -> StringResourceIds.common_parking_type_personnel_time
                ParkingType.RESIDENTIAL_TIME -> StringResourceIds.common_parking_type_residential_time
                ParkingType.ANPR_TIME -> StringResourceIds.common_parking_type_anpr_bucket
                else -> StringResourceIds.common_parking_type_normal_time
            }

            add(
                RallyListItem.Clickable(
                    title = RallyListItem.Title.Text(
                        text = stringRes(titleResId),
                    ),
                    icon = icons.chevronRight,
                    onClick = remember(onParkingTypeSelected, pt) { { onParkingTypeSelected(pt) } }
                )
            )

        }
    }

    RallyList(
        items = items.toReadOnlyList(),
        modifier = Modifier.padding(16.dp)
    )
}

@Composable
fun ParkingTypeSheet(
    state: MultiTypeParkingScreenState,
    onParkingTypeSelected: (ParkingType) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet's only content is the type list; selection and closing are left to the callbacks
    // supplied by the caller.
    RallyLayout.ElevatedSurface(
        backgroundColor = colors.surface,

        content = {
            RallyLayout.ScaffoldWithTopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp) ,
                topBar = {
                    RallyLayout.Top.CenterAligned(
                        title = {
                            RallyText(text = stringRes(StringResourceIds.common_select_parking_type),)
                        },
                        leadingIcon = {
                            RallyIconButton(
                                onClick = onClose,
                                content = {
                                    RallyIcon(
                                        icon = icons.close,
                                        contentDescription = stringRes(StringResourceIds.general_close),
                                    )
                                }
                            )
                        }
                    )
                },
            ) { padding ->
                Column(
                    modifier = Modifier.padding(padding),
                    content = {
                        ParkingTypeList(
                            parkingTypes = state.parkingTypes,
                            onParkingTypeSelected = onParkingTypeSelected
                        )
                    }
                )


            }
        }
    )

}

@Composable
fun SectionHeader(@StringRes textResId: Int) {
    Text(
        text = stringRes(textResId),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = typography.titleSmall
    )
}
