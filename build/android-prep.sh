#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar/<scope>, explodes their classes into
# target/aar-classes/<scope>, and runs aapt over the module's res/ and the AARs' res/ to make
# R.java (final ids, one per package) and the resources apk that Robolectric reads.
# Usage: android-prep.sh <basedir> <build dir> <jar tool>
set -e
base=$1; out=$2; jar=$3
manifest=$base/src/main/AndroidManifest.xml
framework=/usr/share/android-framework-res/framework-res.apk

for scope in main test; do
  dir=$out/aar/$scope
  [ -d "$dir" ] || continue
  sum=$(cat "$dir"/*.aar 2>/dev/null | cksum)
  stamp=$out/aar-classes/$scope.sum
  if [ "$sum" != "$(cat "$stamp" 2>/dev/null)" ]; then
    rm -rf "$out/aar-classes/$scope"
    mkdir -p "$out/aar-classes/$scope"
    for aar in "$dir"/*.aar; do
      [ -f "$aar" ] || continue
      name=$(basename "$aar" .aar)
      rm -rf "$dir/$name"; mkdir -p "$dir/$name"
      (cd "$dir/$name" && "$jar" xf "$aar")
      for cj in "$dir/$name/classes.jar" "$dir/$name"/libs/*.jar; do
        [ -f "$cj" ] && (cd "$out/aar-classes/$scope" && "$jar" xf "$cj")
      done
    done
    rm -rf "$out/aar-classes/$scope/META-INF"
    echo "$sum" > "$stamp"
  fi
done

# aapt: the module's res first (the first -S wins), then every AAR's res; the AARs whose R.txt is
# not empty get their own R class through --extra-packages.
resargs="-S $base/src/main/res"
[ -d "$base/stubs/res" ] && resargs="$resargs -S $base/stubs/res"
packages=""
for d in "$out"/aar/main/*/; do
  [ -d "$d/res" ] && resargs="$resargs -S ${d}res"
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
assets=""
[ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"

sum=$( (find "$base/src/main/res" "$base/stubs/res" "$base/src/main/assets" "$manifest" -type f 2>/dev/null | sort | xargs cat; cat "$out"/aar/main/*.aar) | cksum)
stamp=$out/android/res.sum
if [ "$sum" != "$(cat "$stamp" 2>/dev/null)" ] || [ ! -f "$out/android/resources.ap_" ]; then
  mkdir -p "$out/android" "$out/generated-sources/aapt"
  rm -rf "$out/generated-sources/aapt"/*
  aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" \
    -J "$out/generated-sources/aapt" -F "$out/android/resources.ap_" \
    --extra-packages "${packages#:}" $resargs $assets
  echo "$sum" > "$stamp"
fi
