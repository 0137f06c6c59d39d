package unnamed

/**
 * The park-by-order multi-policy handler's result for a list of policies (declared nowhere: its implementers are the
 * chooser's data, MultiPolicyChooserData, and an empty result; its reader casts it to the chooser's options).
 */
interface PolicyResult
