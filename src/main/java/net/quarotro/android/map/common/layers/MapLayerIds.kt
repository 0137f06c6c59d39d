package net.quarotro.android.map.common.layers

// The style layer ids MapLayers reads. Where a compiled layer lambda of the app names the id of a layer of the
// same type (unnamed/LayerFilterLambda, MapLayerFunction, MapLayerFilterSupplier, SwitchingLayerSupplier,
// OnStreetPolygonBorderLayerProvider, DelegatingAction2, ThunkFunction02, LazyValueProvider2), that id is used;
// the two fill-extrusion ("other") layers have no such lambda and take ids from the area layers ReducingRequester
// queries. A layer the style lacks, or of another type, gives no holder.
const val areaCirclesLayerId = "ep_world_area_NOT_ON_STREET_POINT"
const val areaSymbolLayerId = "ep_world_area_NOT_ON_STREET_DISPLAY_POINT"
const val areaFillLayerId = "ep_world_area_NOT_ON_STREET_POLYGON"
const val areaOtherLayerId = "ep_world_area_ON_STREET_POLYGON"
const val areaCircleBorderLayerId = "ep_world_area_ON_STREET_POLYGON_BORDER"
const val highlightedAreaCirclesLayerId = "ep_world_area_ON_STREET_POINT"
const val highlightedAreaFillLayerId = "ep_world_area_ON_STREET_NPAL"
const val highlightedAreaOtherLayerId = "ep_world_area_NOT_ON_STREET_NPAL"
const val highlightedAreaBorderLayerId = "ep_world_area_TARIFF_BORDER"
const val outlineFillLayerId = "ep_world_area_TARIFF_POLYGON"
const val areaLinesOutlineLayerId = "ep_world_area_TARIFF_BORDER"
