package unnamed

class NavigateToDetail : PositionListener {
    /**
     * Every reported position triggers navigation to the charge-by-order destination for that
     * area id.
     */
    override fun onPosition(navigator: TypedNavigator, position: Long) {
        navigator.accept(
            ChargeByOrderNode(position)
        )
    }
}
