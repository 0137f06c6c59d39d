package unnamed

/**
 * The user left the front-loaded registration flow; [screen] names the screen left (e.g. "Value Prop").
 */
class FrontLoadRegFlowUserExitEvent(screen: String) : AnalyticsEvent3(screen)
