package unnamed

object ParkingAreaIdArgument {
	/**
	 * Registers the route argument under the key "parkingAreaId".
	 */
	val parkingAreaId: NamedArgument = namedArgument("parkingAreaId", ParkingAreaIdArgumentBuilder())
}
