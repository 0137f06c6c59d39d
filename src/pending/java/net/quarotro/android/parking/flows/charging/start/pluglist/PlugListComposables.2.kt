// Piece of net/quarotro/android/parking/flows/charging/start/pluglist/PlugListComposables.kt (same directory); not
// compiled. Session 15 wave 27 (charging3): the plug list's header, screen and action row, cut from the file so its list
// pieces (PlugListEmptyState, PlugList, PlugStatusDetails) could compile. They wait for: DirectionsButton (pending, in
// its compiled form), the theme's cardBackground/subheading (ThemeColors, AppTypography), PlugListCallbacks (the screen's
// callbacks: PlugListScreen.java hands it ChargingPlugListActions), state.primaryPlugs/secondaryPlugs/reliabilityEnabled
// (PlugListState names them fullAvailablePlugList/.../showReliabilityInfo?), trackScreenShown,
// PlugSelectionScreenContent (the scaffold's body: PlugListContent2.kt's PlugListContent with PlugListContent.kt as its
// body), PlugListActionText, LocalDrawables.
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlugListScreen(
    state: PlugListState,
    selectedPlug: PlugStatusInfo?,
    tracker: PlugListViewModel,
    callbacks: PlugListCallbacks
) {
    val primaryPlugs = state.primaryPlugs
    val secondaryPlugs = state.secondaryPlugs
    // True when reliability is enabled and at least one plug carries a reliability status
    val hasReliabilityInfo = remember(primaryPlugs, secondaryPlugs) {
        state.reliabilityEnabled && (
            state.primaryPlugs.any { it.reliability?.status != null } ||
                secondaryPlugs.any { it.reliability?.status != null }
            )
    }

    // Keyed on Unit, this runs once when the screen enters composition, not on each state change,
    // so the shown callback and screen tracking fire once per visit.
    LaunchedEffect(Unit) {
        callbacks.onScreenShown()
        tracker.trackScreenShown(state)
    }
    val context = LocalContext.current

    // exitUntilCollapsed lets the top bar collapse while the content scrolls up and expand again
    // only when scrolled back to the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // Back is always intercepted here and reports the current selection, so leaving the screen
    // goes through the callback rather than the default back behaviour.
    BackHandler(enabled = true) { callbacks.onBackPressed(selectedPlug) }
    RallyScaffold(
        content = {
            PlugSelectionScreenContent(
                scrollBehavior,
                state,
                tracker,
                callbacks,
                selectedPlug,
                context,
                hasReliabilityInfo,
            )
        },
    )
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
