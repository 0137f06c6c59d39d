/*
 * Holds the generated string resource identifier for the multi-type parking flow title.
 */
package unnamed;

public final class ParkingFlowResources
{
    public static int multi_type_parking_flow_title = 2131954722;
}
