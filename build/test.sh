#!/usr/bin/env bash
# Builds the app and runs all tests, with the backend stand-in (stubs/server) up meanwhile.
set -euo pipefail
cd "$(dirname "$0")/.."
bash stubs/server/start.sh
trap 'bash stubs/server/stop.sh' EXIT
mvn -B test "$@"
