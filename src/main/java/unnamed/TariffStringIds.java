/*
 * Holds integer string resource identifiers for an empty label, for weekday, holiday and weekend
 * period labels, and for tariff table headers, rates and per-period price labels. They are public
 * static fields, not final, so they are not compile-time constants. Each read goes through the
 * field, and a reassignment is seen by every reader.
 */
package unnamed;

public final class TariffStringIds {
    public static int empty = 2131953904;
    public static int period_friday = 2131955552;
    public static int period_holiday = 2131955553;
    public static int period_monday = 2131955554;
    public static int period_thursday = 2131955555;
    public static int period_tuesday = 2131955556;
    public static int period_wednesday = 2131955557;
    /**
     * The periods_column fields name table columns by day group, while the period_ fields above
     * name single days or a holiday.
     */
    public static int periods_column_saturday = 2131955558;
    public static int periods_column_sunday = 2131955559;
    public static int periods_column_weekdays = 2131955560;
    public static int periods_column_weekdend = 2131955561;
    public static int periods_day_before_red_day = 2131955562;
    /**
     * The tariffdatatable values run consecutively from header_hours to title, in the same order
     * as the field names.
     */
    public static int tariffdatatable_header_hours = 2131956013;
    public static int tariffdatatable_header_rate = 2131956014;
    public static int tariffdatatable_max_rate = 2131956015;
    public static int tariffdatatable_min_rate = 2131956016;
    public static int tariffdatatable_per_24h_per = 2131956017;
    public static int tariffdatatable_per_day_per = 2131956018;
    public static int tariffdatatable_per_month_per = 2131956019;
    public static int tariffdatatable_per_parking_per = 2131956020;
    public static int tariffdatatable_per_price = 2131956021;
    public static int tariffdatatable_per_week_per = 2131956022;
    public static int tariffdatatable_price_per_day = 2131956023;
    public static int tariffdatatable_price_per_hour = 2131956024;
    public static int tariffdatatable_price_per_minute = 2131956025;
    public static int tariffdatatable_price_table_excl_service_fee = 2131956026;
    public static int tariffdatatable_title = 2131956027;
}
