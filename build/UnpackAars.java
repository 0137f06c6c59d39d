/*
 * Reads each AAR once as a zip stream. An inner jar is read as a second zip stream over the bytes
 * of the current entry, and its classes are merged into one shared directory. The manifest, R.txt,
 * res and assets go to a directory named after the AAR.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/** Unpacks the AARs in args[0]: the classes of classes.jar and libs/*.jar into args[1], and R.txt, res/,
 *  assets/ and AndroidManifest.xml of each AAR into args[2]/NAME. Run by build/android.xml. */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), libs = Paths.get(args[2]);
        Files.createDirectories(classes);
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : dir) {
                // core.aar gives the directory core.
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path lib = libs.resolve(name);
                try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            // The inner stream ends with the current entry, so the outer loop then
                            // moves on to the next one.
                            unjar(new ZipInputStream(new NonClosing(zip)), classes);
                        } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml") || n.startsWith("res/") || n.startsWith("assets/")) {
                            Path out = lib.resolve(n).normalize();
                            // The normalized path must stay inside the AAR's directory; an entry
                            // such as res/../../x stops the run.
                            if (!out.startsWith(lib.normalize())) throw new IOException("Entry outside target directory: " + n);
                            Files.createDirectories(out.getParent());
                            // Files from an earlier run are overwritten.
                            Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    static void unjar(ZipInputStream jar, Path classes) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Multi-release variants, module-info and signature files are not merged.
            if (e.isDirectory() || n.startsWith("META-INF/versions/") || n.equals("module-info.class")
                    || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA)")) continue;
            Path out = classes.resolve(n).normalize();
            if (!out.startsWith(classes.normalize())) throw new IOException("Entry outside target directory: " + n);
            // The first copy of a class wins over later jars and AARs.
            if (Files.exists(out)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(jar, out);
        }
    }

    /** Keeps the outer AAR stream open when the inner jar stream is done. */
    static class NonClosing extends FilterInputStream {
        NonClosing(InputStream in) { super(in); }
        @Override public void close() { }
    }
}
