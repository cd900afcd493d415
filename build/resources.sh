#!/bin/bash
# Android build steps that Maven has no plugin for here:
#  1. the classes of each unpacked AAR go onto the class path (target/aar-classes, copied into
#     target/classes; test-only AARs into target/aar-test-classes, which surefire adds);
#  2. Debian's aapt links src/main/res with every AAR's res/, writes com.talvaro.R and the R of
#     each library package that has resources, and the resource apk that Robolectric reads;
#  3. com/android/tools/test_config.properties tells Robolectric where they are.
set -euo pipefail
target="$1"; framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aars"
mkdir -p "$aars" "$target/classes" "$target/aar-classes" "$target/aar-test-classes" "$target/generated-sources/r" \
         "$target/test-classes/com/android/tools" "$target/no-sourcepath"

for aar in "$target"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"
  [ -d "$aars/$name" ] || unzip -qo "$aar" -d "$aars/$name"
done

res_args=(); packages=()
for dir in "$aars"/*/; do
  name="$(basename "$dir")"
  out="$target/aar-classes"
  case "$name" in androidx.test.*) out="$target/aar-test-classes";; esac
  stamp="$dir/.unpacked"
  if [ ! -e "$stamp" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    touch "$stamp"
  fi
  [ "$out" = "$target/aar-classes" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

cp -r "$target/aar-classes/." "$target/classes/"

assets="$base/src/main/assets"
[ -d "$assets" ] || { assets="$target/empty-assets"; mkdir -p "$assets"; }

extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$assets" \
  -I "$framework" \
  --custom-package com.talvaro --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.talvaro
PROPS
