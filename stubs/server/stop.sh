#!/usr/bin/env bash
# Stops the backend stand-in started by stubs/server/start.sh (the pid in target/server/pid).
set -euo pipefail

ROOT="$(cd "$(dirname "${BASH_SOURCE[0]}")/../.." && pwd)"
PIDFILE="$ROOT/target/server/pid"

if [ ! -f "$PIDFILE" ]; then
  echo "stub server not running (no $PIDFILE)"
  exit 0
fi
PID="$(cat "$PIDFILE")"
# Only the stand-in itself is stopped, never a process that took over a stale pid.
if tr '\0' ' ' < "/proc/$PID/cmdline" 2>/dev/null | grep -q 'stubserver.Main' && kill "$PID" 2>/dev/null; then
  for _ in $(seq 1 50); do
    kill -0 "$PID" 2>/dev/null || break
    sleep 0.1
  done
  if kill -0 "$PID" 2>/dev/null; then
    kill -9 "$PID" 2>/dev/null || true
  fi
  echo "stub server stopped (pid $PID)"
else
  echo "stub server was not running (stale pid $PID)"
fi
rm -f "$PIDFILE"
