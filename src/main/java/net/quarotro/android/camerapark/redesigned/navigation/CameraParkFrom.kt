package net.quarotro.android.camerapark.redesigned.navigation

/**
 * Where camera parking was opened from; its name is the flow's launched-from argument.
 */
enum class CameraParkFrom {
    MainMenu,
    AutomaticANPR,
}
