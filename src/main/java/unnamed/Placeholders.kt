package unnamed

object Placeholders {

    /**
     * Has no equals override, so it matches only itself by identity.
     */
    val placeholder: Any = object { //  this anonymous object is placeholder

    }
}
