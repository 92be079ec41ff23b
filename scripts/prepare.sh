#!/usr/bin/env bash
# Build step run by Maven (generate-sources): AAR classes onto the class path, the sources to compile
# (src/main/java and stubs/ less excluded-sources.txt), aapt's R classes and resource apk, BuildConfig,
# and the test_config.properties that Robolectric reads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Each AAR unpacked once; its classes.jar and libs/*.jar unzipped into target/classes.
mkdir -p $T/aar-x $T/classes
for aar in $T/aar/*/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # framework-res.apk is API 29: resources for API 30 and up do not link against it.
  rm -rf "$dir"/res/*-v3[0-9]
  [ ! -d "$dir/res" ] || python3 scripts/fit-res.py "$dir/res"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -x 'META-INF/*' -d $T/classes || [ $? -eq 11 ]
    unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d $T/classes || [ $? -eq 11 ]
  done
  touch "$dir/.done"
done

# 2. Sources to compile.
rm -rf $T/compile-src; mkdir -p $T/compile-src
(cd src/main/java && find . \( -name '*.kt' -o -name '*.java' \)) | sed 's|^\./|src/main/java/|' > $T/all-sources.txt
[ ! -d stubs ] || find stubs \( -name '*.kt' -o -name '*.java' \) >> $T/all-sources.txt
grep -v '^\s*\(#\|$\)' excluded-sources.txt | sort -u > $T/excluded.txt || true
sort -u $T/all-sources.txt | comm -23 - $T/excluded.txt | while read -r f; do
  mkdir -p "$T/compile-src/$(dirname "$f")"; cp "$f" "$T/compile-src/$f"
done

# 3. aapt2: R for the app, its module packages and every AAR with resources; the resource apk.
GEN=$T/compile-src/generated
rm -rf $GEN $T/res-flat; mkdir -p $GEN $T/res-flat
LINK_ARGS=(); PKGS=()
for dir in $T/aar-x/*; do
  # An AAR's assets (threetenabp's time-zone rules) go into the apk, as the Android build merges them.
  [ ! -d "$dir/assets" ] || LINK_ARGS+=(-A "$dir/assets")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  name=$(basename "$dir")
  [ -f "$dir/res.flat.zip" ] || aapt2 compile --dir "$dir/res" -o "$dir/res.flat.zip"
  LINK_ARGS+=(-R "$dir/res.flat.zip")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt2 compile --dir src/main/res -o $T/res-flat/app.flat.zip
# The backend URL strings, all made from the one setting (pom property backend.url).
B=${BACKEND_URL:-http://127.0.0.1:8787/}; B=${B%/}/
mkdir -p $T/generated-res/values
cat > $T/generated-res/values/backend.xml <<XML
<?xml version="1.0" encoding="utf-8"?>
<resources>
    <string name="base_url">$B</string>
    <string name="search_url">${B}graphql/search</string>
    <string name="entitlements_url">${B}graphql/entitlements</string>
    <string name="event_router_url">${B}graphql/events</string>
    <string name="icon_url">${B}icons/</string>
</resources>
XML
aapt2 compile --dir $T/generated-res -o $T/res-flat/backend.flat.zip
PKGS+=($(cat scripts/r-packages.txt))
extra=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^com.garritix.android$' | paste -sd: -)
aapt2 link --auto-add-overlay --no-version-vectors -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  "${LINK_ARGS[@]}" -R $T/res-flat/app.flat.zip -R $T/res-flat/backend.flat.zip -A src/main/assets \
  --java $GEN --extra-packages "$extra" -o $T/resources.ap_
python3 scripts/fit-r.py $GEN

# 4. BuildConfig.
mkdir -p $GEN/com/garritix/android
cat > $GEN/com/garritix/android/BuildConfig.java <<JAVA
package com.garritix.android;

public final class BuildConfig {
  public static final boolean DEBUG = ${BUILD_DEBUG:-false};
  public static final String APPLICATION_ID = "com.garritix.android";
  public static final String BUILD_TYPE = "${BUILD_TYPE:-production}";
  public static final String BACKEND_URL = "$B";
}
JAVA

# 5. What Robolectric reads.
mkdir -p $T/test-config/com/android/tools
cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.garritix.android
PROPS
