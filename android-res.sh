#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <build>/android/aars:
#  - classes.jar (and libs/*.jar) of every AAR are unzipped into <build>/classes, so they are
#    on the compile and test class paths (Maven itself puts no AAR on a class path);
#  - res/ of every AAR is passed to aapt together with src/main/res; aapt writes R.java for the
#    app package and for each library package (--extra-packages), and the resources apk that
#    Robolectric loads (android_resource_apk in com/android/tools/test_config.properties).
# usage: android-res.sh <project basedir> <project build directory>
set -euo pipefail
BASE=$1
OUT=$2
AND="$OUT/android"
FRAMEWORK_RES="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
command -v aapt >/dev/null || { echo "android-res.sh: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$AND/aar" "$AND/gen" "$AND/src"
# the sources that build: src/main/java as links, less the files listed in build-excludes.txt
mkdir -p "$AND"
cp -rs "$BASE/src/main/java" "$AND/src"
{ grep -v '^#' "$BASE/build-excludes.txt" || true; } | while read -r f; do [ -n "$f" ] && rm -f "$AND/src/$f"; done
mkdir -p "$AND/aar" "$AND/gen" "$OUT/classes"
res_args=()
pkgs=()
shopt -s nullglob
for aar in "$AND"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$AND/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$OUT/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # AGP writes AAR values in aapt2 dialect; rewrite the two forms aapt v1 rejects:
    #   <id name="x"/>                        -> <item type="id" name="x"/>
    #   <attr format="f" name="android:x"/>   -> <attr name="android:x"/> (no re-definition)
    find "$dir/res" -path '*/values*/*.xml' -type f -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
rm -f "$OUT/classes/META-INF/MANIFEST.MF"
# aapt v1 fails on '@id/x' when x is only created (with @+id) later; declare every such id up front
mkdir -p "$AND/ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$BASE/src/main/res" "$AND"/aar/*/res 2>/dev/null \
    | sed 's#@id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$AND/ids/values/ids.xml"
res_args+=(-S "$AND/ids")
pkgs+=(briravia.hb.com.chatlib)   # the chat library's R, from the app's res
extra=$(IFS=:; echo "${pkgs[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$AND/gen" \
  ${extra:+--extra-packages "$extra"} \
  -F "$AND/resources.ap_"
