package unnamed

/**
 * The ongoing ANPR page's camera-park opt-in target, handed to its graph by the home's parking graph (the first
 * commit's MultiActionRunnable(callbacks, 1): the parking callbacks' onBack, which the home's container gives its
 * onStartCameraParkFromAutoAnpr, the camera park's opening) and kept by the page's nav callbacks as flowSettings
 * (declared nowhere; written from those callers: the page's opt-in card calls it as it is).
 */
typealias FlowSettings = () -> Unit
