import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * The pending compile: compiles src/main/java, src/pending/java and stubs/java together with kotlinc
 * and then javac, never failing, and writes into OUTDIR: report.txt, every file's errors (pending files first), and
 * ready.txt, the pending files that are free of errors and depend, by the names they import or use from their own
 * package, only on files of the build or on other ready files. A file on which kotlinc crashes is left out of the
 * Kotlin run and reported. Run by build/android.xml with -Ppending:
 * java PendingReport.java BASEDIR OUTDIR CLASSPATH KOTLINC_CLASSPATH KOTLINC_MEMORY KOTLINC_OPTIONS
 * (the R classes are on CLASSPATH)
 */
public class PendingReport {
    static final Pattern ERROR = Pattern.compile("^(?:e: )?(?:file://)?(\\S+?\\.(?:kt|java)):(\\d+):(?:(\\d+):)? error: (.*)$");
    static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
    static final Pattern IMPORT = Pattern.compile("^\\s*import\\s+(?:static\\s+)?([\\w.]+?)(\\.\\*)?(?:\\s+as\\s+(\\w+))?\\s*;?\\s*$", Pattern.MULTILINE);
    static final Pattern KOTLIN_DECLARATION = Pattern.compile("^(?:@[\\w.]+(?:\\([^)]*\\))?\\s+)*(?:(?:public|private|internal|protected|open|abstract|sealed|data|inline|value|enum|annotation|final|expect|actual|external|suspend|inner|tailrec|operator|infix|const|lateinit)\\s+)*(?:class|interface|object|typealias|fun|val|var)\\s+(?:<[^>]*>\\s*)?(?:[\\w.<>?, ]+\\.)?`?(\\w+)`?", Pattern.MULTILINE);
    static final Pattern JAVA_DECLARATION = Pattern.compile("^(?:@[\\w.]+(?:\\([^)]*\\))?\\s+)*(?:(?:public|private|protected|final|abstract|static|strictfp|sealed|non-sealed)\\s+)*(?:class|interface|enum|@interface|record)\\s+(\\w+)", Pattern.MULTILINE);
    static final Pattern COMMENT_OR_STRING = Pattern.compile("//[^\\n]*|/\\*.*?\\*/|\"(?:\\\\.|[^\"\\\\\\n])*\"", Pattern.DOTALL);
    static final Pattern WORD = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    record Source(Path path, String pkg, List<String[]> imports, Set<String> words) { }

    final Map<Path, Source> sources = new HashMap<>();
    final Map<String, Set<Path>> declarations = new HashMap<>();

    static final Pattern CRASH = Pattern.compile("^exception: .*?While analysing (\\S+?\\.kt):\\d+:\\d+:.*$");

    public static void main(String[] args) throws IOException, InterruptedException {
        Path base = Paths.get(args[0]).toAbsolutePath().normalize();
        Path main = base.resolve("src/main/java"), pending = base.resolve("src/pending/java");
        Path out = Paths.get(args[1]).toAbsolutePath();
        Path classes = out.resolve("classes");
        Files.createDirectories(classes);
        List<Path> roots = List.of(main, pending, base.resolve("stubs/java"));
        List<Path> kotlinFiles = new ArrayList<>(), javaFiles = new ArrayList<>();
        for (Path root : roots) {
            if (!Files.exists(root)) continue;
            try (Stream<Path> walk = Files.walk(root)) {
                walk.forEach(f -> {
                    if (f.toString().endsWith(".kt")) kotlinFiles.add(f);
                    else if (f.toString().endsWith(".java")) javaFiles.add(f);
                });
            }
        }
        Map<Path, List<String>> errors = new TreeMap<>();
        Path kotlinLog = out.resolve("kotlinc.log"), javacLog = out.resolve("javac.log");
        Set<Path> crashed = new HashSet<>();
        while (true) {
            List<String> sources = new ArrayList<>();
            for (Path f : kotlinFiles) if (!crashed.contains(f)) sources.add(f.toString());
            for (Path f : javaFiles) sources.add(f.toString());
            Files.write(out.resolve("kotlinc-sources.txt"), sources, StandardCharsets.UTF_8);
            List<String> command = new ArrayList<>(List.of(javaTool("java"), "-Xss16m", "-Xmx" + args[4], "-cp", args[3],
                    "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-d", classes.toString(), "-classpath", args[2]));
            command.addAll(Arrays.asList(args[5].trim().split("\\s+")));
            command.add("@" + out.resolve("kotlinc-sources.txt"));
            run(command, base, kotlinLog);
            Path crash = null;
            for (String line : Files.readAllLines(kotlinLog, StandardCharsets.UTF_8)) {
                Matcher m = CRASH.matcher(line);
                if (m.matches()) { crash = Paths.get(m.group(1)).toAbsolutePath().normalize(); break; }
            }
            if (crash == null || !crashed.add(crash)) break;
            errors.computeIfAbsent(crash, k -> new ArrayList<>()).add("0: kotlinc crashed while analysing this file; left out of the Kotlin run");
            System.out.println("kotlinc crashed on " + crash + "; compiling again without it");
        }
        List<String> javaSources = new ArrayList<>();
        for (Path f : javaFiles) javaSources.add(f.toString());
        Files.write(out.resolve("javac-sources.txt"), javaSources, StandardCharsets.UTF_8);
        run(List.of(javaTool("javac"), "-J-Xmx6g", "-proc:none", "-nowarn", "-Xlint:none", "-Xmaxerrs", "1000000",
                "--release", "17", "-encoding", "UTF-8", "-d", classes.toString(),
                "-cp", classes + File.pathSeparator + args[2], "@" + out.resolve("javac-sources.txt")), base, javacLog);
        for (Path log : List.of(kotlinLog, javacLog)) {
            for (String line : Files.readAllLines(log, StandardCharsets.UTF_8)) {
                Matcher m = ERROR.matcher(line.trim());
                if (!m.matches()) continue;
                Path file = base.resolve(m.group(1)).normalize();
                errors.computeIfAbsent(file, k -> new ArrayList<>()).add(m.group(2) + ": " + m.group(4));
            }
        }
        PendingReport index = new PendingReport();
        index.scan(main);
        index.scan(pending);
        if (Files.exists(base.resolve("stubs/java"))) index.scan(base.resolve("stubs/java"));

        Set<Path> ready = new TreeSet<>();
        for (Path p : index.sources.keySet()) if (p.startsWith(pending) && !errors.containsKey(p)) ready.add(p);
        for (boolean changed = true; changed; ) {
            changed = false;
            for (Iterator<Path> it = ready.iterator(); it.hasNext(); ) {
                Path p = it.next();
                for (Path d : index.dependencies(p)) {
                    if (d.startsWith(pending) && !ready.contains(d)) { it.remove(); changed = true; break; }
                }
            }
        }

        List<String> report = new ArrayList<>();
        long pendingFiles = index.sources.keySet().stream().filter(p -> p.startsWith(pending)).count();
        long pendingWithErrors = errors.keySet().stream().filter(p -> p.startsWith(pending)).count();
        long mainWithErrors = errors.keySet().stream().filter(p -> p.startsWith(main)).count();
        report.add("pending files: " + pendingFiles + ", with errors: " + pendingWithErrors + ", ready: " + ready.size()
                + "; build files with errors: " + mainWithErrors);
        for (Path p : errors.keySet().stream().sorted(Comparator.comparing((Path p) -> !p.startsWith(pending)).thenComparing(p -> p))
                .collect(Collectors.toList())) {
            List<String> list = errors.get(p);
            report.add("");
            report.add(base.relativize(p) + " (" + list.size() + " errors)");
            for (String e : list) report.add("  " + e);
        }
        Files.write(out.resolve("report.txt"), report, StandardCharsets.UTF_8);
        Files.write(out.resolve("ready.txt"), ready.stream().map(p -> base.relativize(p).toString()).collect(Collectors.toList()),
                StandardCharsets.UTF_8);
        System.out.println(report.get(0));
        System.out.println("written: " + out.resolve("report.txt") + ", " + out.resolve("ready.txt"));
    }

    static String javaTool(String name) {
        return Paths.get(System.getProperty("java.home"), "bin", name).toString();
    }

    static void run(List<String> command, Path dir, Path log) throws IOException, InterruptedException {
        new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).redirectOutput(log.toFile()).start().waitFor();
    }

    void scan(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> walk = Files.walk(root)) {
            for (Path p : walk.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList())) {
                add(p.toAbsolutePath().normalize());
            }
        }
    }

    void add(Path p) throws IOException {
        String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        Matcher pm = PACKAGE.matcher(text);
        String pkg = pm.find() ? pm.group(1) : "";
        List<String[]> imports = new ArrayList<>();
        for (Matcher m = IMPORT.matcher(text); m.find(); ) imports.add(new String[] { m.group(1), m.group(2), m.group(3) });
        Set<String> words = new HashSet<>();
        for (Matcher m = WORD.matcher(COMMENT_OR_STRING.matcher(text).replaceAll(" ")); m.find(); ) words.add(m.group());
        boolean kotlin = p.toString().endsWith(".kt");
        Set<String> names = new HashSet<>();
        for (Matcher m = (kotlin ? KOTLIN_DECLARATION : JAVA_DECLARATION).matcher(text); m.find(); ) names.add(m.group(1));
        if (kotlin) {
            Matcher jvmName = Pattern.compile("@file:JvmName\\(\"(\\w+)\"\\)").matcher(text);
            String file = p.getFileName().toString();
            names.add(jvmName.find() ? jvmName.group(1) : file.substring(0, file.length() - 3).replace('.', '_') + "Kt");
        }
        sources.put(p, new Source(p, pkg, imports, words));
        for (String n : names) declarations.computeIfAbsent(pkg.isEmpty() ? n : pkg + "." + n, k -> new HashSet<>()).add(p);
    }

    Set<Path> dependencies(Path p) {
        Source s = sources.get(p);
        Set<Path> out = new HashSet<>();
        Set<String> imported = new HashSet<>();
        for (String[] imp : s.imports()) {
            if (imp[1] != null) {
                for (String w : s.words()) out.addAll(declarations.getOrDefault(imp[0] + "." + w, Set.of()));
            } else {
                imported.add(imp[2] != null ? imp[2] : imp[0].substring(imp[0].lastIndexOf('.') + 1));
                out.addAll(declarations.getOrDefault(imp[0], Set.of()));
                int dot = imp[0].lastIndexOf('.');
                if (dot > 0) out.addAll(declarations.getOrDefault(imp[0].substring(0, dot), Set.of()));
            }
        }
        for (String w : s.words()) {
            if (imported.contains(w)) continue;
            out.addAll(declarations.getOrDefault(s.pkg().isEmpty() ? w : s.pkg() + "." + w, Set.of()));
        }
        out.remove(p);
        return out;
    }
}
