#!/usr/bin/env python3
"""Recomputes build-tools/excluded.txt: compiles src/main/java with kotlinc (then javac), leaves out
each file that fails, and repeats until the rest compiles. Run after build-tools/build.sh has prepared
target/ (libraries, R classes):  python3 build-tools/excluded.py
Pass 0 failures fail on their own; later passes fail only without files excluded before them."""
import os, re, shutil, subprocess, sys, tempfile

M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
KOTLIN = '2.2.21'
R_DIR, WORK = 'target/generated-sources/r', 'target/excluded-check'


def jar(group, artifact, version):
    return f"{M2}/{group.replace('.', '/')}/{artifact}/{version}/{artifact}-{version}.jar"


def compiler_classpath():
    out = subprocess.run(['mvn', '-q', '-f', 'pom.xml', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout'],
                         capture_output=True, text=True, check=True).stdout
    libs = [p for p in out.strip().split(':') if p.endswith('.jar')]
    kotlinc = [jar('org.jetbrains.kotlin', a, KOTLIN) for a in
               ('kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-daemon-embeddable')]
    kotlinc += [jar('org.jetbrains', 'annotations', '13.0'), jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'),
                jar('org.jetbrains.kotlinx', 'kotlinx-coroutines-core-jvm', '1.8.0')]
    return libs, kotlinc


def failing(log, root):
    """The first error of each failing source file under root."""
    first = {}
    for line in log.splitlines():
        m = re.match(r'(?:' + re.escape(root) + '|' + re.escape(os.path.relpath(root)) + r')/(\S+?\.(?:kt|java)):(?:\d+:)*\s*error:\s*(.*)', line)
        if m and m.group(1) not in first:
            first[m.group(1)] = m.group(2)[:160]
    return first


def main():
    libs, kotlinc = compiler_classpath()
    plugin = jar('org.jetbrains.kotlin', 'kotlin-compose-compiler-plugin-embeddable', KOTLIN)
    parcelize = jar('org.jetbrains.kotlin', 'kotlin-parcelize-compiler', KOTLIN)
    passes, excluded = [], {}
    while True:
        src = os.path.abspath(WORK + '/src')
        shutil.rmtree(WORK, ignore_errors=True)
        shutil.copytree('src/main/java', src)
        for stub in (os.path.join('stubs', d) for d in (sorted(os.listdir('stubs')) if os.path.isdir('stubs') else [])):
            shutil.copytree(stub, src, dirs_exist_ok=True)
        for f in excluded:
            os.remove(os.path.join(src, f))
        classes = os.path.abspath(WORK + '/classes')
        run = subprocess.run(['java', '-Xmx12g', '-Xss8m', '-cp', ':'.join(kotlinc),
                              'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-d', classes, '-cp', ':'.join(libs),
                              '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-Xallow-kotlin-package',
                              '-Xnullability-annotations=@android.annotation:warn', '-Xplugin=' + plugin, '-Xplugin=' + parcelize,
                              '-opt-in=androidx.compose.runtime.InternalComposeApi',
                              '-opt-in=androidx.compose.material3.ExperimentalMaterial3Api',
                              '-nowarn', src, R_DIR], capture_output=True, text=True)
        found, kind = failing(run.stdout + run.stderr, src), 'kotlin'
        if not found and run.returncode == 0:
            javas = [os.path.join(d, f) for top in (src, R_DIR) for d, _, fs in os.walk(top) for f in fs if f.endswith('.java')]
            run = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-d', WORK + '/java',
                                  '-cp', ':'.join(libs + [classes])] + javas, capture_output=True, text=True)
            found, kind = failing(run.stdout + run.stderr, src), 'java'
        if not found and run.returncode != 0:
            sys.exit(run.stdout[-3000:] + run.stderr[-3000:])
        print(f'pass {len(passes)}: {kind}, {len(found)} failing files', flush=True)
        if not found:
            break
        passes.append((kind, found))
        excluded.update(found)
    write(passes)
    print(f'{len(excluded)} files excluded')


def write(passes):
    first = subprocess.run('git ls-tree -r --name-only "$(git rev-list --max-parents=0 HEAD)" -- src/main/java',
                           shell=True, capture_output=True, text=True, check=True).stdout.split()
    groups = {'missing': [], 'mismatch': [], 'kotlin-dep': [], 'java': [], 'added': []}
    for number, (kind, found) in enumerate(passes):
        for f, error in found.items():
            if 'src/main/java/' + f not in first:
                group = 'added'
            elif kind == 'java':
                group = 'java'
            elif number > 0:
                group = 'kotlin-dep'
            else:
                group = 'missing' if error.startswith('unresolved reference') else 'mismatch'
            groups[group].append(f'src/main/java/{f}  # {error}')
    heads = {
        'missing': "Kotlin files that use names that neither the tree nor the libraries declare: R8 short names and\n"
                   "# invented names of library classes not yet mapped, or the app's own classes and members still missing",
        'mismatch': "Kotlin files whose calls don't match what the tree or the libraries declare (types, overrides,\n"
                    "# visibility, arguments)",
        'kotlin-dep': 'Kotlin files that compile only with files excluded above',
        'java': 'Java files that use names missing from the tree and the libraries, or files excluded above',
        'added': 'Files added since the first commit that compile only with first-commit files excluded above'}
    lines = ["# The source files that don't compile yet, one path a line, each with its first error.",
             '# build-tools/build.sh leaves them out; build-tools/excluded.py recomputes the list. It only ever shrinks.', '']
    for group, head in heads.items():
        lines += ['# ' + head] + sorted(groups[group]) + ['']
    with open('build-tools/excluded.txt', 'w') as out:
        out.write('\n'.join(lines))


if __name__ == '__main__':
    main()
