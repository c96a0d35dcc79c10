#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin copied every
# AAR dependency to target/aar/main/*.aar (compile/runtime scope) and target/aar/test/*.aar (test only).
#  1. unpacks each AAR and puts its classes.jar (and libs/*.jar) onto the class path by unzipping it
#     into target/classes or target/test-classes;
#  2. compiles src/main/res + the AARs' res/ with Debian's aapt v1 into R.java (the app's package plus
#     one R per library package) and a resources APK for Robolectric;
#  3. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd)
APP_PACKAGE=${2:?app package}
T=$BASEDIR/target
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-prep: needs Debian's aapt and $FRAMEWORK_RES: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# 0. The copied set of AARs changed (library versions edited): drop everything derived from the old set.
AARS=$T/aar
(cd "$AARS" && ls main/*.aar test/*.aar 2>/dev/null || true) > "$AARS/current.lst"
if ! cmp -s "$AARS/current.lst" "$AARS/last.lst"; then
  echo "android-prep: AAR set changed: clearing unpacked AARs and class folders"
  rm -rf "$AARS/unpacked" "$T/classes" "$T/test-classes"
fi

# 1. classes of the AARs
unpack_classes() { # $1 = main|test, $2 = class output dir
  mkdir -p "$2"
  for aar in "$AARS/$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=$AARS/unpacked/$1/$(basename "$aar" .aar)/
    [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$aar" -d "$d"; }
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
  done
  return 0
}
unpack_classes main "$T/classes"
unpack_classes test "$T/test-classes"

# 2. resources: the app's res first (it wins), then each AAR's res, as they are
RES_ARGS=(-S "$BASEDIR/src/main/res")
EXTRA=()
for d in "$AARS"/unpacked/main/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] || continue
  RES_ARGS+=(-S "${d}res")
  pkg=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && EXTRA+=("$pkg")
done
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA_LIST=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
AAPT_CMD=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA_LIST" -F "$T/resources.ap_")
printf '%q ' "${AAPT_CMD[@]}" > "$T/aar/aapt.cmd"
if ! "${AAPT_CMD[@]}" > "$T/aar/aapt.log" 2>&1; then
  cat "$T/aar/aapt.log" >&2
  echo "android-prep: aapt failed (command in target/aar/aapt.cmd)" >&2
  exit 1
fi

# 3. Robolectric build-system API (binary resources)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
mv "$AARS/current.lst" "$AARS/last.lst"; rm -f "$AARS"/main/*.aar "$AARS"/test/*.aar
echo "android-prep: $(find "$GEN" -name R.java | wc -l) R.java files, resources in $T/resources.ap_"
