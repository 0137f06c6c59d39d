package net.quarotro.rally.components

/** Whether an action sheet action is a plain one or a destructive one, which gets its own button style. */
enum class ActionType {
    DEFAULT,
    DESTRUCTIVE,
}
