// Piece of TopUpSheet.kt (package unnamed, in src/main; not compiled): the header's width on wide windows in
// SectionHeader(text), verbatim. WAITS FOR: currentWindowSizeInfo, WidthClass and StandardDimensions.headerMaxWidth
// (declared nowhere); the file gives the header the full width.

// In SectionHeader(text), first:
    val windowSizeClass = currentWindowSizeInfo().windowSizeClass

// In its inner Column, in place of `val textModifier = Modifier.fillMaxWidth()`:
            // On wide windows the header keeps a fixed width instead of spanning the screen
            val textModifier = if (windowSizeClass.widthClass == WidthClass.Expanded) {
                Modifier.width(StandardDimensions.headerMaxWidth)
            } else {
                Modifier.fillMaxWidth()
            }
