package unnamed

class SonicAnimationSeenEvent() : ConfigSection {

    /**
     * The variant argument is ignored; every instance reports the same name.
     */
    constructor(variant: Int) : this()

    override val properties: Map<String, String>
        get() = mapOf()

    override val name: String
        get() = "payment-mastercard-sonic-animation-seen"
}
