package unnamed

/**
 * Route delegating to one created from the "cameraParkFlowEntryPoint" key.
 */
object CameraParkFlowRoute : NavRoute by createNavRoute("cameraParkFlowEntryPoint")
