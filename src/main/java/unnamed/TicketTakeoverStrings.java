/*
 * Holds public static int identifiers for the ticket-takeover texts and for one discount text used
 * during ongoing parking. Each name maps to a single fixed number. The fields are not final, so
 * assigning one changes it for every reader in the process.
 */
package unnamed;

public final class TicketTakeoverStrings {
	/**
	 * This is the only entry here without the ticket_takeover prefix, and its value stands apart
	 * from the run of values that follows.
	 */
	public static int ongoing_parking_discount_added = 2131954875;

	/**
	 * The ticket_takeover entries from here on run in consecutive values, in the same order as
	 * their names.
	 */
	public static int ticket_takeover_entrance_code = 2131956113;

	public static int ticket_takeover_garage_locks_at = 2131956114;

	public static int ticket_takeover_ongoing_account_business = 2131956115;

	public static int ticket_takeover_ongoing_account_private = 2131956116;

	public static int ticket_takeover_ongoing_add_discount_code = 2131956117;

	public static int ticket_takeover_ongoing_cost_title = 2131956118;

	public static int ticket_takeover_ongoing_description = 2131956119;

	public static int ticket_takeover_ongoing_discount_code_applied = 2131956120;

	public static int ticket_takeover_ongoing_discount_failed = 2131956121;

	public static int ticket_takeover_ongoing_discounts = 2131956122;

	public static int ticket_takeover_ongoing_price_info_tokenized = 2131956123;

	public static int ticket_takeover_ongoing_stop = 2131956124;

	public static int ticket_takeover_ongoing_ticket_reminder_cta = 2131956125;

	public static int ticket_takeover_ongoing_ticket_reminder_message = 2131956126;

	public static int ticket_takeover_ongoing_ticket_reminder_title = 2131956127;

	public static int ticket_takeover_parking_info = 2131956128;
}
