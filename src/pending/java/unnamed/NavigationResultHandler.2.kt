// Piece of unnamed/NavigationResultHandler.kt (src/main/java): lines cut by tapaccess3 (session 14 wave 26).
// WAITS FOR: BackSheetComponents (src/pending: the back sheet's compiled content, CameraParkUpsell/BottomSheet and its
// lambdas declared nowhere). Goes back in invoke's mode 0 branch, after `val changed = p2 as Int`.
// (pieces2: BackSheetComponents' CameraParkUpsell(false, onBackClick, ...) is the compiled call of androidx's
// BackHandler(onBack = onBackClick), as in SelectMopScreen, but the sheet's content BackSheetContentLambda is declared
// nowhere, and this call is in the compiler's form (composer and flags), which source cannot make outside a composable:
// the lines still wait.)
package unnamed

/*
                // Forces recomposition of the content with changed flag 1 regardless of p2.
                BackSheetComponents.BackSheetContent(target as (() -> Unit), p1 as androidx.compose.runtime.Composer?, unnamed.UpdaterUtils.updateChangedFlags(1))
*/
