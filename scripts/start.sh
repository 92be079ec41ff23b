#!/usr/bin/env bash
# The start: the backend replacement on 127.0.0.1 (the pom's backend.url), then the app under Robolectric
# as Android starts it (the manifest's App, then its launcher activity). What the screen shows is
# written to target/screens/*.png. Usage: bash scripts/start.sh [maven options]
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false "$@"
ls target/screens
