/*
 * Defines a fixed catalog of 24 selectable entries, each pairing a display title with an optional
 * code-example link; declaration order fixes each entry's ordinal and its place in entries and
 * values().
 */
package net.quarotro.rally.spectator

enum class CatalogSelection(
    val title: String,
    val codeExampleLink: String?,
) {
    /**
     * The title "Rally" does not match the constant name, so code that shows names should read
     * title instead of name.
     */
    HOME("Rally", null),
    /**
     * This entry and the four after it pass null, so any code that reads codeExampleLink has to
     * handle null.
     */
    TYPOGRAPHY("Typography", null),
    COLORS("Colors", null),
    ICONS("Icons", null),
    IMAGES("Images", null),
    ILLUSTRATIONS("Illustrations", null),
    /**
     * From here to the end, each entry supplies a non-null link.
     */
    BUTTONS(
        "Buttons",
        "https://code.example/spectator/components/Buttons.kt"
    ),
    BANNERS(
        "Banners",
        "https://code.example/spectator/components/Banners.kt"
    ),
    TEXT_INPUT(
        "Text input",
        "https://code.example/spectator/components/TextInput.kt"
    ),
    LIST(
        "List",
        "https://code.example/spectator/components/List.kt"
    ),
    BADGES(
        "Badges",
        "https://code.example/spectator/components/Badges.kt"
    ),
    /**
     * The constant is named PROGRESS but titled "Loaders".
     */
    PROGRESS(
        "Loaders",
        "https://code.example/spectator/components/Loading.kt"
    ),
    SWITCHES(
        "Switches",
        "https://code.example/spectator/components/Switches.kt",
    ),
    CHECKBOXES(
        "Checkboxes",
        "https://code.example/spectator/components/Checkboxes.kt",
    ),
    RADIO_BUTTONS(
        "Radio buttons",
        "https://code.example/spectator/components/RadioButton.kt",
    ),
    BOTTOM_SHEET(
        "Bottom sheet",
        "https://code.example/spectator/components/BottomSheet.kt",
    ),
    NOTIFICATIONS(
        "Notification dot",
        "https://code.example/spectator/components/Notifications.kt",
    ),
    SNACKBAR(
        "Snackbar & Scaffold",
        "https://code.example/spectator/components/Snackbar.kt",
    ),
    TAB_ROW(
        "Tab row",
        "https://code.example/spectator/components/Tabs.kt",
    ),
    FULL_SCREEN(
        "Full screen popup",
        "https://code.example/spectator/components/FullScreenPopup.kt",
    ),
    ICON_BUTTON(
        "Icon button",
        "https://code.example/spectator/components/IconButton.kt",
    ),
    TOP_BAR(
        "Top app bar",
        "https://code.example/spectator/Spectator.kt#L156",
    ),
    SEGMENTED_BUTTONS(
        "Segmented buttons",
        "https://code.example/spectator/components/SegmentedButtons.kt",
    ),
    /**
     * New entries added below this one extend the order without shifting the existing ordinals.
     */
    EMPTY_STATE(
        "Empty state",
        "https://code.example/spectator/components/EmptyState.kt",
    ),
}
