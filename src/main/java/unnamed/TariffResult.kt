package unnamed

/**
 * The park-by-order multi-tariff chooser's state for its options (declared nowhere: the type its handler,
 * ParkByOrderMultiTariffPresenter, builds: TariffLoading without an area, the area's tariff selection otherwise).
 */
interface TariffResult
