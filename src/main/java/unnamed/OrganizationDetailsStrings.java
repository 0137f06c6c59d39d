/*
 * Integer resource identifiers for the organization details screen: its title, description, popup
 * title, top bar icon description, three form field hints and the form's call to action. The
 * fields are static but not final, so code may reassign them.
 */
package unnamed;

public final class OrganizationDetailsStrings {
    public static int organization_details_description = 2131954959;
    public static int organization_details_form_cta = 2131954960;
    public static int organization_details_form_email_hint = 2131954961;
    public static int organization_details_form_organization_name_hint = 2131954962;
    public static int organization_details_form_organization_number_hint = 2131954963;
    public static int organization_details_popup_title = 2131954964;
    public static int organization_details_title = 2131954965;
    public static int organization_details_top_bar_icon_content_description = 2131954966;
}
