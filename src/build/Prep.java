/*
 * Turns the AAR path lists into plain build inputs in one pass, in this order: read the main and
 * test lists, unpack each AAR under target/aar, copy its jars into the class output, and collect
 * resource directories and packages from main AARs only. A single aapt run then links everything
 * into resources.ap_ and the R sources. Last, it writes the Robolectric properties that point at
 * that APK. Each stage reads only what the stages before it produced, so the order cannot change.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: Maven can neither unpack nor put AARs on a class path.
 * It unzips each AAR listed by dependency:build-classpath, puts its classes.jar (and libs/*.jar) into
 * target/classes (test-only AARs into target/test-classes), links the app's resources with every
 * AAR's resources through Debian's aapt (R for the app, com.renvitia.mobileguide.mga and each library
 * package), and writes the config Robolectric reads.
 *
 * Usage: java src/build/Prep.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class Prep {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        String framework = args[1];
        // A missing list file gives an empty list, so a module with no AAR dependencies still
        // links the app's own resources.
        List<String> main = readList(target.resolve("aars.txt"));
        List<String> test = readList(target.resolve("aars-test.txt"));
        // An AAR on both class paths counts as main only: main [a, b] and test [b, c] leave test
        // [c], so b is unpacked once into classes and its resources are linked.
        test.removeAll(main);
        Path aarDir = target.resolve("aar");
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        packages.add("com.renvitia.mobileguide.mga");
        // Main AARs come first, so resDirs follows the main list's order before the reverse below.
        List<String> all = new ArrayList<>(main);
        all.addAll(test);
        for (String aar : all) {
            boolean isTest = test.contains(aar);
            // The unpack directory is the file name without ".aar": .../foo.aar goes to
            // target/aar/foo.
            Path dir = aarDir.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            unzip(Paths.get(aar), dir);
            Path classes = target.resolve(isTest ? "test-classes" : "classes");
            // classes.jar is optional, and because unzip replaces existing files, a later jar
            // overwrites a same-named class from an earlier one.
            if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> jars = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path jar : jars) unzip(jar, classes);
                }
            }
            // Test AARs give classes only: their resources are not linked and their packages get
            // no R class.
            if (isTest) continue;
            Path res = dir.resolve("res");
            Path rTxt = dir.resolve("R.txt");
            // A library with no res directory or an empty R.txt adds nothing to -S or
            // --extra-packages.
            if (Files.isDirectory(res) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                resDirs.add(res);
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // The package is null when the manifest or its package attribute is missing; the
                // app package is listed first, so it is never added twice.
                if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
            }
        }
        // The leftmost -S wins: the app first, then libraries, dependents before their dependencies.
        Collections.reverse(resDirs);
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // Absolute, because the same path is written into the test config and must resolve from
        // any working directory.
        Path apk = target.resolve("resources.ap_").toAbsolutePath();
        // -f overwrites an earlier APK, -m puts R.java under package directories in -J, and
        // --auto-add-overlay lets a later -S add resources the first one lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        // The framework APK is linked against for android: references; the packages are joined
        // with ':', e.g. [app, lib.a] gives "app:lib.a", and each gets its own R class.
        cmd.addAll(Arrays.asList("-I", framework, "-J", gen.toString(),
                "--extra-packages", String.join(":", packages), "-F", apk.toString()));
        // aapt's output goes to the build log; a non-zero exit stops the build before the config
        // is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The app's Manifest class (its C2D_MESSAGE permission) is first-commit source: keep one copy.
        Files.deleteIfExists(gen.resolve("com/renvitia/mobileguide/Manifest.java"));
        // Placed under test-classes, so the file is on the test class path at com/android/tools.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        String props = "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=com.renvitia.mobileguide\n";
        Files.write(config, props.getBytes("UTF-8"));
    }

    /**
     * Reads the whole file and splits it on the platform path separator (':' on Unix, ';' on
     * Windows); "a.aar:b.aar\n" gives [a.aar, b.aar] after trimming, and empty segments are
     * dropped.
     */
    static List<String> readList(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        if (!Files.exists(file)) return list;
        String text = new String(Files.readAllBytes(file), "UTF-8").trim();
        for (String s : text.split(File.pathSeparator)) if (!s.isEmpty()) list.add(s);
        return list;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The first package="..." anywhere in the text is taken by regex, not by parsing XML.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
        return m.find() ? m.group(1) : null;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entry names are resolved and normalized against the target, so an entry that
                // leads outside it is skipped.
                Path out = to.resolve(e.getName()).normalize();
                // META-INF entries are skipped, so the signatures and manifests of merged jars are
                // never copied.
                if (!out.startsWith(to) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
