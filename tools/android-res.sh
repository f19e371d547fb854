#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and makes every R class and the resource apk
# that Robolectric reads, with Debian's aapt. Called by the build: android-res.sh TARGET FRAMEWORK_APK
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
res=()
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
for aar in "$target"/aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" classes.jar 'res/*' -d "$dir" 2>/dev/null || true
  dest="$target/classes"
  case "$(basename "$dir")" in monitor*) dest="$target/test-classes" ;; esac
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$dest" -x 'META-INF/*'; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages com.to.tosdk:com.lib.common:androidx.appcompat:androidx.appcompat.resources:com.google.android.material:androidx.core:androidx.fragment:androidx.recyclerview:androidx.swiperefreshlayout:androidx.coordinatorlayout:androidx.cardview:androidx.transition:androidx.viewpager2
