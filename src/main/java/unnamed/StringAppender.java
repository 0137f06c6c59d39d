/*
 * Appends four strings in the given order to a caller-supplied StringBuilder, changing it in
 * place.
 */
package unnamed;

public final class StringAppender {

	public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
		sb
			.append(first)
			.append(second)
			.append(third)
			.append(fourth);
	}
}
