import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android resource step of the Maven build, run with the JDK's single-file source launcher:
 *
 * <pre>java tools/AndroidPrepare.java BASEDIR BUILDDIR</pre>
 *
 * <ol>
 *   <li>unpacks the .aar files that maven-dependency-plugin copied to BUILDDIR/aar/main and
 *       BUILDDIR/aar/test; their classes.jar and libs/*.jar go into BUILDDIR/classes (main) or
 *       BUILDDIR/test-classes (test), which Maven puts on the compile and test class paths
 *       (Maven leaves .aar files off every class path); kotlinc and kapt must then write
 *       elsewhere, see the pom;
 *   <li>rewrites aapt2-only syntax in the libraries' res/ so that Debian's aapt (1) accepts it;
 *   <li>runs aapt package: R.java for the app package and every library package
 *       (--extra-packages) into BUILDDIR/generated-sources/r, and the resources apk
 *       BUILDDIR/app-resources.ap_ (binary manifest, resources.arsc, res/, assets/);
 *   <li>writes BUILDDIR/test-classes/com/android/tools/test_config.properties, which tells
 *       Robolectric where the manifest and the resources apk are.
 * </ol>
 */
public class AndroidPrepare {
  static final String FRAMEWORK_RES =
      System.getenv().getOrDefault(
          "ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
  static final String AAPT = System.getenv().getOrDefault("AAPT", "aapt");

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path target = Paths.get(args[1]).toAbsolutePath();
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path gen = target.resolve("generated-sources/r");
    Path unpacked = target.resolve("aar-unpacked");
    Path apk = target.resolve("app-resources.ap_");
    if (!Files.isRegularFile(Paths.get(FRAMEWORK_RES))) {
      fail(FRAMEWORK_RES + " is missing: apt-get install -y aapt android-framework-res");
    }
    Files.createDirectories(gen);

    // AAR classes share target/classes with the app's classes: when the set of AARs changes
    // (a version bump), start those directories afresh so that no stale library class is left
    String aarSet = (list(target.resolve("aar/main")) + "\n" + list(target.resolve("aar/test")))
        .replace(target.toString(), "");
    Path aarSetFile = unpacked.resolve(".aars");
    if (!Files.isRegularFile(aarSetFile) || !Files.readString(aarSetFile).equals(aarSet)) {
      deleteTree(unpacked);
      deleteTree(target.resolve("classes"));
      deleteTree(target.resolve("test-classes"));
    }
    // a classes directory deleted on its own (an IDE rebuild) needs every library unpacked again
    if (!Files.isDirectory(target.resolve("classes"))
        || !Files.isDirectory(target.resolve("test-classes"))) {
      deleteTree(unpacked);
    }
    Files.createDirectories(unpacked);

    List<String> resDirs = new ArrayList<>();
    TreeSet<String> packages = new TreeSet<>();
    for (Path aar : list(target.resolve("aar/main"))) {
      Path dir = unpack(aar, unpacked, target.resolve("classes"));
      if (Files.isDirectory(dir.resolve("res"))) {
        resDirs.add(dir.resolve("res").toString());
      }
      Path rTxt = dir.resolve("R.txt");
      boolean hasR = Files.isDirectory(dir.resolve("res"))
          || (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0);
      if (hasR) {
        packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
      }
    }
    for (Path aar : list(target.resolve("aar/test"))) {
      unpack(aar, unpacked, target.resolve("test-classes"));
    }
    Files.writeString(aarSetFile, aarSet);
    String appPackage = manifestPackage(manifest);
    packages.remove(appPackage);

    List<String> cmd = new ArrayList<>(List.of(
        AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", FRAMEWORK_RES));
    // app res first: with several -S the first one wins; --auto-add-overlay lets the
    // libraries add resources the app does not have
    Path appRes = base.resolve("src/main/res");
    if (Files.isDirectory(appRes)) {
      cmd.add("-S");
      cmd.add(appRes.toString());
    }
    for (String r : resDirs) {
      cmd.add("-S");
      cmd.add(r);
    }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) {
      cmd.add("-A");
      cmd.add(assets.toString());
    }
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
    if (!packages.isEmpty()) {
      cmd.add("--extra-packages");
      cmd.add(String.join(":", packages));
    }
    // skip aapt when nothing it reads changed, and touch only R.java files whose content
    // changed, so that javac does not recompile the whole module on every build
    Path stamp = target.resolve("aapt.inputs");
    String inputs = String.join("\n", cmd) + "\n" + newest(manifest, appRes, assets,
        base.resolve("tools"), target.resolve("aar"));
    if (Files.isRegularFile(apk) && Files.isRegularFile(stamp)
        && Files.readString(stamp).equals(inputs)) {
      System.out.println("AndroidPrepare: resources up to date");
    } else {
      Path tmp = target.resolve("r-tmp");
      deleteTree(tmp);
      Files.createDirectories(tmp);
      List<String> run = new ArrayList<>(cmd);
      run.set(run.indexOf(gen.toString()), tmp.toString());
      long t0 = System.nanoTime();
      Process p;
      try {
        p = new ProcessBuilder(run).inheritIO().start();
      } catch (IOException e) {
        throw fail("cannot run " + AAPT + " (" + e.getMessage()
            + "): apt-get install -y aapt android-framework-res");
      }
      int rc = p.waitFor();
      if (rc != 0) {
        throw fail("aapt failed (exit " + rc + "): " + String.join(" ", run));
      }
      int changed = sync(tmp, gen);
      deleteTree(tmp);
      Files.writeString(stamp, inputs);
      System.out.printf(
          "AndroidPrepare: aapt %d ms; R for %s and %d library packages (%d R.java changed); %s%n",
          (System.nanoTime() - t0) / 1_000_000, appPackage, packages.size(), changed, apk);
    }

    Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props,
        "android_merged_manifest=" + manifest.toUri() + "\n"
            + "android_resource_apk=" + apk.toUri() + "\n"
            + "android_custom_package=" + appPackage + "\n");
  }

  /** Newest modification time under the given files/directories, as text. */
  static String newest(Path... roots) throws IOException {
    long max = 0;
    long count = 0;
    for (Path r : roots) {
      if (!Files.exists(r)) {
        continue;
      }
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : (Iterable<Path>) s::iterator) {
          max = Math.max(max, Files.getLastModifiedTime(f).toMillis());
          count++;
        }
      }
    }
    return max + " " + count;
  }

  /** Makes dst hold the files of src: copies changed files, deletes extra ones. */
  static int sync(Path src, Path dst) throws IOException {
    int changed = 0;
    List<Path> srcFiles;
    try (Stream<Path> s = Files.walk(src)) {
      srcFiles = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    TreeSet<String> keep = new TreeSet<>();
    for (Path f : srcFiles) {
      String rel = src.relativize(f).toString();
      keep.add(rel);
      Path out = dst.resolve(rel);
      if (!Files.isRegularFile(out) || Files.mismatch(f, out) != -1) {
        Files.createDirectories(out.getParent());
        Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        changed++;
      }
    }
    if (Files.isDirectory(dst)) {
      List<Path> dstFiles;
      try (Stream<Path> s = Files.walk(dst)) {
        dstFiles = s.filter(Files::isRegularFile).collect(Collectors.toList());
      }
      for (Path f : dstFiles) {
        if (!keep.contains(dst.relativize(f).toString())) {
          Files.delete(f);
          changed++;
        }
      }
    }
    return changed;
  }

  static RuntimeException fail(String msg) {
    System.err.println("AndroidPrepare: " + msg);
    System.exit(1);
    return new IllegalStateException(msg);
  }

  static List<Path> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) {
      return List.of();
    }
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) {
      throw fail("no package in " + manifest);
    }
    return m.group(1);
  }

  /** Unpacks one AAR (skipped when its directory is newer than the file). */
  static Path unpack(Path aar, Path unpacked, Path classesDir) throws IOException {
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = unpacked.resolve(name);
    Path stamp = dir.resolve(".unpacked");
    if (Files.exists(stamp)
        && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
        && Files.isDirectory(classesDir)) {
      return dir;
    }
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.contains("..")) {
          continue;
        }
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          extractJar(zin, classesDir);
        } else if (n.startsWith("res/") || n.startsWith("assets/")
            || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
          Path out = dir.resolve(n);
          Files.createDirectories(out.getParent());
          Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
          if (n.startsWith("res/") && n.endsWith(".xml")) {
            fixRes(out, n.startsWith("res/values"));
          }
        }
      }
    }
    Files.writeString(stamp, "");
    return dir;
  }

  static void extractJar(InputStream jarBytes, Path classesDir) throws IOException {
    ZipInputStream jar = new ZipInputStream(new NonClosing(jarBytes));
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.startsWith("META-INF/") || n.contains("..")) {
        continue;
      }
      Path out = classesDir.resolve(n);
      Files.createDirectories(out.getParent());
      Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]*)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ANDROID_ATTR_FORMAT_1 =
      Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]*)\"");
  static final Pattern ANDROID_ATTR_FORMAT_2 =
      Pattern.compile("<attr\\s+name=\"(android:[^\"]*)\"\\s+format=\"[^\"]*\"");

  /** aapt2-only syntax that libraries' res/ contains, rewritten so that aapt 1 accepts it. */
  static void fixRes(Path file, boolean values) throws IOException {
    String s = Files.readString(file, StandardCharsets.UTF_8);
    String t = s;
    if (values) {
      // <id name="x"/> is aapt2's; aapt 1 wants <item type="id" name="x"/>
      t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
      // a styleable re-declaring android:foo with a format would redefine a framework attr
      t = ANDROID_ATTR_FORMAT_1.matcher(t).replaceAll("<attr name=\"$1\"");
      t = ANDROID_ATTR_FORMAT_2.matcher(t).replaceAll("<attr name=\"$1\"");
    } else {
      // aapt 1 rejects a reference to an id declared later (@+id) in the same or another file
      t = t.replace("\"@id/", "\"@+id/");
    }
    if (!t.equals(s)) {
      Files.writeString(file, t, StandardCharsets.UTF_8);
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) {
      return;
    }
    try (Stream<Path> s = Files.walk(dir)) {
      s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).forEach(f -> {
        try {
          Files.delete(f);
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      });
    }
  }

  /** Lets a nested ZipInputStream read one entry of the outer one without closing it. */
  static final class NonClosing extends java.io.FilterInputStream {
    NonClosing(InputStream in) {
      super(in);
    }

    @Override
    public void close() {}
  }

}
