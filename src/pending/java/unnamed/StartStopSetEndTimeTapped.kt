package unnamed

/**
 * Config section with no properties, identified only by its name.
 */
class StartStopSetEndTimeTapped : ConfigSection {

    override fun properties(): Map<String, Any> {
        return emptyMap()
    }

    override fun getName(): String {
        return "start-stop-set-end-time-tapped"
    }
}
