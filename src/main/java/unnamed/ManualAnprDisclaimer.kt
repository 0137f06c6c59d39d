package unnamed

/**
 * The manual ANPR confirmation's disclaimer source (declared nowhere; its one implementer, ParkingManualAnprDisclaimer,
 * names it): that implementer picks the brand's disclaimer text when the new confirmation text flag is on. No caller
 * reads it through this type, so it declares no members.
 */
interface ManualAnprDisclaimer
