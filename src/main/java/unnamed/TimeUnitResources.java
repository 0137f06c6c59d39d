/*
 * Holds six consecutive integer resource ids, one for each time unit, as public static fields.
 */
package unnamed;

public final class TimeUnitResources {
  public static int time_unit_days = 2131820561;

  public static int time_unit_hours = 2131820562;

  public static int time_unit_minutes = 2131820563;

  public static int time_unit_months = 2131820564;

  public static int time_unit_weeks = 2131820565;

  public static int time_unit_years = 2131820566;
}
