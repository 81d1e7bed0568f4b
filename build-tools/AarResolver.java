// Resolves the Android (AAR) dependency graph that plain Maven can't: the registry's POMs name
// AAR-only dependencies without <type>aar</type>. Reads build-tools/deps.txt, resolves it with
// coursier (highest version wins), writes each AAR's classes.jar (and libs/*.jar) as a plain jar
// and each JAR as it is into a project-local Maven repository, one POM listing them all, and each
// AAR's res/, R.txt and package name for the resource step.
// Run: java -cp coursier-interface.jar build-tools/AarResolver.java <deps.txt> <outDir>
import coursierapi.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * A command-line program with no instances. main parses the list, resolves it with retries, then
 * lays out the repository; relax, dependency, install and unzip are helpers that keep no state of
 * their own.
 */
public class AarResolver {
    public static void main(String[] args) throws Exception {
        // args[0] is the dependency list and args[1] the output root; a missing argument throws
        // before anything is written.
        Path depsFile = Paths.get(args[0]), out = Paths.get(args[1]);
        List<Dependency> deps = new ArrayList<>();
        // Maps a module to its pinned version. It is passed to coursier on every attempt and relax
        // adds to it, so a pin taken after one failure holds for all later attempts; a later put
        // for the same module replaces the version.
        Map<coursierapi.Module, String> forced = new LinkedHashMap<>();
        List<String[]> excluded = new ArrayList<>();
        for (String raw : Files.readAllLines(depsFile)) {
            // Everything from the first '#' on is dropped, so "a:b:1.0 # note" becomes "a:b:1.0"
            // and a comment-only line becomes empty and is skipped.
            String line = raw.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] w = line.split("\\s+");
            // A force or exclude line needs a second word, and a force coordinate needs
            // group:name:version; fewer parts throw ArrayIndexOutOfBoundsException.
            if (w[0].equals("force")) {
                String[] c = w[1].split(":");
                forced.put(coursierapi.Module.of(c[0], c[1]), c[2]);
            } else if (w[0].equals("exclude")) {
                // Only the first two parts, group and name, are used when the exclusions are
                // built.
                excluded.add(w[1].split(":"));
            } else {
                String[] c = w[0].split(":");  // "intransitive": the artifact alone, its dependencies' versions stay
                // Any second word other than "intransitive" leaves the dependency transitive, so
                // "g:a:1.0 foo" counts as plain "g:a:1.0".
                deps.add(Dependency.of(c[0], c[1], c[2]).withTransitive(!(w.length > 1 && w[1].equals("intransitive"))));
            }
        }
        FetchResult result = null;
        // Holds "group:name:version" for every download that failed in any attempt, so relax never
        // picks one of them again.
        Set<String> failed = new HashSet<>();
        for (int attempt = 0; result == null; attempt++) {
            // The params are rebuilt on each attempt because relax may have changed the pins since
            // the last try.
            ResolutionParams params = ResolutionParams.create().withForceVersions(forced);
            for (String[] e : excluded) params = params.addExclusion(e[0], e[1]);
            try {
                // Only artifacts of these three types are fetched; AARs come back as .aar files,
                // which the loop below unpacks.
                result = Fetch.create()
                        .withDependencies(deps.toArray(new Dependency[0]))
                        .withArtifactTypes(new HashSet<>(Arrays.asList("jar", "aar", "bundle")))
                        .withResolutionParams(params)
                        .fetchResult();
            } catch (coursierapi.error.CoursierError error) {
                // The first 201 failures, attempts 0 to 200, each go to relax; a failure on
                // attempt 201 is rethrown.
                if (attempt > 200) throw error;
                // Strips ANSI color sequences (ESC, '[', digits and semicolons, 'm') so that
                // relax's patterns match the plain text.
                relax(error.getMessage().replaceAll("\u001b\\[[0-9;]*m", ""), forced, failed);
            }
        }

        // repo becomes the root of the Maven repository; aar holds one unpacked folder per AAR.
        Path repo = out.resolve("repo"), aars = out.resolve("aar");
        StringBuilder pomDeps = new StringBuilder();
        for (Map.Entry<Artifact, File> entry : result.getArtifacts()) {
            String url = entry.getKey().getUrl();
            // Coordinates come from the download URL, which must contain "/maven2/". For
            // ".../maven2/androidx/core/core/1.9.0/core-1.9.0.aar" the split gives group
            // "androidx.core", artifact "core" and version "1.9.0".
            String[] p = url.substring(url.indexOf("/maven2/") + 8).split("/");
            String version = p[p.length - 2], artifact = p[p.length - 3];
            String group = String.join(".", Arrays.copyOfRange(p, 0, p.length - 3));
            File file = entry.getValue();
            if (file.getName().endsWith(".aar")) {
                // Example folder name: "androidx.core_core". The version is not part of the name.
                Path dir = aars.resolve(group + "_" + artifact);
                // unzip does not empty the folder first, so files left from an earlier run stay
                // next to the new ones.
                unzip(file, dir);
                List<Path> jars = new ArrayList<>();
                // classes.jar is added first so it keeps the bare artifact id; if there is no
                // classes.jar, the first lib jar takes the bare id.
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs")))
                    try (DirectoryStream<Path> libs = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                        // The order of a directory stream is unspecified, so the -libN numbering
                        // can differ between file systems.
                        for (Path lib : libs) jars.add(lib);
                    }
                for (int i = 0; i < jars.size(); i++) {
                    // For example, classes.jar and two libs of "core" become "core", "core-lib1"
                    // and "core-lib2".
                    String id = artifact + (i == 0 ? "" : "-lib" + i);
                    // The "aar." prefix keeps these jars apart from a plain artifact with the same
                    // coordinates, and it makes install write a minimal POM.
                    install(repo, "aar." + group, id, version, jars.get(i));
                    pomDeps.append(dependency("aar." + group, id, version));
                }
            } else {
                install(repo, group, artifact, version, file.toPath());
                pomDeps.append(dependency(group, artifact, version));
            }
        }
        // Fixed coordinates local:aar-deps:1.0; depending on this one POM brings in every
        // installed jar.
        Path pom = repo.resolve("local/aar-deps/1.0/aar-deps-1.0.pom");
        Files.createDirectories(pom.getParent());
        // Every entry excludes all transitives, so Maven takes exactly this flattened list.
        Files.writeString(pom, "<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>\n"
                + "<groupId>local</groupId><artifactId>aar-deps</artifactId><version>1.0</version><packaging>pom</packaging>\n"
                + "<dependencies>\n" + pomDeps + "</dependencies></project>\n");
        // The count is of artifacts, not jars: an AAR with libs installs several jars but counts
        // once.
        System.out.println("resolved " + result.getArtifacts().size() + " artifacts into " + repo);
    }

    // A version that is not served moves to the next served one; modules whose strict ranges
    // conflict are forced to the highest version wanted.
    static void relax(String message, Map<coursierapi.Module, String> forced, Set<String> failed) throws Exception {
        // Group and name stop at ':' or whitespace, and the version runs to the next whitespace.
        // "Error downloading g:a:[1.2.3]" yields "[1.2.3]", which is reduced to "1.2.3" below.
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("Error downloading ([^:\\s]+):([^:\\s]+):(\\S+)").matcher(message);
        boolean changed = false;
        while (m.find()) {
            coursierapi.Module module = coursierapi.Module.of(m.group(1), m.group(2));
            String wanted = m.group(3).replaceAll("[\\[\\]]", "");
            failed.add(m.group(1) + ":" + m.group(2) + ":" + wanted);
            String next = null;
            // Takes the lowest listed version that is above the wanted one, contains no '-' and
            // has not failed. Wanted 1.2.3 with 1.2.4, 1.3.0-rc1 and 1.3.0 available gives 1.2.4.
            for (String v : Versions.create().withModule(module).versions().getMergedListings().getAvailable())
                if (Version.compare(v, wanted) > 0 && !v.contains("-") && !failed.contains(module.getOrganization() + ":" + module.getName() + ":" + v)
                        && (next == null || Version.compare(v, next) < 0)) next = v;
            if (next == null) throw new IllegalStateException("no served version after " + m.group());
            // substring(18) drops the 18 characters of "Error downloading ", which leaves only the
            // coordinate.
            System.out.println("not served: " + m.group().substring(18) + ", taking " + next);
            forced.put(module, next);
            changed = true;
        }
        // In multiline mode this matches whole lines "group:name:versions wanted by" from
        // coursier's conflict report.
        m = java.util.regex.Pattern.compile("(?m)^([^:\\s]+):([^:\\s]+):(.+) wanted by$").matcher(message);
        while (m.find()) {
            String best = null;
            // Brackets are removed before comparing, and coursier's Version.compare is numeric per
            // part, so "[1.9] or [1.10]" gives "1.10".
            for (String v : m.group(3).split(" or "))
                if (best == null || Version.compare(v.replaceAll("[\\[\\]]", ""), best) > 0) best = v.replaceAll("[\\[\\]]", "");
            System.out.println("conflict: " + m.group(1) + ":" + m.group(2) + ", taking " + best);
            // This overwrites any earlier pin for the module, including one from a force line.
            forced.put(coursierapi.Module.of(m.group(1), m.group(2)), best);
            changed = true;
        }
        // If neither pattern matched, relax cannot fix the error, so it throws and main's retry
        // loop ends.
        if (!changed) throw new IllegalStateException(message);
    }

    /**
     * Excludes every transitive dependency (group and artifact '*'), because the aggregate POM
     * already lists the whole resolved graph.
     */
    static String dependency(String g, String a, String v) {
        return "<dependency><groupId>" + g + "</groupId><artifactId>" + a + "</artifactId><version>" + v
                + "</version><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n";
    }

    static void install(Path repo, String g, String a, String v, Path jar) throws IOException {
        // Uses Maven's layout, with the group's dots turned into folders: aar.androidx.core, core,
        // 1.9.0 becomes aar/androidx/core/core/1.9.0.
        Path dir = repo.resolve(g.replace('.', '/')).resolve(a).resolve(v);
        Files.createDirectories(dir);
        // REPLACE_EXISTING lets a rerun overwrite earlier output; if two artifacts map to the same
        // coordinates, the later one wins.
        Files.copy(jar, dir.resolve(a + "-" + v + ".jar"), StandardCopyOption.REPLACE_EXISTING);
        Path pom = jar.resolveSibling(a + "-" + v + ".pom");  // the served POM, which Maven's plugins may share
        // Groups starting with "aar." never copy the served POM, whose coordinates lack that
        // prefix. Those jars, and any jar without a POM beside it, get a minimal POM with no
        // dependencies.
        if (!g.startsWith("aar.") && Files.exists(pom)) Files.copy(pom, dir.resolve(a + "-" + v + ".pom"), StandardCopyOption.REPLACE_EXISTING);
        else Files.writeString(dir.resolve(a + "-" + v + ".pom"), "<project><modelVersion>4.0.0</modelVersion><groupId>" + g
                + "</groupId><artifactId>" + a + "</artifactId><version>" + v + "</version></project>\n");
    }

    static void unzip(File zip, Path dir) throws IOException {
        Files.createDirectories(dir);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // normalize() removes "../" segments so the check below sees where the entry
                // really lands.
                Path target = dir.resolve(e.getName()).normalize();
                // An entry that would land outside dir, such as "../x", is skipped without an
                // error.
                if (!target.startsWith(dir)) continue;
                if (e.isDirectory()) Files.createDirectories(target);
                else {
                    // Parent folders are created even when the archive has no directory entries
                    // for them.
                    Files.createDirectories(target.getParent());
                    // Copies only the current entry: the ZipInputStream stops reading at the end
                    // of the entry.
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
