#!/usr/bin/env bash
# Compiles the app's manifest and resources with the AARs' resources (aapt 1): writes R.java for
# the app and every library package, the resource apk, and the Robolectric test config naming them.
# Args: <src/main> <libs' unpacked aar dir> <build dir>
set -euo pipefail
main=$1; aar=$2; out=$3
gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$out/test-classes/com/android/tools"
args=()
for d in "$aar"/*/res; do args+=(-S "$d"); done
pkgs=$(cut -d' ' -f2 "$aar/packages.txt" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$out/resources.ap_" \
  --extra-packages "$pkgs"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=com.dorronor.aipaint
PROPS
