#!/usr/bin/env bash
# Builds NotifyMe and runs Maven with the given goals (default: test):
#  1. resolves the AAR libraries of build-tools/deps.txt into target/deps (once per change of it),
#  2. generates R and the resource table with Debian's aapt (build-tools/gen-r.sh),
#  3. copies src/main/java, less the files on build-tools/excluded.txt, and stubs/*/ to target/src,
#     and compiles stubs/keys/keys.c to target/native,
#  4. runs Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
M2="${M2_REPO:-$HOME/.m2/repository}"
COURSIER="$M2/io/get-coursier/interface/1.0.30/interface-1.0.30.jar"
[ -f "$COURSIER" ] || mvn -q dependency:get -Dartifact=io.get-coursier:interface:1.0.30 -Dtransitive=false
stamp=$(cat build-tools/deps.txt build-tools/AarResolver.java | sha1sum | cut -c1-40)
if [ "$(cat target/deps/stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf target/deps
  java -cp "$COURSIER" build-tools/AarResolver.java build-tools/deps.txt target/deps | grep -v '^  '
  echo "$stamp" > target/deps/stamp
fi
bash build-tools/aar-res.sh target/generated-sources/r
rm -rf target/src && cp -r src/main/java target/src
for d in stubs/*/; do [ -d "$d" ] && cp -r "$d". target/src/; done  # stand-ins of unserved libraries
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")  # the native library "keys": a stand-in
mkdir -p target/native && gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o target/native/libkeys.so stubs/keys/keys.c
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-tools/excluded.txt | grep -v '^$' > target/excluded.lst
while read -r f; do rm "target/src/${f#src/main/java/}"; done < target/excluded.lst
git ls-tree -r --name-only "$(git rev-list --max-parents=0 HEAD)" -- src/main/java | grep -E '\.(kt|java)$' \
  | while read -r f; do [ -f "$f" ] && echo "$f"; done > target/first-commit.lst
echo "compiling $(grep -cvxFf target/excluded.lst target/first-commit.lst) of the first commit's $(wc -l < target/first-commit.lst) source files"
rm -rf "$M2/local/aar-deps"  # Maven would keep an earlier copy of the generated POM
mvn -B "${@:-test}"
