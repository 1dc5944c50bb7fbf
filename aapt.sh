#!/usr/bin/env bash
# Called by the build (maven-antrun-plugin): unpacks the AARs that maven-dependency-plugin copied
# to target/aars, puts their classes into target/classes, and has Debian's aapt make R for the app
# and every AAR, and the resource package that Robolectric loads (target/resources.ap_).
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
for a in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'
  done
done
# Old aapt rejects the short <id name="..."/> form of some AARs' values.
sed -i 's/<id name=/<item type="id" name=/g' "$t"/aar/*/res/values*/*.xml 2>/dev/null || true
res=()
for r in "$t"/aar/*/res; do res+=(-S "$r"); done
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t"/aar/*/AndroidManifest.xml | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" --extra-packages "$pkgs" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
