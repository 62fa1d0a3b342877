#!/usr/bin/env bash
# Run by Maven (antrun, phase generate-sources) with the project base dir.
# Input: target/aar-order.txt = every AAR Maven resolved (all scopes), nearest first.
#  1. unpack each AAR to target/aar/<file>/; its classes.jar + libs/*.jar into target/classes;
#  2. Debian aapt: ONE resource table for app res + all AAR res (app wins, then Maven order),
#     R.java for the app package and every AAR package (same ids), target/resources.ap_
# The data-binding classes are in the sources already: layouts are written in processed form.
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
base=$1
t=${2:-$base/target}
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$fw" ]; then
  bash "$base/tools/setup.sh"
fi

# target/classes is rebuilt from scratch on every build: it holds the AAR classes, and stale
# processor outputs there (e.g. X_MembersInjector.class) make Dagger skip regenerating them
rm -rf "$t/classes" "$t/aar" "$t/generated-sources/r" "$t/src-main"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)

res_args=(-S "$base/src/main/res")
pkgs=()
IFS=: read -r -a aars < "$t/aar-order.txt" || true   # the file has no final newline
for aar in "${aars[@]}"; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qq -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -x 'META-INF/*' -d "$t/classes"; fi
    # Kotlin finds an AAR's top-level functions (findNavController, ...) through its .kotlin_module
    if [ -f "$j" ]; then unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true; fi
  done
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/res" ]; then
    # aapt2-only syntax in AAR values that aapt1 rejects:
    #  <id name="x"/>                                  -> <item type="id" name="x"/>
    #  <attr format="float" name="android:alpha"/> in a styleable -> drop the format
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    # layouts may use @id/x before @+id/x (aapt1 fails): declare every id of R.txt up front
    if [ -s "$d/R.txt" ]; then
      mkdir -p "$d/res/values"
      { echo '<resources>'
        sed -n 's#^int id \([^ ]*\) .*#  <item type="id" name="\1"/>#p' "$d/R.txt"
        echo '</resources>'; } > "$d/res/values/zz-ids-from-r-txt.xml"
    fi
    res_args+=(-S "$d/res")
  fi
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$fw" "${res_args[@]}" \
  -J "$t/generated-sources/r" --extra-packages "$extra" \
  -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
PROPS
