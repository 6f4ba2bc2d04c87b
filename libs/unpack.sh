#!/usr/bin/env bash
# Unpacks each AAR copied to $1/aars: its classes (classes.jar, libs/*.jar) into $1/classes, so
# this module's jar carries them; its resources into $1/aar/<name>/res, and its package name into
# $1/aar/packages.txt, for aapt.
set -euo pipefail
out=$1
rm -rf "$out/aar"; mkdir -p "$out/aar" "$out/classes"
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 does not know the <id name="x"/> tag.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ "$pkg" = androidx.lifecycle.runtime ] || echo "$name $pkg" >> "$out/aar/packages.txt"
  fi
done
