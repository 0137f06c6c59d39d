package unnamed

class NavigateToDetail : PositionListener {
    /**
     * Every reported position triggers navigation to ParkingNavigation for that position.
     */
    override fun onPosition(navigator: TypedNavigator, position: Long) {
        navigator.navigate(
            ParkingNavigation(position)
        )
    }
}
