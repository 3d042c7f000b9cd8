/*
 * Turns the project and its AAR dependencies into something plain javac and kotlinc can build.
 * main sets the static paths, then calls the three steps in a fixed order: unpacking the AARs
 * yields the list of library resource folders and packages, linking feeds those folders to aapt
 * and writes R.java under gen, and filling the sources reads that R.java to make one R per AAR
 * package. Every later method resolves its paths against the statics set in main, so none of them
 * can run before it.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, generate-sources): what the Android Gradle plugin would
 * do for this app, with plain Maven and Debian's aapt.
 * 1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes onto
 *    the class path (target/classes, test-only ones into target/test-classes), their res (with the
 *    fix-ups aapt v1 needs) into target/android/aar-res.
 * 2. Pins the ids given by src/main/java/com/beldano/haituangou/R.java (colors) and R$id.java (ids),
 *    then links src/main/res and the AARs' res with aapt into target/android/resources.ap_ and R.java.
 * 3. Fills target/compile-src with what javac and kotlinc compile: src/main/java less the files listed
 *    in tools/excluded-sources.txt, stubs/libs, aapt's R and one small R per AAR package.
 * Usage: java tools/AndroidPrep.java <project dir> <build dir> <list of excluded sources>
 */
public class AndroidPrep {
    static final String APP_PACKAGE = "com.beldano.haituangou";
    /**
     * Set once in main from the command line; every step reads them.
     */
    static Path base, target, android, excludedList;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        excludedList = Paths.get(args[2]).toAbsolutePath();
        android = target.resolve("android");
        Files.createDirectories(android);
        List<Aar> aars = unpackAars();
        Path gen = android.resolve("gen");
        // link needs the AAR res folders that unpacking wrote, and fillCompileSources reads the
        // R.java that aapt writes under gen, so the order cannot change.
        link(aars, gen);
        fillCompileSources(aars, gen);
    }

    // ---------------------------------------------------------------- AARs

    record Aar(String name, String pkg, Path res) {}

    /**
     * Unpacks again only when the stamp's key differs or target/classes is gone, for example after
     * a clean. An AAR in both folders counts as main only: main {a, b} and test {b, c} leave c
     * alone as test-only. Main AARs are still scanned on a stale-free run to learn their package
     * and whether they carry res.
     */
    static List<Aar> unpackAars() throws IOException {
        Path mainDir = target.resolve("aars/main"), testDir = target.resolve("aars/test");
        Set<String> mainNames = list(mainDir);
        Set<String> testOnly = new TreeSet<>(list(testDir));
        testOnly.removeAll(mainNames);
        Path stamp = android.resolve("aars.stamp");
        String key = String.join("\n", mainNames) + "\n--\n" + String.join("\n", testOnly) + "\n" + version();
        boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(key)
                && Files.isDirectory(target.resolve("classes")));
        Path resRoot = android.resolve("aar-res");
        // Cleared only on a fresh run, so res of AARs that were removed disappear while reused
        // runs keep the earlier output.
        if (fresh) deleteTree(resRoot);
        List<Aar> aars = new ArrayList<>();
        for (String n : mainNames) aars.add(unpack(mainDir.resolve(n), target.resolve("classes"), resRoot, fresh));
        // A null res root means no res is collected, and the result is dropped, so test-only AARs
        // add classes only.
        for (String n : testOnly) unpack(testDir.resolve(n), target.resolve("test-classes"), null, fresh);
        // Written last, so a failure part-way leaves the old key and the next run starts over.
        if (fresh) Files.writeString(stamp, key);
        return aars;
    }

    /**
     * Part of the stamp key: changing it forces every AAR to be unpacked again.
     */
    static String version() { return "5"; }

    /**
     * Sorted names keep the stamp key the same whatever order the directory lists in; a missing
     * folder gives an empty set.
     */
    static Set<String> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new TreeSet<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".aar"))
                    .collect(Collectors.toCollection(TreeSet::new));
        }
    }

    /**
     * With write false only the manifest is read and res presence checked, nothing is extracted.
     * The returned res is null when no res file was kept.
     */
    static Aar unpack(Path aar, Path classes, Path resRoot, boolean write) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        String pkg = null;
        Path res = resRoot == null ? null : resRoot.resolve(name).resolve("res");
        boolean hasRes = false;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("AndroidManifest.xml")) {
                    // The first package attribute in the manifest; it stays null without one, and
                    // such an AAR then gets no R class.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(z, e));
                    if (m.find()) pkg = m.group(1);
                } else if (write && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                    unzipJar(z.getInputStream(e), classes);
                } else if (n.startsWith("res/") && res != null) {
                    String rel = n.substring(4);
                    // The first folder below res/, e.g. res/values-v31/values.xml gives
                    // values-v31; a file directly in res gives "".
                    String folder = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : "";
                    // Checked before hasRes, so an AAR whose res sit only in such folders counts
                    // as having none.
                    if (tooNew(folder)) continue;
                    hasRes = true;
                    if (!write) continue;
                    Path out = res.resolve(rel);
                    Files.createDirectories(out.getParent());
                    if (n.endsWith(".xml")) Files.writeString(out, fixXml(folder, read(z, e)));
                    else try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        return new Aar(name, pkg, hasRes ? res : null);
    }

    /**
     * True when the first -v qualifier is 30 or more: drawable-v30 is skipped, values-v21 kept.
     */
    static boolean tooNew(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void unzipJar(InputStream jar, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Skips directories and META-INF entries, except service files and .kotlin_module
            // files, which are kept.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/") && !e.getName().endsWith(".kotlin_module")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Copies the current entry up to its end, then the loop moves to the next.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The fix-ups aapt v1 needs for today's AAR res (../shared/BUILD.md). */
    static String fixXml(String folder, String xml) {
        // In values folders <id name=...> becomes <item type="id" name=...>, and a percent dimen
        // such as 50% becomes an item of dimen type with fraction format.
        if (folder.startsWith("values")) {
            xml = xml.replaceAll("<id name=", "<item type=\"id\" name=").replaceAll("(<item type=\"id\"[^>]*?)/>", "$1/>");
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            xml = dropStyleableAttrFormats(xml);
        } else {
            // Outside values, @id/ references become @+id/, which define the id when no values
            // file does.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /**
     * Inside each declare-styleable it removes the format attribute from attr tags naming an
     * android: attribute, then keeps only the first attr of each name. The attr matcher only sees
     * tags whose first attribute is name.
     */
    static String dropStyleableAttrFormats(String xml) {
        Matcher m = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Matcher f = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(m.group(1));
            StringBuilder fb = new StringBuilder();
            while (f.find()) f.appendReplacement(fb, Matcher.quoteReplacement(f.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            String body = f.appendTail(fb).toString();
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(b);
            // Keeps the original opening tag: its length is the gap from the match start to the
            // body group.
            String whole = m.group().substring(0, m.start(1) - m.start()) + b + "</declare-styleable>";
            m.appendReplacement(sb, Matcher.quoteReplacement(whole));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** material's <macro> values: inline them where referenced, then drop the definitions. */
    static void inlineMacros(List<Aar> aars) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern def = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files = new ArrayList<>();
        for (Aar a : aars) if (a.res != null) try (Stream<Path> s = Files.walk(a.res)) {
            s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
        }
        for (Path f : files) {
            Matcher m = def.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return;
        for (Path f : files) {
            String s = Files.readString(f);
            if (!s.contains("macro")) continue;
            String t = def.matcher(s).replaceAll("");
            // Up to five passes, so macros that refer to other macros resolve five levels deep and
            // a cycle cannot loop forever.
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                Matcher r = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (r.find()) r.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                r.appendTail(sb);
                t = sb.toString();
            }
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    // ---------------------------------------------------------------- resources

    static void link(List<Aar> aars, Path gen) throws Exception {
        // Runs before aapt because aapt reads the AAR res files in place.
        inlineMacros(aars);
        Path pins = writePins();
        Path lstar = supplementApk();
        deleteTree(gen);
        Files.createDirectories(gen);
        // aapt takes the first match among -S folders from left to right, so the pins come first,
        // then the app's res, then the AARs'. The lStar apk is an include beside the framework so
        // AAR res may reference that attribute.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-J", gen.toString(), "-F", android.resolve("resources.ap_").toString(),
                "--output-text-symbols", android.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-I", lstar.toString(),
                "-S", pins.toString()));
        Path appRes = base.resolve("src/main/res");
        // Optional folders are passed only when present.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Aar a : aars) if (a.res != null) { cmd.add("-S"); cmd.add(a.res.toString()); }
        run(cmd);
    }

    /** public.xml pinning every id of the given R.java (R.color) and R$id.java, and the ids defined. */
    static Path writePins() throws IOException {
        Path dir = android.resolve("pins/values");
        Files.createDirectories(dir);
        Path src = base.resolve("src/main/java/com/beldano/haituangou");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Pattern f = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        for (String[] file : new String[][]{{"R.java", "color"}, {"R$id.java", "id"}}) {
            Matcher m = f.matcher(Files.readString(src.resolve(file[0])));
            while (m.find()) {
                // Parsed as long so that hex values up to 0xffffffff never overflow.
                long v = m.group(2).startsWith("0x") ? Long.parseLong(m.group(2).substring(2), 16) : Long.parseLong(m.group(2));
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", file[1], m.group(1), v));
                if (file[1].equals("id")) ids.append("  <item type=\"id\" name=\"").append(m.group(1)).append("\"/>\n");
            }
        }
        Files.writeString(dir.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(dir.resolve("ids.xml"), ids.append("</resources>\n"));
        return dir.getParent();
    }

    /** A tiny package="android" apk declaring android:lStar (API 31), which androidx.core reads. */
    static Path supplementApk() throws Exception {
        Path dir = android.resolve("lstar"), apk = android.resolve("lstar.apk");
        // Built once and reused on later runs; removing the file forces a rebuild.
        if (Files.exists(apk)) return apk;
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n"
                + "  <attr name=\"lStar\" format=\"float\"/>\n"
                + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        // -x asks aapt for non-application resource ids, which the 0x01 id pinned above needs.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // ---------------------------------------------------------------- sources

    static void fillCompileSources(List<Aar> aars, Path gen) throws IOException {
        // Rebuilt from scratch so files removed or newly excluded do not linger.
        Path out = target.resolve("compile-src");
        deleteTree(out);
        Set<String> excluded = new HashSet<>();
        // Blank lines and lines starting with # are ignored. An entry ending in / excludes every
        // path below it, e.g. com/x/ drops com/x/A.java; other entries must match a relative path
        // exactly.
        for (String l : Files.readAllLines(excludedList)) {
            l = l.strip();
            if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
        }
        Path java = base.resolve("src/main/java");
        copyTree(java, out, rel -> !excluded.contains(rel) && excluded.stream().noneMatch(e -> e.endsWith("/") && rel.startsWith(e)));
        Path stubs = base.resolve("stubs/libs");
        // Copied after src/main/java, so a stub overwrites a source file at the same relative
        // path.
        if (Files.isDirectory(stubs)) copyTree(stubs, out, rel -> rel.endsWith(".java") || rel.endsWith(".kt"));
        // aapt's R, with non-final nested classes so that each AAR package's R can extend them.
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // Written after both copies, so it replaces any R.java at that path in the sources.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Path dest = out.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        Files.createDirectories(dest.getParent());
        Files.writeString(dest, r);
        List<String> nested = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) nested.add(m.group(1));
        // Seeded with the app's package, so neither it nor an AAR package met before gets a second
        // R. With nested classes color and id, each AAR's R gets color and id classes extending
        // the app's, so library code reading R.color.x reaches the app's field by inheritance.
        Set<String> done = new HashSet<>(Set.of(APP_PACKAGE));
        for (Aar a : aars) {
            if (a.pkg == null || !done.add(a.pkg)) continue;
            StringBuilder sb = new StringBuilder("package " + a.pkg + ";\n\npublic final class R {\n");
            for (String n : nested) sb.append("  public static final class ").append(n).append(" extends ")
                    .append(APP_PACKAGE).append(".R.").append(n).append(" {}\n");
            Path p = out.resolve(a.pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(p.getParent());
            Files.writeString(p, sb.append("}\n"));
        }
    }

    interface Filter { boolean keep(String rel); }

    static void copyTree(Path from, Path to, Filter keep) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                if (!Files.isRegularFile(p)) continue;
                // Separators become / so filter entries match on any platform.
                String rel = from.relativize(p).toString().replace(File.separatorChar, '/');
                if (!keep.keep(rel)) continue;
                Path d = to.resolve(rel);
                Files.createDirectories(d.getParent());
                Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order lists children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Error output is merged and read to its end before waiting, so the process never stalls
        // on a full pipe. On failure the output is printed and the message names the first two
        // words, e.g. aapt package.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
    }
}
