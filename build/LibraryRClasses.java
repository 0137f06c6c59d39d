/*
 * Builds a "type/name" to id map from the app's symbol file. For each library, it maps every plain
 * symbol of its R.txt to that id and rebuilds each styleable array from its index lines.
 * Everything is collected in one package to type to name map, which is rendered as R.java files at
 * the end. Styleable arrays are rebuilt only after a library's whole R.txt is read, since their
 * index lines are gathered as they come. Libraries that share a package merge into one class, and
 * a later value for a name replaces an earlier one.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import javax.xml.parsers.*;

/** Writes the R class of each library package: for every AAR in args[0] (NAME/R.txt and NAME/AndroidManifest.xml, as
 *  build/UnpackAars.java leaves them) a PACKAGE/R.java under args[3] with the symbols of the library's R.txt and the
 *  ids that aapt gave them in the app's resource table (args[1], aapt's --output-text-symbols R.txt). Each styleable
 *  array holds the attrs' ids in ascending order as aapt orders them, the android: attrs with the framework ids of
 *  the library's R.txt (also those that aapt's API 29 framework does not know). Packages in args[2] (colon-separated,
 *  the app's R packages) are left to aapt. Run by build/android.xml. */
public class LibraryRClasses {
    public static void main(String[] args) throws Exception {
        Path aars = Paths.get(args[0]), out = Paths.get(args[3]);
        Set<String> appPackages = new HashSet<>(Arrays.asList(args[2].split(":")));
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            // A line "int attr foo 0x7f010001" splits into four parts. Styleable ints are indexes,
            // not ids, and int[] lines fail the "int" test, so neither enters the map.
            String[] p = line.split(" ", 4);
            if (p.length == 4 && p[0].equals("int") && !p[1].equals("styleable")) ids.put(p[1] + "/" + p[2], p[3]);
        }
        // package -> type -> name -> value (Java initializer)
        Map<String, Map<String, Map<String, String>>> classes = new TreeMap<>();
        DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        List<Path> libs;
        // Sorted, so the order in which libraries fill the shared maps does not depend on the
        // order of the listing.
        try (Stream<Path> s = Files.list(aars)) { libs = s.filter(p -> Files.isRegularFile(p.resolve("R.txt"))).sorted().collect(Collectors.toList()); }
        int missing = 0;
        for (Path lib : libs) {
            List<String> lines = Files.readAllLines(lib.resolve("R.txt"));
            Path manifest = lib.resolve("AndroidManifest.xml");
            if (lines.isEmpty() || !Files.exists(manifest)) continue;
            String pkg = db.parse(manifest.toFile()).getDocumentElement().getAttribute("package");
            if (pkg.isEmpty() || appPackages.contains(pkg)) continue;
            Map<String, Map<String, String>> types = classes.computeIfAbsent(pkg, k -> new TreeMap<>());
            Map<String, long[]> arrays = new LinkedHashMap<>();
            Map<String, List<String[]>> arrayChildren = new HashMap<>();
            String current = null;
            for (String line : lines) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                if (p[0].equals("int[]")) {
                    String body = p[3].replaceAll("[{}\\s]", "");
                    // Braces and spaces are stripped before Long::decode, so "{ 0x7f010001,
                    // 0x01010000 }" gives two longs and "{ }" an empty array.
                    arrays.put(p[2], body.isEmpty() ? new long[0] : Arrays.stream(body.split(",")).mapToLong(Long::decode).toArray());
                    arrayChildren.put(p[2], new ArrayList<>());
                    current = p[2];
                } else if (p[1].equals("styleable")) {
                    // An index line belongs to the last array if its name starts with that array's
                    // name and '_'. Otherwise it belongs to the longest array name that prefixes
                    // it: with arrays Foo and Foo_Bar, Foo_Bar_x goes to Foo_Bar. Lines with no
                    // parent are dropped.
                    String parent = current != null && p[2].startsWith(current + "_") ? current
                            : arrays.keySet().stream().filter(a -> p[2].startsWith(a + "_")).max(Comparator.comparingInt(String::length)).orElse(null);
                    if (parent != null) arrayChildren.get(parent).add(new String[] {p[2], p[3]});
                } else {
                    String id = ids.get(p[1] + "/" + p[2]);
                    // A symbol that the app's table lacks gets 0 and is counted.
                    if (id == null) { missing++; id = "0"; }
                    types.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], id);
                }
            }
            Map<String, String> styleable = types.computeIfAbsent("styleable", k -> new LinkedHashMap<>());
            for (Map.Entry<String, long[]> a : arrays.entrySet()) {
                String name = a.getKey();
                long[] old = a.getValue();
                List<Object[]> attrs = new ArrayList<>(); // {child name, id}
                for (String[] c : arrayChildren.get(name)) {
                    // An index outside the library's array gives 0. An id whose top byte is 0x01
                    // is a framework id and is kept from the library. Any other id is looked up as
                    // the attr named after the array prefix, so Foo_bar of Foo becomes attr/bar.
                    int index = Integer.parseInt(c[1].trim());
                    long id = index < old.length ? old[index] : 0;
                    if (id >>> 24 != 1) {
                        String v = ids.get("attr/" + c[0].substring(name.length() + 1));
                        if (v == null) missing++;
                        id = v == null ? 0 : Long.decode(v);
                    }
                    attrs.add(new Object[] {c[0], id});
                }
                // The sort is stable, so ids that tie, such as two zeros, keep R.txt order.
                attrs.sort(Comparator.comparingLong(o -> (Long) o[1]));
                styleable.put(name, attrs.stream().map(o -> String.format("0x%08x", (Long) o[1])).collect(Collectors.joining(", ", "{ ", " }")));
                // Indexes are the positions after sorting, so Foo_bar = 1 names the second id of
                // the written array.
                for (int i = 0; i < attrs.size(); i++) styleable.put((String) attrs.get(i)[0], Integer.toString(i));
            }
            // Removed so that a library without styleables gets no empty class.
            if (styleable.isEmpty()) types.remove("styleable");
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> c : classes.entrySet()) {
            if (c.getValue().isEmpty()) continue;
            StringBuilder sb = new StringBuilder("/* Written by build/LibraryRClasses.java from the library's R.txt and the app's resource table. */\n");
            sb.append("package ").append(c.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, String>> t : c.getValue().entrySet()) {
                sb.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    // Only array initializers start with "{", which is what picks int[] over int.
                    boolean array = f.getValue().startsWith("{");
                    sb.append("        public static final int").append(array ? "[] " : " ").append(f.getKey()).append(" = ").append(f.getValue()).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            // Package a.b.c becomes a/b/c/R.java under the output directory.
            Path file = out.resolve(c.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb);
        }
        System.out.println("Library R classes: " + classes.size() + " packages into " + out + "; symbols without a resource (0): " + missing);
    }
}
