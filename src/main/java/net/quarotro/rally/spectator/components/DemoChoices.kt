package net.quarotro.rally.spectator.components

/** What the full-screen popup demo shows: loading then the message, loading only, or the message only. */
internal enum class ShowType { BOTH, LOADING, MESSAGE }

/** Kind of message the full-screen popup demo shows; it maps one to one onto PopupType. */
internal enum class MessageType { SUCCESS, ERROR }

/** Which visual the empty-state demo shows above its texts. */
internal enum class SelectedType { ILLUSTRATION, ICON, IMAGE }
