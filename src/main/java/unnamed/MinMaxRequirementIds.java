/*
 * Four public static int fields for minimum and maximum hours and minutes, holding consecutive
 * literal values.
 */
package unnamed;

public final class MinMaxRequirementIds {
    public static int min_max_requirements_max_hours = 2131820548;
    public static int min_max_requirements_max_minutes = 2131820549;
    public static int min_max_requirements_min_hours = 2131820550;
    public static int min_max_requirements_min_minutes = 2131820551;
}
