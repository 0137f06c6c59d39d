package net.quarotro.rally.components.list

/** How a whole list is used; it decides the accessibility role of its rows. */
enum class ListType { Action, SingleSelect, MultiSelect }

/** Kind of a row's item; only STANDARD and CUSTOM rows make their trailing slot clickable. */
enum class ListItemType { STANDARD, CUSTOM }

/** Place of a row among its neighbours, which decides its rounded corners. */
enum class Position { ONLY, FIRST, MIDDLE, LAST }
