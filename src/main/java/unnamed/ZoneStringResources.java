/*
 * Static int resource identifiers used by the zone selection screens and a stacked pin
 * description. None of the fields is final, so code can reassign them at run time.
 */
package unnamed;

public final class ZoneStringResources {
  public static int filter_zone_placeholder = 2131954172;
  
  public static int select_zone_error_action_text = 2131955837;
  
  public static int select_zone_error_title = 2131955838;
  
  public static int select_zone_header_text = 2131955839;
  
  public static int select_zone_subheader_text = 2131955840;
  
  public static int stacked_pin_content_description = 2131955869;
}
