// Piece of net/quarotro/android/homemap/ui/navigation/parking/ParkingNavGraph.kt (same directory); not compiled.
// Moved verbatim in session 9 wave 20 (parkgraph): the blocks of addParkingDestinations that register the start flows'
// graphs and the ongoing graphs that wait with them (line numbers of the file at commit d6bce93a4), and the imports only
// they use. The file kept the ongoing-details graphs whose navigations ParkingNavigation builds now (bucket, tap access,
// ticket takeover, ANPR); the second and third moves at the end took those too (what they wait for is said there). Each
// block goes back in its place when its navigation is a member of ParkingNavigation and its graph compiles.
// When they go back: z3c.f(this, graph, start, null, builder, 124) is androidx.navigation.compose's
// navigation(startDestination = start.contentDescription, route = graph.contentDescription, builder = builder), as the
// second and third moves' blocks write it; routes() is each navigation's route set. The function's parameters are now
// navigator: TypedNavigator (was HomeScreenNavigator, declared nowhere; the host passes its TypedNavigator) and
// handleFlowTypeSelection: (ParkingFlowType2, String?) -> Unit (was ParkingFlowLauncher1, declared nowhere; the host
// passes ParkingFlowLauncher2, which is that function): the builders that take them are typed accordingly when they go back.
// WAITS FOR (members of ParkingNavigation that stand in its piece ParkingNavigation.2.kt, and each flow's graph builder,
// all in src/pending/java):
//   lines 82-193: multiChoiceNavigation, multiTypeNavigation, barcelonaNavigation, anprManualStartNavigation,
//     areaDescriptionNavigation, bucket40Navigation (MultiChoiceParkingNavGraphBuilder, MultiTypeParkingNavGraphBuilder,
//     BarcelonaNavGraph, ManualAnprNavGraphBuilder, DescriptionAnprNavGraphBuilder, bucket40 ParkingFlowNavGraphBuilder;
//     CloseAction, FlowState, NavCallbacks, ParkingFlowCallbacks, DescriptionFlow, MandatoryParkingNoteListener,
//     ActiveParkingListener, ParkingCompletionListener declared nowhere or pending).
//   lines 209-423: parkByOrderNavigation,
//     stopConfirmationNavigation (the park-by-order ongoing graph: in ParkingNavGraph.kt; session 26 wave 39, pbo26: the
//     park-by-order extend graph too),
//     tapAccessNavigation (wave 23: cameraParkNavigation is in ParkingNavGraph.kt).
//   lines 458-474: (session 14 wave 26, takeover3: in ParkingNavGraph.kt.)
//   lines 495-521: chargingOngoingNavigation, chargingStartNavigation (OngoingChargingDetailsNavGraph, ChargingFlowNavGraph,
//     ChargingFeedbackLauncher, TimerTickHandler, ChargingPlugListScreenRoute declared nowhere).

// Imports:
import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.StopConfirmationNavGraphBuilder
import unnamed.CloseAction
import unnamed.ParkingFlowCallbacks
import unnamed.ResultKeyForwarder
import unnamed.TimerTickHandler
import unnamed.z3c

// In addParkingDestinations, in this order among the blocks the file keeps:
// --- lines 82-193 of the file at commit d6bce93a4
        // (Session 14 wave 26, flows3: the multi-choice block is back in the file, after the Barcelona block: its graph
        // route is the navigator's viewState.route, its start viewState.destinationRoute; CloseAction(2) is
        // MultiChoiceFlowState(2).)
        // Every graph is added the same way: receiver, the graph route, the start destination
        // inside it, null, the builder, then 124. The 124 and the null are passed unchanged to
        // every call, so a new flow should copy them as they are.

        // (Session 13 wave 25, flows2: the multi-type block is back in the file, after the update-set block: its graph
        // route is the navigator's content.startNode, its start content.multiTypeParkingFlow.)

        // (Session 13 wave 25, barcelona: the Barcelona block is back in the file, after the multi-type block: its graph
        // route is the navigator's nodes.startNode, its start nodes.barcelonaFlowNode.)

        // (Session 15 wave 27, anpr3: the manual ANPR block is in ParkingNavGraph.kt, after the tap access block: its graph
        // route is the navigation's nodes.root, its start nodes.confirmationPage.)

        // (Session 14 wave 26, anpr: the ANPR description block is back in the file, after the Barcelona block: its graph
        // route is the navigator's session.startRoute, its start session.descriptionRoute.)

        // (Session 15 wave 27, bucket43: the bucket40 block is back in the file, after the tap access block: its graph
        // route is the navigation's nodes().start, its start nodes().durationSelector; MandatoryParkingNoteListener is
        // ParkingResultListener, ActiveParkingListener(callbacks, 1) is callbacks.onStartStopActiveParking and
        // ParkingCompletionListener(callbacks) callbacks.onParkingTimeRangeSelected, as the start/stop flow's.)


// --- lines 209-423 of the file at commit d6bce93a4
        // These two are read into locals before setParkingNavigation is checked. They are only
        // checked further down, just before their own graphs are added.
        // (Session 11 wave 23, ongoing3: the local stopSetOngoingNavGraph went back into the file with its block below.)

        // (Session 11 wave 23, setongoing: the start-set flow's block is back in the file, after the start/stop block:
        // setParkingNavigation is rememberStartSetParkingFlowNavigationImpl's navigation, StartSetParkingFlowNavGraphBuilder
        // is StartSetParkingFlowNavGraph (same arguments), its graph route nodes.startRoute, its start the confirmation
        // page as the start/stop flow's.)

        // Session 11 wave 23 (updset): setOngoingNavigation is a member of ParkingNavigation (rememberOngoingSetParkingNavigation);
        // its graph below still waits for the details page (OngoingDetailsNavGraph.2.kt). setUpdateNavigation waits for the
        // set update flow (rememberUpdateSetParkingNavigation, src/pending parking/flows/set/update): its page view model
        // UpdateParkingViewModel (page state, price handler, modify handler declared nowhere), the update-parking step
        // (components/updateparking) and the date-time picker's graph (DateTimePickerNavGraphKt).
        // Session 11 wave 23 (updset2): the update-set graph's block went back into the file (its graph route is the
        // navigation's nodes.startRoute, its start nodes.updateRoute; onOpenParkingSummaryFromOngoing is read there as
        // callbacks.onParkingSummaryWithOngoingParking). Update-start-stop below opens the summary through that variant.

        // (Session 11 wave 23, ongoing3: the set / start-stop ongoing details block — OngoingDetailsNavGraph over
        // setOngoingNavigation — is back in the file, after the start/stop update block.)

        // (Session 18 wave 30, parkbyorder8: the park-by-order graph's block is in ParkingNavGraph.kt, after the charging
        // flow's.)

        // (Session 26 wave 39, pbo26: the park-by-order extend graph's block is in ParkingNavGraph.kt, before the ongoing
        // park-by-order graph's: navigation(durations, route = start, arguments = start's) with ParkByOrderExtendNavGraph
        // (the builder named by the navigation's class); onOpenPriceDetails is the flows' callbacks.onPriceDetailsByData.)

        // (The park-by-order ongoing graph's block is in ParkingNavGraph.kt, after the park-by-order flow's block, as
        // navigation(nodes.defaultRoute, route = nodes.currentRoute) with NotificationPrimerNavGraph (this block's
        // OngoingParkByOrderNavGraphBuilder); its other arguments wait in unnamed/NotificationPrimerNavGraph.2.kt.)

        // Session 10 wave 22 (ssstart): the start/stop block is back in the file (navigation(...) under the flow's
        // uiState.startRoute, opening on uiState.confirmationRoute). (Session 10: callbacks.onParkingTimeRangeSelected is
        // back in the file, the builder's last argument; session 11 wave 23, ongoing3: callbacks.onStartStopActiveParking
        // too, before it: the has-ongoing sheet's one active parking.)

        // Session 11 wave 23 (updpage): the start/stop update block is back in the file (after the start/stop block).

        // Session 10: the stop confirmation block is back in the file (navigation(...) under stopState.Start, opening on
        // stopState.ConfirmationBottomSheet).

        // (Wave 23, camerapark: the first camera-park graph is in ParkingNavGraph.kt; CameraParkRoute is
        // CameraParkingEntryRoute. Session 13 wave 25, camerapark2: the redesigned camera-park graph is back in the file,
        // after the first one: CameraParkRedesignedNavGraphBuilder is ParkingNavGraphBuilder, same arguments.)

        // (Session 14 wave 26, tapaccess2: the tap access flow's graph is in ParkingNavGraph.kt, after the ticket
        // takeover graph.)


// --- lines 458-474 of the file at commit d6bce93a4: session 14 wave 26 (takeover3): in ParkingNavGraph.kt (after the
// Barcelona graph), navigation(...) as the others; the ongoing navigation's start is navigateToParkingArea.


// --- lines 495-521 of the file at commit d6bce93a4
        // (Session 17 wave 29, charging11: the ongoing charging block is back in ParkingNavGraph.kt, before the charging
        // start block, as ongoingChargingDetailsPage(navigation.chargingOngoingNavigation, onOpenParkingAreaDetails,
        // callbacks.onParkingSummary): the page's function as its file declares it (area information, completion);
        // ChargingFeedbackLauncher and onOpenPriceDetails are declared nowhere.)

        // (Session 16 wave 28, charging5: the charging start block is back in ParkingNavGraph.kt, the last graph, as
        // navigation(ChargingPlugListScreenRoute, route = the navigation's route()) with ChargingFlowNavGraph(
        // navigation.chargingNavigation (this block's chargingStartNavigation), navigator, and (session 17 wave 29,
        // charging11) its third argument TimerTickHandler(callbacks, navigation).)

// Second move (session 9 wave 20, parkgraph, from the file as that wave's first commit left it; these lines are no
// longer verbatim first-commit text: the graphs register through navigation(...) with each navigator's route set):
//   the two locals onOpenParkingSummary and onOpenParkingSummaryFromOngoing (they stood after `val nestedParkingNavigator`'s
//     neighbours at the top of the function): the members they read wait in homemap/ui/ParkingCallbacks.2.kt.
//   (the tap access details block went back into the file in wave 20's third round, parkgraph/tapdetails.)
//   the ANPR ongoing block (it stood after the ticket takeover ongoing block): OngoingAnprParkingDetailsNavGraph and
//     StopParkingClickListener are declared nowhere (the tree's ANPR ongoing graph is the function
//     ongoingAnprParkingDetailsFlow in parking/flows/anpr/ongoing/navigation/OngoingAnprParkingDetailsFlowNavGraph.kt, of
//     another shape), onOpenParkingSummary waits as said; and the navigation ParkingNavigation builds is started on
//     OngoingAnprParkingDetailsRoute itself, so as the graph's route it would equal its start destination, which
//     navigation refuses ("cannot use the same route as the graph"): the lead's remember call must give it a route of its
//     own (e.g. seedRoute-derived) when this block goes back.
// (Session 15 wave 27, anpr6: the ANPR ongoing block is back in ParkingNavGraph.kt after the ticket takeover ongoing block, as
// navigation(OngoingAnprParkingDetailsRoute, route = the navigation's start route OngoingAnprParkingDetails, its arguments)
// with ongoingAnprParkingDetailsFlow(navigation.anprOngoingNavigation, callbacks.onParkingSummary, onOpenParkingAreaDetails).)
// (anprstop: StopParkingClickListener(navigation) is the graph's fourth argument there, written in unnamed from this call:
// the page's stop, the stop confirmation of the parking; MultiActionRunnable(callbacks, 1) waits, as its parameter does.)
// (anprupsell: MultiActionRunnable(callbacks, 1) is the graph's fifth argument there as callbacks.onBack, what its kind 1
// runs: the camera park's opening (the home's onStartCameraParkFromAutoAnpr), the page's opt-in card's target.)
// Imports (second move):
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavGraph
import unnamed.MultiActionRunnable
import unnamed.OngoingAnprNavigator
import unnamed.OngoingAnprParkingDetailsRoute

        val onOpenParkingSummary = callbacks.onParkingSummary
        val onOpenParkingSummaryFromOngoing = callbacks.onParkingSummaryWithOngoingParking

        // The ANPR ongoing and charging start graphs use route() on the navigation object as the
        // graph route, with a fixed start destination object, unlike the routes() pair used above.
        val anprOngoingNavigation = navigation.anprOngoingNavigation
        check(anprOngoingNavigation is OngoingAnprNavigator) {
            "use rememberOngoingAnprParkingDetailsNavigation to create the OngoingAnprParkingDetailsNavigation instance"
        }
        navigation(
            startDestination = OngoingAnprParkingDetailsRoute.contentDescription,
            route = anprOngoingNavigation.getStartRoute().contentDescription,
            builder = OngoingAnprParkingDetailsNavGraph(
                navigation.anprOngoingNavigation,
                onOpenParkingSummary,
                onOpenParkingAreaDetails,
                StopParkingClickListener(navigation),
                MultiActionRunnable(callbacks, 1)
            ),
        )


// Third move (session 9 wave 20, parkgraph; takeover5 took the ticket takeover ongoing block to ParkingNavGraph.kt): the bucket ongoing and ticket takeover ongoing blocks, as the second move's
// note says of their form (they stood first and last of the blocks the file kept, with the tap access block between: it is back in the file
// now, and these two go back before and after it).
// WAITS FOR their details pages: the bucket page (BucketParkingDetailsPageComposable -> BucketParkingDetailsEnsureParkingContent)
// calls OngoingBucketParkingDetailsScreen and OngoingBucketParkingDetailsListener, declared nowhere (unnamed/OngoingBucketScreen.kt
// holds a bucket screen of another shape, 51 errors); the ticket takeover page (OngoingParkingDetailsContent) calls
// OngoingTicketTakeoverParkingContent, declared nowhere (ui/OngoingTicketTakeoverParkingPage.kt, 31 errors, is the nearest);
// both stand inside EnsureParkingExists (common/ongoingparking; its EffectHelper.effect calls are Compose's LaunchedEffect,
// and ErrorBannerRenderer waits for ErrorBannerViewModel, declared nowhere). The builders' own errors: OngoingBucketNavGraphBuilder
// (qrCodeViewPage declared nowhere, VehicleManagementNavigation.consumeResult, composable(NavRouteImpl) wants the
// route's contentDescription, onAreaInformation is (String?) -> Unit where the callbacks give (Long) -> Unit);
// OngoingTicketTakeoverNavGraphBuilder (resultingPopup, DiscountAppliedPopupAction, DiscountFailedPopupAction,
// PopupContentModel.Message.Result declared nowhere or of another shape).
// Imports (third move):
import androidx.navigation.compose.navigation

        // (Session 15 wave 27, bucket45: the bucket ongoing block is back in ParkingNavGraph.kt, before the ongoing ticket
        // takeover block; the graph carries the start route's arguments, onAreaInformation takes the Long the callbacks give.)

        // (takeover5: the ongoing ticket takeover block is in ParkingNavGraph.kt, before the ticket takeover flow's.)

