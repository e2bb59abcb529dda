#!/usr/bin/env bash
# Usage: aar-prepare.sh classes|resources      (env: BASEDIR, TARGET, FRAMEWORK_RES)
# Called by exec-maven-plugin; needs unzip, aapt, android-framework-res (Debian packages).
# Input : $TARGET/aar/compile.txt [and $TARGET/aar/test.txt]: ':'-separated .aar paths written by
#         dependency:build-classpath, in classpath order (= resource overlay priority order).
# mode classes   (android-libs module, generate-resources):
#         $TARGET/classes/**                      classes.jar + libs/*.jar of every AAR
# mode resources (app module, generate-sources):
#         $TARGET/aar/test-classes/**             classes of test-only AARs (surefire additionalClasspathElements)
#         $TARGET/generated-sources/r/**/R.java   R for the app package and for every library package
#         $TARGET/aar/resources.ap_               binary resources + binary manifest (aapt package -F)
#         $TARGET/generated-test-resources/robolectric/com/android/tools/test_config.properties
#         $TARGET/generated-sources/r/<app package>/BuildConfig.java   (env: FLAVOR, VERSION_CODE, BACKEND_URL)
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
MODE=${1:?usage: aar-prepare.sh classes|resources}
AAR=$TARGET/aar
EXPLODED=$AAR/exploded
mkdir -p "$EXPLODED"

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }   # (the file has no trailing newline)

# unique, readable dir name: <last group segment>_<artifactId>-<version>
dirname_for() { echo "$(basename "$(dirname "$(dirname "$(dirname "$1")")")")_$(basename "$1" .aar)"; }

# AARs are built with aapt2; Debian's aapt (v1) needs a few rewrites of their values XML:
#  - <id name="x"/>                        -> <item type="id" name="x"/>  ("Found tag id where item is expected")
#  - <attr format=".." name="android:x"/>  -> <attr name="android:x"/>   ("Attribute "android:x" has already been defined")
#  - aapt v1 rejects a forward reference @id/x that comes before @+id/x in the same file
#    (aapt2 accepts it): declare every id of the library up front, from its R.txt.
ids_declared_in() { cat "$@" 2>/dev/null | grep -oE '<item[^>]*type="id"[^>]*>' | grep -oE 'name="[^"]*"' | sed 's/name="//; s/"$//' | sort -u || true; }
fix_res() {
  local r=$1
  [ -d "$r" ] || return 0
  find "$r" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  if [ -f "$r/../R.txt" ] && grep -q '^int id ' "$r/../R.txt"; then
    mkdir -p "$r/values"
    { echo '<resources>'
      awk '$1=="int" && $2=="id" {print $3}' "$r/../R.txt" | sort -u | comm -23 - <(ids_declared_in "$r"/values/*.xml) \
        | awk '{print "  <item type=\"id\" name=\""$1"\"/>"}'
      echo '</resources>'; } > "$r/values/zz_ids_from_rtxt.xml"
  fi
}

explode() { # $1 = .aar, $2 = where to unpack its classes ("" = only res/manifest/R.txt)
  local f=$1 dest=${2:-} d j
  d=$EXPLODED/$(dirname_for "$f")
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ] || { [ -n "$dest" ] && [ ! -f "$d/.classes-done" ]; }; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    if [ -n "$dest" ]; then
      mkdir -p "$dest"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -q -o "$j" -d "$dest" || [ $? -le 1 ]   # 1 = warning only (e.g. empty classes.jar)
      done
      rm -f "$dest"/module-info.class "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA "$dest"/META-INF/MANIFEST.MF
      touch "$d/.classes-done"
    fi
    fix_res "$d/res"
    touch "$d/.stamp"
  fi
  echo "$d"
}

if [ "$MODE" = classes ]; then
  n=0
  while read -r f; do explode "$f" "$TARGET/classes" >/dev/null; n=$((n+1)); done < <(split "$AAR/compile.txt")
  echo "[aar-prepare] classes of $n AARs unpacked into $TARGET/classes"
  exit 0
fi

# ---------------- mode resources ----------------
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES (apt-get install -y android-framework-res)" >&2; exit 1; }
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
RGEN=$TARGET/generated-sources/r
TCONF=$TARGET/generated-test-resources/robolectric/com/android/tools
STAGE=$AAR/app-res
mkdir -p "$RGEN" "$TCONF"

declare -A IN_COMPILE=()
RES_ARGS=(-S "$STAGE")     # first -S wins: app, then libraries in classpath order
PKGS=()
while read -r f; do
  IN_COMPILE[$f]=1
  d=$(explode "$f" "")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then      # library has resources -> its code uses <its package>.R
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done < <(split "$AAR/compile.txt")
if [ -f "$AAR/test.txt" ]; then
  while read -r f; do
    [ -n "${IN_COMPILE[$f]:-}" ] && continue
    explode "$f" "$AAR/test-classes" >/dev/null
  done < <(split "$AAR/test.txt")
fi
mkdir -p "$AAR/test-classes"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)

STAMP=$AAR/aapt.stamp
NEW=$( { echo "$EXTRA"; printf '%s\n' "${RES_ARGS[@]}"
         find "$APP_RES" "$MANIFEST" -printf '%p %T@\n' | sort
         if [ -d "$APP_ASSETS" ]; then find "$APP_ASSETS" -printf '%p %T@\n' | sort; fi; } | md5sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$NEW" ] && [ -f "$AAR/resources.ap_" ] && [ -d "$RGEN/${APP_PKG//.//}" ]; then
  echo "[aar-prepare] resources up to date"
else
  rm -rf "$RGEN" "$STAGE"; mkdir -p "$RGEN"
  cp -a "$APP_RES" "$STAGE"
  # Debian's aapt (v1) rejects res/navigation*/ ("invalid resource directory name"): move each
  # graph to xml/navigation_X.xml and add <item type="navigation" name="X">@xml/navigation_X</item>,
  # so R.navigation.X and @navigation/X still exist (Resources.getXml() follows the alias).
  for nd in "$STAGE"/navigation*; do
    [ -d "$nd" ] || continue
    q=${nd##*/navigation}
    mkdir -p "$STAGE/xml$q" "$STAGE/values$q"
    alias=$STAGE/values$q/zz_navigation_aliases.xml
    echo '<resources>' > "$alias"
    for f in "$nd"/*.xml; do
      n=$(basename "$f" .xml)
      mv "$f" "$STAGE/xml$q/navigation_$n.xml"
      echo "  <item type=\"navigation\" name=\"$n\" format=\"reference\">@xml/navigation_$n</item>" >> "$alias"
    done
    echo '</resources>' >> "$alias"
    rmdir "$nd"
  done
  # forward references @id/x in the app's own files: declare all @+id/x up front
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$STAGE" | sed 's#@+id/##' | sort -u | comm -23 - <(ids_declared_in "$STAGE"/values*/*.xml) || true)
  if [ -n "$ids" ]; then
    mkdir -p "$STAGE/values"
    { echo '<resources>'; for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$STAGE/values/zz_ids.xml"
  fi
  ASSET_ARGS=(); [ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
  echo "[aar-prepare] aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | grep -c .) library packages"
  aapt package -f -m --auto-add-overlay \
    -M "$MANIFEST" -I "$FRAMEWORK_RES" \
    "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
    --extra-packages "$EXTRA" \
    -J "$RGEN" -F "$AAR/resources.ap_" --output-text-symbols "$AAR"
  echo "$NEW" > "$STAMP"
fi

# BuildConfig: the fields the code reads, and the backend's address (a Maven property)
cat > "$RGEN/${APP_PKG//.//}/BuildConfig.java" <<JAVA
/**
 * Automatically generated file. DO NOT MODIFY
 */
package $APP_PKG;

public final class BuildConfig {
  public static final String FLAVOR = "${FLAVOR:?}";
  public static final int VERSION_CODE = ${VERSION_CODE:?};
  // Field from the build: the backend's address
  public static final String BACKEND_URL = "${BACKEND_URL:?}";
}
JAVA

# Robolectric reads com/android/tools/test_config.properties from the test classpath
cat > "$TCONF/test_config.properties.tmp" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$AAR/resources.ap_
android_merged_assets=$APP_ASSETS
android_custom_package=$APP_PKG
PROPS
if cmp -s "$TCONF/test_config.properties.tmp" "$TCONF/test_config.properties"; then
  rm "$TCONF/test_config.properties.tmp"
else
  mv "$TCONF/test_config.properties.tmp" "$TCONF/test_config.properties"
fi
