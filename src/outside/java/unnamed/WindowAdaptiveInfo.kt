/*
 * Pairs a window size class with a window posture in one immutable value.
 */
package unnamed

public data class WindowAdaptiveInfo(
    public val windowSizeClass: osk,
    public val windowPosture: voe,
)
