// Piece of net/quarotro/android/parking/flows/charging/start/pluglist/PlugListComposables.kt (same directory); not
// compiled. The plug list's header and action row, verbatim, which the file's list pieces
// and screen do without. They wait for: DirectionsButton (src/outside, in its compiled form), the theme's
// cardBackground/subheading (ThemeColors, AppTypography), PlugListActionText, LocalDrawables' actionIcon; their caller
// PlugListContent.kt names their parameters areaName/onGoTapped and onBack (the compiled caller ConfirmationContentLambda2,
// in src/outside, passes the header a String and a Function0).
// Imports: as PlugListComposables.kt's.

@Composable
fun PlugListHeader(
    title: String?,
    onDirectionsClicked: (() -> Unit)?
) {
    val colors = LocalColorPalette.current
    Column(
        modifier = Modifier
            .background(colors.cardBackground, RoundedCornerShape(8.dp))
            .border(1.dp, colors.border, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_charging_pin),
                contentDescription = "Charging icon"
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Weight 1 lets the title take the space left by the icon and button, ellipsizing
            // after three lines instead of pushing the button off screen.
            Text(
                text = title ?: "",
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = LocalAppTypography.current.subheading
            )
            Spacer(modifier = Modifier.size(16.dp))
            // The directions button is left out when no handler is given, though the spacer before
            // it stays.
            onDirectionsClicked?.let {
                DirectionsButton(onClick = it)
            }
        }
    }
}

@Composable
fun PlugListActionRow(
    onClicked: () -> Unit
) {
    Column {
        // Position(0, 1) marks this as the only item of a one-item list, so it takes the
        // single-row styling.
        RallyListRow.Standard(
            item = RallyListItem.Position(0, 1),
            text = { PlugListActionText() },
            icon = LocalDrawables.current.actionIcon,
            onClick = onClicked
        )
    }
}

// The plug's tags (type icon, type name and power, reliability chip or status badge),
// from PlugStatusDetails' FlowRow (its only line), which the plug list does without: ChargingPlugItemContent
// (src/outside) waits for the plug type's and status's label strings (PlugType.nameRes, PlugStatus.labelRes: no such
// strings in the tree's resources or id tables), the reliability states (ReliabilityStatusType, ReliabilityInfo.lazyState
// declared nowhere; the tree's ReliabilityInfo.status is NORMAL/PRE_RELEASE), RallyListRow.Primary/textLinesOf,
// RowScope.itemModifier, AppDimens.radius; its ProgressLabel(label, badgeType) is the tree's Badge(label, type).
// Import: unnamed.ChargingPlugItemContent
// In PlugStatusDetails' FlowRow:
            ChargingPlugItemContent(plugStatusInfo, errorState, enabled, small)(this)
