// Piece of unnamed/UsMapScreen.kt (src/main/java, same package); not compiled.
// Moved verbatim from UsMapContent's Box in session 24 wave 37 (usmap11), after the bottom content's call: the overlay,
// shown while no area is selected.
// WAITS FOR: OverlayContentLambda, declared nowhere with a body: by its captured values and the restart lambda
//   UsMapContentSheetContent (src/pending) it is the US map's content sheet over visibleareaslist's
//   USMapContentSheetConnector (src/pending, of another version: its view model's members are declared nowhere), see
//   usmap10's report. With it, these lines go back where the comment in UsMapContent stands.

            // Drawn after the bottom content, so within the Box it sits on top while visible.
            AnimatedVisibilityFadeScale(
                usMapScreenState.selection == null,
                Modifier,
                OverlayContentLambda(
                    usMapScreenState,
                    usMapWithButtonsCallbacks,
                    onZoomInButtonTap,
                    zoneMode,
                    firstEvent,
                    secondEvent,
                    statisticsProvider
                )
            )
