// Piece of TapAccessConfirmationPage.kt (src/main/java, same package): a line cut by tapaccess2 (session 14 wave 26).
// WAITS FOR: unnamed/TapAccessParkingConfirmationContent.kt (src/pending: its StartButton, PlaceholderButtonContent,
// PriceInfoClickAction and ConfirmationStrings are declared nowhere, and it reads a priceInfoUrl the page's state does
// not have); its TapAccessParkingConfirmationScreen takes (state, onClick). Goes back in ConfirmButtonAndPrice, after
// the LaunchedEffect, in place of the comment that names this piece; import unnamed.TapAccessParkingConfirmationScreen.
package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable

/*
        TapAccessParkingConfirmationScreen(state, onBack = onBack)
*/
