/*
 * Joins the class name, the string form of javaClass and name, with no separator between them.
 */
package unnamed;

public final class ClassNameFormatter {
    public static String format(String className, Class<?> javaClass, String name) {
        StringBuilder sb = new StringBuilder(className);
        sb.append(javaClass);
        sb.append(name);
        return sb.toString();
    }
}
