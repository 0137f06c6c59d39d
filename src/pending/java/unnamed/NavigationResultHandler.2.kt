// Piece of unnamed/NavigationResultHandler.kt (src/main/java): lines cut by tapaccess3 (session 14 wave 26).
// WAITS FOR: BackSheetComponents (src/pending: the back sheet's compiled content, CameraParkUpsell/BottomSheet and its
// lambdas declared nowhere). Goes back in invoke's mode 0 branch, after `val changed = p2 as Int`.
package unnamed

/*
                // Forces recomposition of the content with changed flag 1 regardless of p2.
                BackSheetComponents.BackSheetContent(target as (() -> Unit), p1 as androidx.compose.runtime.Composer?, unnamed.UpdaterUtils.updateChangedFlags(1))
*/
