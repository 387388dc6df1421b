#!/usr/bin/env bash
# Unpacks every AAR copied to $1/aars: classes (and bundled jars) into $1/classes for this module's jar,
# resources into $1/aar/<name>/res, edited so that Debian's aapt (aapt1) reads them (see ../README.md).
set -euo pipefail
target=$1
rm -rf "$target/aar"; mkdir -p "$target/aar" "$target/classes"
: > "$target/aar-packages.txt"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"\s*/>|<attr name="\1"/>|g' \
      -e 's|<attr name="(android:[^"]*)" format="[^"]*"\s*/>|<attr name="\1"/>|g' \
      -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$target/aar-packages.txt"
    echo "$dir/res" >> "$target/aar-res.txt.tmp"
  fi
done
mv "$target/aar-res.txt.tmp" "$target/aar-res.txt"
