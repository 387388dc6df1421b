#!/usr/bin/env bash
# Links the app's resources with the libraries' (unpacked by ../libs) through Debian's aapt:
# writes company.barin.R into $1/generated-sources/r, every library package's R into $1/generated-sources/r-libs
# (javac alone needs those), and $1/resources.ap_.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
libs="$root/libs/target"
rm -rf "$target/generated-sources/r" "$target/generated-sources/r-libs"
mkdir -p "$target/generated-sources/r" "$target/generated-sources/r-libs"
args=()
while read -r dir; do args+=(-S "$dir"); done < "$libs/aar-res.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$(paste -sd: "$libs/aar-packages.txt")" -F "$target/resources.ap_"
mv "$target/generated-sources/r"/androidx "$target/generated-sources/r"/com "$target/generated-sources/r-libs"/
