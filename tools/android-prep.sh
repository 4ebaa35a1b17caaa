#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin wrote the
# paths of the AAR dependencies (in Maven's order) to target/aar/main.path (compile + runtime scope)
# and target/aar/test.path (test scope only):
#   1. puts each AAR's classes.jar (and libs/*.jar) on the class path by unpacking it into
#      target/classes (main AARs) or target/test-classes (test-only AARs);
#   2. links src/main/res with the main AARs' res folders using aapt v1 against framework-res.apk,
#      giving R.java for the app package and for every library package (compiled here into
#      target/classes) and a resource apk, target/android/resources.ap_;
#   3. writes com/android/tools/test_config.properties, where Robolectric finds that apk and the
#      manifest (its default, binary, resources mode).
# Needs: aapt, android-framework-res, unzip (Debian packages), javac.
set -euo pipefail
cd "${1:-.}"

FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target
MANIFEST=src/main/AndroidManifest.xml
X=$T/aar/exploded            # unpacked AARs
GEN=$T/generated-sources/aapt
OUT=$T/android               # resources.ap_ + manifest for Robolectric

for tool in aapt unzip javac; do
  command -v "$tool" >/dev/null || { echo "android-prep: '$tool' not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK missing (apt-get install -y android-framework-res)" >&2; exit 1; }

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
aar_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' || true; }
APP_PACKAGE=$(manifest_package "$MANIFEST")

# The sources the build compiles: src/main/java less the files build-excluded.txt lists (one path
# under src/main/java a line), which do not compile yet.
rm -rf "$T/included-src"
mkdir -p "$T"
cp -r src/main/java "$T/included-src"
if [ -f build-excluded.txt ]; then
  grep -v '^[[:space:]]*\(#\|$\)' build-excluded.txt | while IFS= read -r f; do rm -f "$T/included-src/$f"; done
fi

# Start every run from empty class dirs (kotlinc and javac recompile anyway; the resources
# plugins copy later in the lifecycle), so a dropped or upgraded AAR leaves nothing stale.
rm -rf "$X" "$GEN" "$OUT" "$T/classes" "$T/test-classes"
mkdir -p "$X" "$GEN" "$OUT" "$T/classes" "$T/test-classes/com/android/tools"

lib_res=()        # -S dir ... for aapt, in Maven's dependency order (first wins)
lib_packages=()   # library packages that need an R class
n=0
for scope in main test; do
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  while IFS= read -r aar; do
    n=$((n + 1))
    d=$X/$(printf %03d $n)-$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    if [ "$scope" = test ]; then
      echo "android-prep: note: resources of test-only $(basename "$aar") are not linked" >&2
      continue
    fi
    # aapt2-era values that aapt v1 rejects: <id name=".."/>, a format on an android: attr,
    # and android:lStar (API 31), which framework-res.apk (API 29) does not define.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr[^>]*name="android:/s/ format="[^"]*"//' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
    lib_res+=(-S "$d/res")
    lib_packages+=("$(manifest_package "$d/AndroidManifest.xml")")
  done < <(aar_list "$T/aar/$scope.path")
done

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=()
if [ ${#lib_packages[@]} -gt 0 ]; then
  extra=(--extra-packages "$(printf '%s\n' "${lib_packages[@]}" | sort -u | paste -sd:)")
fi

# -S: the first match wins (app first); --auto-add-overlay lets later dirs add resources.
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  -S src/main/res "${lib_res[@]}" "${assets[@]}" "${extra[@]}" \
  -J "$GEN" -F "$OUT/resources.ap_"

# androidx.core reads R.styleable.ColorStateListItem_android_lStar: alias it to the index of the
# library's own lStar attribute in the same styleable (what core falls back to below API 31).
find "$GEN" -name R.java -exec sed -i \
  's/^\([[:space:]]*public static final int [A-Za-z0-9_]*_\)lStar\([[:space:]]*=[[:space:]]*[0-9]*;\)/&\n\1android_lStar\2/' {} +

# R classes are plain constants: compile them here, so kotlinc and javac both find them.
find "$GEN" -name R.java > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -implicit:none -d "$T/classes" @"$OUT/r-sources.txt"

cp "$MANIFEST" "$OUT/AndroidManifest.xml"   # no manifest merging: the app's own manifest
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-prep: $n AARs, R for $APP_PACKAGE + ${#lib_packages[@]} library packages"
