package net.quarotro.android.subscriptions.ui.components

/**
 * What the positive button of RenderActionState's alert sheet does: NONE only closes a plain alert (shown with the
 * alert icon), CONFIRM confirms the waiting action, DESTRUCTIVE confirms it with a destructive button.
 */
public enum class PositiveAction {
    NONE,
    CONFIRM,
    DESTRUCTIVE,
}
