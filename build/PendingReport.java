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
 * ready.txt, the pending files that compile against the build's classes and each other (found by compiling them,
 * dropping the files with errors, until none has one). A file on which kotlinc crashes is left out of the Kotlin run
 * and reported. javac goes on past a file's syntax errors (should-stop.ifError=FLOW), so that the other files' errors are
 * reported too. Run by build/android.xml with -Ppending:
 * java PendingReport.java BASEDIR OUTDIR CLASSPATH KOTLINC_CLASSPATH KOTLINC_MEMORY KOTLINC_OPTIONS
 * (the R classes are on CLASSPATH)
 */
public class PendingReport {
    static final Pattern ERROR = Pattern.compile("^(?:e: )?(?:file://)?(\\S+?\\.(?:kt|java)):(\\d+):(?:(\\d+):)? error: (.*)$");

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
        run(List.of(javaTool("javac"), "-J-Xmx6g", "-proc:none", "-nowarn", "-Xlint:none", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW",
                "--release", "17", "-encoding", "UTF-8", "-d", classes.toString(),
                "-cp", classes + File.pathSeparator + args[2], "@" + out.resolve("javac-sources.txt")), base, javacLog);
        for (Path log : List.of(kotlinLog, javacLog)) {
            List<String> lines = Files.readAllLines(log, StandardCharsets.UTF_8);
            for (int i = 0; i < lines.size(); i++) {
                Matcher m = ERROR.matcher(lines.get(i).trim());
                if (!m.matches()) continue;
                Path file = base.resolve(m.group(1)).normalize();
                String message = m.group(4);
                // javac names the missing symbol a few lines below its "cannot find symbol".
                for (int j = i + 1; j < Math.min(i + 5, lines.size()) && !ERROR.matcher(lines.get(j).trim()).matches(); j++) {
                    if (lines.get(j).trim().startsWith("symbol:")) { message += " " + lines.get(j).trim().replaceAll("\\s+", " "); break; }
                }
                errors.computeIfAbsent(file, k -> new ArrayList<>()).add(m.group(2) + ": " + message);
            }
        }
        // ready: the pending files that compile against the build's classes (on CLASSPATH) and each other. Start
        // from the pending Kotlin files free of errors and all pending Java files (javac ran above without the Kotlin
        // classes, so its errors say little), compile them, drop every file with an error, and repeat until none has one.
        Set<Path> ready = new TreeSet<>();
        for (Path f : kotlinFiles) if (f.startsWith(pending) && !errors.containsKey(f)) ready.add(f);
        for (Path f : javaFiles) if (f.startsWith(pending)) ready.add(f);
        Path trial = out.resolve("trial");
        while (!ready.isEmpty()) {
            Set<Path> failing = new HashSet<>();
            try (Stream<Path> walk = Files.exists(trial) ? Files.walk(trial) : Stream.empty()) {
                walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
            Files.createDirectories(trial);
            Files.write(out.resolve("trial-sources.txt"), ready.stream().map(Path::toString).collect(Collectors.toList()), StandardCharsets.UTF_8);
            List<String> command = new ArrayList<>(List.of(javaTool("java"), "-Xss16m", "-Xmx" + args[4], "-cp", args[3],
                    "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-d", trial.toString(), "-classpath", args[2],
                    "-Xfriend-paths=" + base.resolve("target/classes")));
            command.addAll(Arrays.asList(args[5].trim().split("\\s+")));
            command.add("@" + out.resolve("trial-sources.txt"));
            Path log = out.resolve("trial-kotlinc.log");
            run(command, base, log);
            failing.addAll(errorFiles(log, base));
            for (String line : Files.readAllLines(log, StandardCharsets.UTF_8)) {
                Matcher m = CRASH.matcher(line);
                if (m.matches()) failing.add(Paths.get(m.group(1)).toAbsolutePath().normalize());
            }
            if (failing.isEmpty()) {
                List<String> java = ready.stream().filter(f -> f.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
                if (java.isEmpty()) break;
                Files.write(out.resolve("trial-java.txt"), java, StandardCharsets.UTF_8);
                log = out.resolve("trial-javac.log");
                run(List.of(javaTool("javac"), "-J-Xmx6g", "-proc:none", "-nowarn", "-Xlint:none", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW",
                        "--release", "17", "-encoding", "UTF-8", "-d", trial.toString(),
                        "-cp", trial + File.pathSeparator + args[2], "@" + out.resolve("trial-java.txt")), base, log);
                failing.addAll(errorFiles(log, base));
                if (failing.isEmpty()) break;
            }
            if (!ready.removeAll(failing)) { ready.clear(); break; }
            System.out.println("ready: dropped " + failing.size() + " files, " + ready.size() + " left");
        }

        List<String> report = new ArrayList<>();
        long pendingFiles = Stream.concat(kotlinFiles.stream(), javaFiles.stream()).filter(p -> p.startsWith(pending)).count();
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

    static Set<Path> errorFiles(Path log, Path base) throws IOException {
        Set<Path> files = new HashSet<>();
        for (String line : Files.readAllLines(log, StandardCharsets.UTF_8)) {
            Matcher m = ERROR.matcher(line.trim());
            if (m.matches()) files.add(base.resolve(m.group(1)).normalize());
        }
        return files;
    }

    static String javaTool(String name) {
        return Paths.get(System.getProperty("java.home"), "bin", name).toString();
    }

    static void run(List<String> command, Path dir, Path log) throws IOException, InterruptedException {
        new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).redirectOutput(log.toFile()).start().waitFor();
    }
}
