/*
 * Reads the framework's resource list through aapt, then loads every library's res tree, and the
 * app's, into ResFile entries that hold a DOM for each XML file; all state lives in static fields.
 * Passes run over the libraries' files in a set order. Macros from all values files are gathered
 * before any file expands them. Next, rewrite makes the per-file edits and splits inline resources
 * into new entries, and unifyAttrs aligns attr definitions across libraries. Finally,
 * collectDefined and checkRefs alternate until a pass removes nothing. Every removal goes through
 * leaveOut, which bumps removed, the loop's progress signal, and logs against current.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/** Copies the res/ of each unpacked AAR (args[2]/NAME/res) into args[3]/NAME in a form that Debian's aapt v1 can read
 *  next to framework-res.apk of API 29 (args[1]; args[0] is aapt): it leaves out the android: attributes, style items
 *  and references that framework-res.apk does not make public, turns aapt2's <macro> and inline <aapt:attr> into
 *  what aapt v1 knows (the macro's value in place; the inline resource as a file of its own), writes <id> as
 *  <item type="id">, gives every definition of one attr the same format, and then leaves out whatever refers to a
 *  resource that is not defined anywhere (args[4] is the app's res, which is read but not copied). Writes
 *  args[3]/aapt.properties with lib.res.args (a -S per library, in the order for aapt) and args[3]/left-out.txt (what
 *  was left out, one a line). Run by build/android.xml. */
public class PrepareLibraryResources {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    /**
     * A subdirectory of res is kept only if the part of its name before the first '-' is listed,
     * so values-v21 counts as values.
     */
    static final Set<String> DIR_TYPES = Set.of("anim", "animator", "color", "drawable", "font", "interpolator",
            "layout", "menu", "mipmap", "raw", "transition", "values", "xml");
    /**
     * Maps a values tag to the resource type it defines, such as string-array to array and
     * declare-styleable to styleable. A tag that is neither listed nor <item> defines nothing.
     */
    static final Map<String, String> VALUE_TAGS = Map.ofEntries(Map.entry("string", "string"),
            Map.entry("color", "color"), Map.entry("dimen", "dimen"), Map.entry("style", "style"),
            Map.entry("attr", "attr"), Map.entry("declare-styleable", "styleable"), Map.entry("integer", "integer"),
            Map.entry("bool", "bool"), Map.entry("array", "array"), Map.entry("string-array", "array"),
            Map.entry("integer-array", "array"), Map.entry("plurals", "plurals"), Map.entry("fraction", "fraction"),
            Map.entry("id", "id"), Map.entry("drawable", "drawable"));
    static final int FRAMEWORK_API = 29;
    /**
     * Group 1 is @ or ?, group 2 the + of a new id, group 3 the package, group 4 the type and
     * group 5 the name. "?android:attr/textColor" gives ?, none, android, attr, textColor. A
     * leading * is matched but not captured.
     */
    static final Pattern REF = Pattern.compile("([@?])\\*?(\\+)?(?:([\\w.]+):)?(?:([\\w-]+)/)?([\\w.$]+)");

    /** One resource file of a library; doc is null for files that are copied as they are. */
    static class ResFile {
        /**
         * lib is null for the app's own files.
         */
        final String lib, dir, name;
        final Path src;
        Document doc;
        boolean dropped;
        ResFile(String lib, String dir, String name, Path src) { this.lib = lib; this.dir = dir; this.name = name; this.src = src; }
        String type() { return dir.split("-")[0]; }
        /**
         * The name up to the first '.', so abc.9.png gives abc.
         */
        String resName() { return name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.')); }
    }

    /**
     * Keys are "type/name" of the framework's resources. fwPublic holds only those whose spec
     * flags have bit 0x40000000 set; fwAll, used for @*android: and ?*android: references, holds
     * all.
     */
    static Set<String> fwPublic = new HashSet<>(), fwAll = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();
    static Set<String> defined = new HashSet<>();
    /**
     * Manifest packages of the libraries; only references in these packages are checked against
     * defined.
     */
    static Set<String> localPackages = new HashSet<>();
    /**
     * Also holds the app's files and the extracted inline files, so both count as definitions.
     */
    static List<ResFile> files = new ArrayList<>();
    static int removed;
    static ResFile current;
    static List<String> leftOut = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        String aapt = args[0];
        Path aars = Paths.get(args[2]), out = Paths.get(args[3]), appRes = Paths.get(args[4]);
        readFramework(aapt, args[1]);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        DocumentBuilder db = dbf.newDocumentBuilder();
        Map<String, String> packages = new LinkedHashMap<>();
        List<String> libs;
        try (Stream<Path> s = Files.list(aars)) {
            libs = s.filter(p -> Files.isDirectory(p.resolve("res"))).map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList());
        }
        // aapt takes the first definition of a resource: a library's R.txt that lists its dependencies' symbols too is
        // longer than theirs, so the longer R.txt goes first, as a library's own resources win over its dependencies'.
        Map<String, Long> symbols = new HashMap<>();
        for (String lib : libs) {
            Path rtxt = aars.resolve(lib).resolve("R.txt");
            symbols.put(lib, Files.exists(rtxt) ? (long) Files.readAllLines(rtxt).size() : 0L);
        }
        // Descending count, with ties by name: a 300-line R.txt goes before a 120-line one.
        libs.sort(Comparator.comparing((String l) -> -symbols.get(l)).thenComparing(Comparator.naturalOrder()));
        for (String lib : libs) {
            Path manifest = aars.resolve(lib).resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) packages.put(lib, db.parse(manifest.toFile()).getDocumentElement().getAttribute("package"));
            readRes(db, lib, aars.resolve(lib).resolve("res"));
        }
        localPackages.addAll(packages.values());
        // The snapshot is taken before the app's res is read, so the app's files count as
        // definitions but are never edited, checked or written.
        List<ResFile> libFiles = new ArrayList<>(files);
        if (Files.isDirectory(appRes)) readRes(db, null, appRes);

        // All macros are known before any file is rewritten, so one library may use another
        // library's macro.
        for (ResFile f : libFiles) if (f.doc != null && f.dir.startsWith("values")) collectMacros(f.doc);
        // Iterates a copy because extractInline appends to libFiles. The extracted parts were
        // already macro-expanded and stripped inside their source file.
        for (ResFile f : new ArrayList<>(libFiles)) if (f.doc != null) rewrite(f, libFiles);
        unifyAttrs(libFiles);
        // Leave out what refers to resources that are not defined, until nothing more goes.
        for (int before = -1; before != removed; ) {
            before = removed;
            collectDefined();
            for (ResFile f : libFiles) if (f.doc != null && !f.dropped) checkRefs(f);
        }

        // The output is cleared first so that no file from an earlier run stays.
        deleteTree(out);
        Files.createDirectories(out);
        Transformer tf = TransformerFactory.newInstance().newTransformer();
        Set<String> written = new LinkedHashSet<>();
        for (ResFile f : libFiles) {
            if (f.dropped) continue;
            Path to = out.resolve(f.lib).resolve(f.dir).resolve(f.name);
            Files.createDirectories(to.getParent());
            // Files without a DOM are copied byte for byte. Extracted files have no src but always
            // have a DOM.
            if (f.doc == null) Files.copy(f.src, to);
            else tf.transform(new DOMSource(f.doc), new StreamResult(to.toFile()));
            // The -S order is the order of each library's first written file. Read files follow
            // the sorted library order, and extracted files come after all of them.
            written.add(f.lib);
        }
        StringBuilder sArgs = new StringBuilder();
        for (String lib : written) sArgs.append(" -S \"").append(out.resolve(lib).toAbsolutePath()).append('"');
        Properties props = new Properties();
        props.setProperty("lib.res.args", sArgs.toString().trim());
        try (Writer w = Files.newBufferedWriter(out.resolve("aapt.properties"))) { props.store(w, "written by build/PrepareLibraryResources.java"); }
        Files.write(out.resolve("left-out.txt"), leftOut);
        System.out.println("Library resources: " + written.size() + " libraries, " + removed + " items left out (" + out.resolve("left-out.txt") + "), into " + out);
    }

    static void readFramework(String aapt, String apk) throws Exception {
        // Error output is merged, so reading one stream drains both and aapt cannot block on a
        // full pipe.
        Process p = new ProcessBuilder(aapt, "dump", "resources", apk).redirectErrorStream(true).start();
        // A line such as "spec resource 0x01010000 android:attr/foo: flags=0x40000000" gives the
        // key attr/foo, which is public because that flag bit is set.
        Pattern spec = Pattern.compile("\\s*spec resource 0x[0-9a-f]+ android:([^/]+)/(\\S+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (!m.matches()) continue;
                String key = m.group(1) + "/" + m.group(2);
                fwAll.add(key);
                if ((Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) fwPublic.add(key);
            }
        }
        // An empty public set counts as a failure too, even with exit code 0.
        if (p.waitFor() != 0 || fwPublic.isEmpty()) throw new IOException("aapt dump resources " + apk + " failed");
    }

    static void readRes(DocumentBuilder db, String lib, Path res) throws Exception {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path dir : dirs) {
            String d = dir.getFileName().toString();
            // A directory of an unknown type is left out whole. Only a library's is logged, since
            // the app's res is not copied. leaveOut is not used here because no file is current
            // yet.
            if (!DIR_TYPES.contains(d.split("-")[0])) {
                if (lib != null) { removed++; leftOut.add(lib + "/" + d + ": the directory"); }
                continue;
            }
            List<Path> fs;
            try (Stream<Path> s = Files.list(dir)) { fs = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
            for (Path file : fs) {
                ResFile f = new ResFile(lib, d, file.getFileName().toString(), file);
                // XML is parsed unless it sits in a raw directory (raw-v21 too); every other file
                // is copied as it is.
                if (f.name.endsWith(".xml") && !d.startsWith("raw")) f.doc = db.parse(file.toFile());
                files.add(f);
            }
        }
    }

    /**
     * A snapshot list of element children, so callers can remove or replace them while looping.
     */
    static List<Element> children(Node n) {
        List<Element> l = new ArrayList<>();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
        return l;
    }

    static void collectMacros(Document doc) {
        // Only top-level <macro> elements count, and a later definition of a name replaces an
        // earlier one.
        for (Element e : children(doc.getDocumentElement()))
            if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
    }

    static String expandMacro(String v) {
        // Follows chains such as @macro/a whose text is @macro/b, for at most 10 steps so that a
        // cycle ends. An unknown macro leaves the last value.
        for (int i = 0; i < 10 && v.trim().startsWith("@macro/"); i++) {
            String m = macros.get(v.trim().substring(7));
            if (m == null) break;
            v = m;
        }
        return v;
    }

    /** The edits that do not depend on what other libraries define. */
    static void rewrite(ResFile f, List<ResFile> all) {
        // current is set so that remove and leaveOut log against this file.
        current = f;
        Element root = f.doc.getDocumentElement();
        expandMacros(root);
        if (f.dir.startsWith("values")) {
            for (Element e : children(root)) {
                switch (e.getTagName()) {
                    case "macro": root.removeChild(e); break;
                    case "id": {
                        Element item = f.doc.createElement("item");
                        item.setAttribute("type", "id");
                        item.setAttribute("name", e.getAttribute("name"));
                        item.setTextContent(e.getTextContent());
                        root.replaceChild(item, e);
                        break;
                    }
                    case "dimen":
                        // aapt2 takes 30% as a fraction and 4 as a float.
                        String v = e.getTextContent().trim();
                        // Only plain numbers match, so "30%" becomes a fraction item and "4" or
                        // "-1.5" a float item. "4dp" does not match and stays a <dimen>.
                        if (v.matches("-?[0-9.]+(%p?)?")) {
                            Element item = f.doc.createElement("item");
                            item.setAttribute("type", "dimen");
                            item.setAttribute("format", v.contains("%") ? "fraction" : "float");
                            item.setAttribute("name", e.getAttribute("name"));
                            item.setTextContent(e.getTextContent());
                            root.replaceChild(item, e);
                        }
                        break;
                    case "style":
                        for (Element item : children(e)) {
                            String n = item.getAttribute("name");
                            // A non-public android: item drops the whole style in a file for an
                            // API above 29, ending the item loop; elsewhere only the item goes.
                            if (n.startsWith("android:") && !fwPublic.contains("attr/" + n.substring(8))) {
                                if (newer(f)) { remove(e); break; }
                                remove(item);
                            }
                        }
                        break;
                    case "declare-styleable":
                        for (Element a : children(e)) {
                            String n = a.getAttribute("name");
                            if (!n.startsWith("android:")) continue;
                            // Public framework attrs lose their format and values, as they only
                            // refer to the framework's definition; non-public ones go.
                            if (!fwPublic.contains("attr/" + n.substring(8))) { remove(a); continue; }
                            a.removeAttribute("format");
                            for (Element c : children(a)) a.removeChild(c);
                        }
                        break;
                    default:
                }
            }
        } else {
            int before = removed;
            stripAndroidAttrs(root);
            // Comparing removed before and after stripping tells whether stripping took anything
            // out.
            if (newer(f) && removed > before) dropFile(f);
            // One counter serves the whole file, nested parts included, so ic_x.xml yields
            // ic_x_aapt_0, ic_x_aapt_1 and so on.
            int[] count = {0};
            extractInline(f, root, all, count);
        }
    }

    static void expandMacros(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getValue().trim().startsWith("@macro/")) a.setValue(expandMacro(a.getValue()));
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) expandMacros((Element) c);
            else if (c instanceof Text && c.getNodeValue().trim().startsWith("@macro/")) c.setNodeValue(expandMacro(c.getNodeValue()));
        }
    }

    /** Also turns @id/X into @+id/X: aapt v1 wants an id declared before it is used in a file. */
    static void stripAndroidAttrs(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute shifts the indexes of the ones after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (a.getValue().startsWith("@id/")) a.setValue("@+" + a.getValue().substring(1));
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !fwPublic.contains("attr/" + a.getLocalName())) {
                e.removeAttributeNode(a);
                leaveOut(a.getName() + "=\"" + a.getValue() + "\"");
            }
        }
        for (Element c : children(e)) stripAndroidAttrs(c);
    }

    /** aapt2's <aapt:attr name="A"><X .../></aapt:attr> becomes a file NAME_aapt_N.xml of its own and A="@TYPE/NAME_aapt_N". */
    static void extractInline(ResFile f, Element e, List<ResFile> all, int[] count) {
        for (Element c : children(e)) {
            if (!AAPT_NS.equals(c.getNamespaceURI()) || !"attr".equals(c.getLocalName())) { extractInline(f, c, all, count); continue; }
            List<Element> content = children(c);
            // The aapt:attr element goes in any case. With other than one element child, nothing
            // replaces it and no attribute is set.
            e.removeChild(c);
            if (content.size() != 1) continue;
            String attrName = c.getAttribute("name");
            String name = f.resName() + "_aapt_" + count[0]++;
            try {
                Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                Element inner = (Element) d.importNode(content.get(0), true);
                d.appendChild(inner);
                // An imported subtree does not bring the declarations made on its ancestors, so
                // the android prefix is declared on the new root unless it already has one.
                if (!inner.hasAttribute("xmlns:android")) inner.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
                ResFile nf = new ResFile(f.lib, f.dir, name + ".xml", null);
                nf.doc = d;
                all.add(nf);
                files.add(nf);
                // Inline parts nested inside this one are extracted too, with the same counter.
                extractInline(nf, inner, all, count);
            } catch (ParserConfigurationException ex) { throw new RuntimeException(ex); }
            String[] qn = attrName.split(":", 2);
            // "android:drawable" takes its namespace from the prefix in scope at e, falling back
            // to the android namespace; an unprefixed name gets none. In drawable/ic_x.xml, the
            // value becomes @drawable/ic_x_aapt_0.
            String ns = qn.length == 2 ? e.lookupNamespaceURI(qn[0]) : null;
            if (qn.length == 2 && ns == null && qn[0].equals("android")) ns = ANDROID_NS;
            e.setAttributeNS(ns, attrName, "@" + f.type() + "/" + name);
        }
    }

    /** Every definition of one attr gets the union of the formats and the first definition's enum or flag values. */
    static void unifyAttrs(List<ResFile> all) {
        // Attr definitions are grouped by name across all libraries' values files in file order,
        // so the first definition is the one met first.
        Map<String, List<Element>> defs = new LinkedHashMap<>();
        for (ResFile f : all) {
            if (f.doc == null || !f.dir.startsWith("values")) continue;
            for (Element e : children(f.doc.getDocumentElement())) {
                if (e.getTagName().equals("attr")) addAttrDef(defs, e);
                else if (e.getTagName().equals("declare-styleable")) for (Element a : children(e)) if (a.getTagName().equals("attr")) addAttrDef(defs, a);
            }
        }
        for (List<Element> l : defs.values()) {
            if (l.size() < 2) continue;
            Set<String> formats = new LinkedHashSet<>();
            List<Element> values = null;
            for (Element a : l) {
                // Formats are unioned in first-seen order: "color" then "reference|color" gives
                // "color|reference".
                if (!a.getAttribute("format").isEmpty()) formats.addAll(Arrays.asList(a.getAttribute("format").split("\\|")));
                if (values == null && !children(a).isEmpty()) values = children(a);
            }
            for (Element a : l) {
                if (!formats.isEmpty()) a.setAttribute("format", String.join("|", formats));
                // The definition that supplied the values is skipped; the others get deep copies
                // in place of their own children.
                if (values == null || values.get(0).getParentNode() == a) continue;
                for (Element c : children(a)) a.removeChild(c);
                for (Element v : values) a.appendChild(a.getOwnerDocument().importNode(v, true));
            }
        }
    }

    static void addAttrDef(Map<String, List<Element>> defs, Element a) {
        String n = a.getAttribute("name");
        // android: attrs and bare mentions with neither format nor values define nothing, so they
        // are not aligned.
        if (n.startsWith("android:") || (a.getAttribute("format").isEmpty() && children(a).isEmpty())) return;
        defs.computeIfAbsent(n, k -> new ArrayList<>()).add(a);
    }

    static void collectDefined() {
        defined.clear();
        for (ResFile f : files) {
            if (f.dropped) continue;
            if (f.dir.startsWith("values")) {
                if (f.doc == null) continue;
                for (Element e : children(f.doc.getDocumentElement())) {
                    String type = e.getTagName().equals("item") ? e.getAttribute("type") : VALUE_TAGS.get(e.getTagName());
                    if (type == null || type.isEmpty()) continue;
                    // Dots become underscores, so style Theme.Foo is stored as style/Theme_Foo,
                    // which is how resolves looks it up.
                    defined.add(type + "/" + e.getAttribute("name").replace('.', '_'));
                    if (type.equals("styleable"))
                        for (Element a : children(e)) if (!a.getAttribute("name").startsWith("android:")) defined.add("attr/" + a.getAttribute("name"));
                }
            } else {
                // A file in a non-values directory defines type/name from its path, plus each @+id
                // it declares.
                defined.add(f.type() + "/" + f.resName());
                if (f.doc != null) collectIds(f.doc.getDocumentElement());
            }
        }
    }

    static void collectIds(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            String v = attrs.item(i).getNodeValue().trim();
            if (v.startsWith("@+id/")) defined.add("id/" + v.substring(5).replace('.', '_'));
        }
        for (Element c : children(e)) collectIds(c);
    }

    /** Whether a value that refers to a resource refers to one that aapt will find. */
    static boolean resolves(String value) {
        String v = value.trim();
        // Plain values and forms that REF does not match count as resolved, so only references
        // this method can parse are ever pruned.
        if (v.isEmpty() || (v.charAt(0) != '@' && v.charAt(0) != '?')) return true;
        if (v.equals("@null") || v.equals("@empty")) return true;
        Matcher m = REF.matcher(v);
        if (!m.matches()) return true;
        boolean attr = m.group(1).equals("?");
        String pkg = m.group(3), type = m.group(4) != null ? m.group(4) : (attr ? "attr" : null), name = m.group(5);
        // An @ reference with no type, such as @foo, and a new id such as @+id/x are let through.
        if (type == null) return true;
        if (m.group(2) != null) return true;
        // Framework references are checked against fwAll when private (* after @ or ?) and against
        // fwPublic otherwise: @android:color/white needs color/white to be public.
        if ("android".equals(pkg)) return (v.startsWith("@*") || v.startsWith("?*") ? fwAll : fwPublic).contains(type + "/" + name);
        if (pkg != null && !localPackages.contains(pkg)) return true;
        // Unqualified or local references must be defined: ?colorAccent looks for
        // attr/colorAccent.
        return defined.contains(type + "/" + name.replace('.', '_'));
    }

    static void checkRefs(ResFile f) {
        current = f;
        Element root = f.doc.getDocumentElement();
        if (f.dir.startsWith("values")) {
            for (Element e : children(root)) {
                if (e.getTagName().equals("style")) {
                    // styleRef turns a bare parent into reference form; a style whose parent is
                    // missing goes whole.
                    if (!resolves(styleRef(e.getAttribute("parent")))) { remove(e); continue; }
                    for (Element item : children(e)) {
                        String n = item.getAttribute("name");
                        // A non-android item's name must be a defined attr once any prefix is cut,
                        // so app:tint looks for attr/tint. Every item's text must resolve too.
                        if ((!n.startsWith("android:") && !defined.contains("attr/" + n.replaceFirst("^\\w+:", ""))) || !textResolves(item)) {
                            if (newer(f)) { remove(e); break; }
                            remove(item);
                        }
                    }
                } else if (e.getTagName().endsWith("array") || e.getTagName().equals("plurals")) {
                    for (Element item : children(e)) {
                        if (textResolves(item)) continue;
                        if (newer(f)) { remove(e); break; }
                        remove(item);
                    }
                } else if (!e.getTagName().equals("declare-styleable") && !e.getTagName().equals("attr") && !textResolves(e)) {
                    remove(e);
                }
            }
        } else {
            int before = removed;
            // The file goes if its root's own text does not resolve, or, for an API above 29, if
            // this pass took anything out of it.
            if (!checkElement(root) || (newer(f) && removed > before)) dropFile(f);
        }
    }

    /** Whether the resource is for an API level above framework-res.apk's: rather than lose a part of it, such a
     *  resource goes as a whole, so that the one for the lower API level stands in its place. */
    static boolean newer(ResFile f) {
        // Only a -vN at the end of the directory name counts: layout-v31 and values-night-v30 are
        // newer, while values-v21 is not.
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(f.dir);
        return m.find() && Integer.parseInt(m.group(1)) > FRAMEWORK_API;
    }

    static void dropFile(ResFile f) {
        f.dropped = true;
        // The file stays in the lists; collectDefined skips it from the next pass on.
        leaveOut("the file");
    }

    static String styleRef(String parent) {
        // Empty and @ forms stay as they are. Base.Theme becomes @style/Base.Theme, and
        // android:Theme becomes @android:style/Theme.
        if (parent.isEmpty() || parent.startsWith("@")) return parent;
        int colon = parent.indexOf(':');
        return colon < 0 ? "@style/" + parent : "@" + parent.substring(0, colon) + ":style/" + parent.substring(colon + 1);
    }

    static boolean textResolves(Element e) {
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Text && !resolves(c.getNodeValue())) return false;
        return true;
    }

    /** Leaves out the attributes of a resource file that refer to what is not there; false if the text itself does. */
    static boolean checkElement(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            String ns = a.getNamespaceURI();
            // An attribute in a custom namespace, such as res-auto, needs its local name defined
            // as an attr; the android namespace is excluded.
            boolean unknownAttr = ns != null && ns.startsWith("http://schemas.android.com/apk/res") && !ns.equals(ANDROID_NS)
                    && !defined.contains("attr/" + a.getLocalName());
            if (unknownAttr || !resolves(a.getValue())) { e.removeAttributeNode(a); leaveOut(a.getName() + "=\"" + a.getValue() + "\""); }
        }
        // False makes the caller remove this element, or drop the file when it is the root.
        if (!textResolves(e)) return false;
        for (Element c : children(e)) if (!checkElement(c)) { e.removeChild(c); leaveOut("<" + c.getTagName() + ">"); }
        return true;
    }

    static void remove(Element e) {
        e.getParentNode().removeChild(e);
        leaveOut("<" + e.getTagName() + " name=\"" + e.getAttribute("name") + "\">");
    }

    static void leaveOut(String what) {
        removed++;
        // Uses current, so a caller must set it first.
        leftOut.add(current.lib + "/" + current.dir + "/" + current.name + ": " + what);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each path after its children, so directories are empty when they
            // are deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
