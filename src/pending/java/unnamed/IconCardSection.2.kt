// Piece of unnamed/IconCardSection.kt (not compiled; session 10 wave 22, menu). The end of IconCard's Row content, after
// the title's Text: the text badge (it stood before the dot badge, which is back in the file since pieces1: DotBadge is
// unnamed/DotBadgeKt.kt, taking the card's nullable badge). It waits for BadgeComposer.badge (declared nowhere; the
// pending unnamed/BadgeComposer.kt's Badge(text, type) knows six of the rally BadgeType's ten kinds, not HIGHLIGHT, and
// its colours (ContentColorLocal.badge, TextApi, Square, DimensionTokens) are declared nowhere). Imports:
// net.quarotro.rally.components.BadgeType, net.quarotro.android.main.menu.rightmenu.ui.isAllowed.
        // The text badge shows only when there is text and the dot badge is not allowed, so the
        // two badge styles are not shown together.
        if (badgeText != null && !badge.isAllowed()) {
            Spacer(modifier = Modifier.Companion.width(16.dp))
            BadgeComposer.badge(badgeText, BadgeType.HIGHLIGHT)
        }
