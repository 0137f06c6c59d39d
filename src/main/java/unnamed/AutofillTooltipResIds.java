/*
 * Exposes three static int identifiers named for autofill and tooltips; none of them is final.
 */
package unnamed;

public final class AutofillTooltipResIds {
    public static int androidx_compose_foundation_autofill = 2131951911;
    public static int tooltip_description = 2131956152;
    public static int tooltip_label = 2131956153;
}
