#!/usr/bin/env bash
# Starts the backend stand-in (stubs/server, see README.md) in the background:
# compiles it into target/server/classes when its sources changed, makes the self-signed
# certificate (target/server/server.p12) and the client trust store (target/server/trust.p12,
# password changeit) when missing or older than stubs/server/hosts, starts the server, writes
# its pid to target/server/pid and returns 0 once the port answers.
# Port: $STUB_SERVER_PORT or the first argument, else 443. Log: target/server/server.log.
set -euo pipefail

ROOT="$(cd "$(dirname "${BASH_SOURCE[0]}")/../.." && pwd)"
SRC="$ROOT/stubs/server"
OUT="$ROOT/target/server"
PORT="${1:-${STUB_SERVER_PORT:-443}}"
PASS=changeit

port_answers() {
  (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null
}

mkdir -p "$OUT"

if [ -f "$OUT/pid" ] && kill -0 "$(cat "$OUT/pid")" 2>/dev/null && port_answers; then
  echo "stub server already running (pid $(cat "$OUT/pid"), port $PORT)"
  exit 0
fi
if port_answers; then
  echo "port $PORT is taken by another process" >&2
  exit 1
fi

# Compile when a source is newer than the last build.
STAMP="$OUT/classes/.built"
if [ ! -f "$STAMP" ] || [ -n "$(find "$SRC/src" -name '*.java' -newer "$STAMP")" ]; then
  rm -rf "$OUT/classes"
  mkdir -p "$OUT/classes"
  find "$SRC/src" -name '*.java' > "$OUT/sources.txt"
  javac --release 17 -encoding UTF-8 -nowarn -d "$OUT/classes" @"$OUT/sources.txt"
  touch "$STAMP"
fi

# Certificate: a wildcard covers one label only, so the SAN names "*.<parent>" of every host in
# the hosts file (*.example, *.service.example, *.ksbao.com ...). Names with "_" are not valid
# in a certificate; they are only used over plain http.
if [ ! -f "$OUT/server.p12" ] || [ ! -f "$OUT/trust.p12" ] || [ "$SRC/hosts" -nt "$OUT/server.p12" ]; then
  rm -f "$OUT/server.p12" "$OUT/trust.p12" "$OUT/server.crt"
  SAN="$(tr ' ' '\n' < "$SRC/hosts" | grep '\.' | grep -v '_' | grep -vE '^[0-9.]+$' \
    | sed -E 's/^[^.]+\./*./' | sort -u | sed 's/^/dns:/' | paste -sd, -)"
  keytool -genkeypair -noprompt -alias stub-server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=stub-server" -ext "SAN=$SAN" \
    -storetype PKCS12 -keystore "$OUT/server.p12" -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
  keytool -exportcert -noprompt -alias stub-server -keystore "$OUT/server.p12" -storepass "$PASS" \
    -file "$OUT/server.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -alias stub-server -file "$OUT/server.crt" \
    -storetype PKCS12 -keystore "$OUT/trust.p12" -storepass "$PASS" >/dev/null 2>&1
fi

nohup java -Dsun.net.httpserver.nodelay=true -Dfile.encoding=UTF-8 -Dsun.stdout.encoding=UTF-8 \
  -cp "$OUT/classes" stubserver.Main \
  --port "$PORT" --data "$SRC/data/data.json" --keystore "$OUT/server.p12" --storepass "$PASS" \
  > "$OUT/server.log" 2>&1 < /dev/null &
PID=$!
echo "$PID" > "$OUT/pid"

for _ in $(seq 1 200); do
  if port_answers; then
    echo "stub server running (pid $PID, port $PORT)"
    exit 0
  fi
  if ! kill -0 "$PID" 2>/dev/null; then
    break
  fi
  sleep 0.1
done
echo "stub server did not start; see $OUT/server.log:" >&2
tail -n 20 "$OUT/server.log" >&2
kill "$PID" 2>/dev/null || true
rm -f "$OUT/pid"
exit 1
