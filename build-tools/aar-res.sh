#!/usr/bin/env bash
# The whole resource step, with Debian's aapt (v1): src/main/res plus the res of every AAR that
# build-tools/AarResolver.java unpacked into target/deps/aar (see build-tools/aar-res.py).
# Usage: build-tools/aar-res.sh [R-outdir]   (default: target/generated-sources/r)
# Writes the R classes to R-outdir, the resource table to target/resources.ap_, the cleaned library
# res to target/aar-res, and src/test/resources/com/android/tools/test_config.properties.
# The framework table is android-all 12's (API 31: today's AARs use attrs such as android:lStar that
# Debian's framework-res.apk, API 29, lacks); ANDROID_FRAMEWORK_RES and ANDROID_FRAMEWORK_API override.
set -euo pipefail
cd "$(dirname "$0")/.."
out="${1:-target/generated-sources/r}"
api="${ANDROID_FRAMEWORK_API:-31}"
framework="${ANDROID_FRAMEWORK_RES:-target/framework-res-31.apk}"
if [ ! -f "$framework" ]; then
  ver=12-robolectric-7732740
  jar="${M2_REPO:-$HOME/.m2/repository}/org/robolectric/android-all/$ver/android-all-$ver.jar"
  [ -f "$jar" ] || mvn -q dependency:get -Dartifact=org.robolectric:android-all:$ver -Dtransitive=false
  tmp=$(mktemp -d)
  unzip -q -o "$jar" AndroidManifest.xml resources.arsc -d "$tmp"
  (cd "$tmp" && zip -q -0 fw.apk AndroidManifest.xml resources.arsc)
  mkdir -p "$(dirname "$framework")" && mv "$tmp/fw.apk" "$framework" && rm -rf "$tmp"
fi
python3 build-tools/aar-res.py "$framework" "$api" "$out"
props=src/test/resources/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
manifest=src/main/AndroidManifest.xml; [ -f "$manifest" ] || manifest=target/aar-res/AndroidManifest.xml
assets=target/aar-res/assets; rm -rf "$assets"; mkdir -p "$assets"  # merged as the Android build merges the libraries' assets
for d in target/deps/aar/*/assets src/main/assets; do [ -d "$d" ] && cp -r "$d"/. "$assets"/; done
(cd "$assets/.." && zip -q -r -0 ../resources.ap_ assets)  # Robolectric reads the assets from the resource table's apk
cat > "$props" <<PROPS
android_merged_manifest=$manifest
android_merged_resources=src/main/res
android_merged_assets=$assets
android_resource_apk=target/resources.ap_
android_custom_package=$(sed -n 's/.*\bpackage="\([^"]*\)".*/\1/p' "$manifest" | head -1)
PROPS
