#!/usr/bin/env bash
# The start command: builds, then starts the app as Android does, under Robolectric as host
# (src/test/java/start/StartApp.kt): App, then the manifest's launcher, following the activities it
# starts, with the backend stand-in (stubs/backend) running. Prints the activity reached and its visible texts.
# Usage: bash build-tools/start.sh [--signed-in]
set -euo pipefail
cd "$(dirname "$0")/.."
signed_in=false; [ "${1:-}" = "--signed-in" ] && signed_in=true
bash build-tools/build.sh -q test-compile
mvn -B -q surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.signedIn=$signed_in \
  | grep -E '^start:|Exception|Error' || true
