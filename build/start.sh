#!/usr/bin/env bash
# Starts the app as Android would, with Robolectric as the host (src/test/java/host/StartApp.java),
# the backend stand-in up meanwhile; prints each screen reached and writes its PNG to target/screens.
# Usage: build/start.sh ["tap TEXT; type VIEW_ID TEXT; back; wait SECONDS"]
set -euo pipefail
cd "$(dirname "$0")/.."
bash stubs/server/start.sh
trap 'bash stubs/server/stop.sh' EXIT
mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dtests.quiet=false \
  -Dstart.actions="${1:-}" | sed -n '/^screen:\|^dialog:\|^popup:\|^toast:\|^  \|^> \|^picture:\|^(/p; /BUILD FAILURE\|ERROR\]/p'
