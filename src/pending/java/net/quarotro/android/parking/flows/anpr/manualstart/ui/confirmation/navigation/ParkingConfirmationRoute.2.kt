// Piece of net/quarotro/android/parking/flows/anpr/manualstart/ui/confirmation/navigation/ParkingConfirmationRoute.kt
// (src/main/java; not compiled). Session 15 wave 27 (anpr3): moved verbatim, the page's content at the end of invoke()
// (inside `if (contentVisible.value) { ... }`). WAITS FOR: ParkingConfirmationScreens / ConfirmationContent
// (src/pending/java/unnamed/ParkingConfirmationScreens.kt: its state's members finalPrice, hasDurationInfo,
// handlerState ... are not ParkingConfirmationState's), ParkingConfirmationCallbacks (its members override nothing of
// ListItemCallbacks), FillModifiers (declared nowhere).

            ParkingConfirmationScreens.ConfirmationContent(
                uiState.value,
                ParkingConfirmationCallbacks(router, viewModel),
                FillModifiers.fill(
                    Modifier.fillMaxSize().background(LocalColorPalette.current.background,
                        RectangleShape).blockUserInput(showConfirmation.value)
                )
            )
