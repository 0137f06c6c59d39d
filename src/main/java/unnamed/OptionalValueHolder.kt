package unnamed

class OptionalValueHolder {
    /**
     * Null until a request is stored.
     */
    var value: FinalizeRequest? = null
}
