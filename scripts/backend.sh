#!/usr/bin/env bash
# Starts the backend replacement (stubs/backend) alone, on the pom's backend.url, after a build
# (mvn -B -o compile). Usage: bash scripts/backend.sh [url]
set -euo pipefail
cd "$(dirname "$0")/.."
URL=${1:-$(sed -n 's:.*<backend.url>\(.*\)</backend.url>.*:\1:p' pom.xml | head -1)}
[ -f target/backend.classpath ] || mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=target/backend.classpath >&2
exec java -cp "target/classes:$(cat target/backend.classpath)" com.garritix.backend.BackendServer "${URL:-http://127.0.0.1:8787/}"
