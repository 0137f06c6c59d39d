// Piece of StopConfirmationNavGraphBuilder.kt (wave 22: stopsheet): the full-screen destination's deep link. It waits:
// buildNavDeepLink (unnamed/ComposeUtilsKt.kt) does not compile and NavDeepLinkLambda (its kind 2 sets the link's
// pattern) is declared nowhere. The full-screen addStopConfirmation's argument as written:
//            deepLinks = listOf(
//                buildNavDeepLink(NavDeepLinkLambda(2))
//            ),
