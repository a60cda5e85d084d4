#!/usr/bin/env bash
# Builds the app and runs every test (or, with arguments, passes them on to Maven, e.g. -Dtest=AppStart).
# Installs aapt, android-framework-res and unzip with apt-get when they are missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
exec mvn -B -ntp "$@" test
