#!/usr/bin/env bash
# Usage: sources.sh stage|dedupe      (env: ROOT, TARGET)
# stage  (generate-sources, before kapt): $TARGET/staged/main = symlinks to every file of src/main/java and
#        stubs/android, less the files and folders that build/excluded.txt names (those that don't compile yet);
#        $TARGET/staged/kapt = the same less the committed *_HiltModules_KeyModule_ProvideFactory, which Dagger
#        generates again (two copies of a class in one javac run are an error).
# dedupe (process-sources, after kapt): Dagger regenerates the committed *_HiltModules_KeyModule_ProvideFactory
#        (and other generated classes that are committed): drop its copies, so the committed ones are built.
set -euo pipefail
: "${ROOT:?}" "${TARGET:?}"
STAGED=$TARGET/staged/main
KAPT_STAGED=$TARGET/staged/kapt
KAPT=$TARGET/generated-sources/kapt/compile
case "${1:?usage: sources.sh stage|dedupe}" in
stage)
  rm -rf "$STAGED" "$KAPT_STAGED"; mkdir -p "$STAGED"
  excluded=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$ROOT/build/excluded.txt")
  n=0
  for base in src/main/java stubs/android; do
    [ -d "$ROOT/$base" ] || continue
    while IFS= read -r f; do
      skip=
      while IFS= read -r e; do
        [ -n "$e" ] || continue
        case "$f" in "$e"|"${e%/}"/*) skip=1; break;; esac
      done <<< "$excluded"
      [ -n "$skip" ] && continue
      rel=${f#"$base"/}
      mkdir -p "$STAGED/$(dirname "$rel")"
      ln -s "$ROOT/$f" "$STAGED/$rel"
      n=$((n+1))
    done < <(cd "$ROOT" && find "$base" -type f \( -name '*.kt' -o -name '*.java' \) | sort)
  done
  cp -a "$STAGED" "$KAPT_STAGED"
  find "$KAPT_STAGED" -name '*_HiltModules_KeyModule_ProvideFactory.java' -delete
  echo "[sources] $n source files staged ($(grep -c . <<< "$excluded") exclusions in build/excluded.txt)"
  ;;
dedupe)
  [ -d "$KAPT" ] || exit 0
  (cd "$KAPT" && find . -name '*.java' -type f) | while IFS= read -r f; do
    if [ -e "$STAGED/$f" ]; then rm "$KAPT/$f"; echo "[sources] dropped kapt copy of committed ${f#./}"; fi
  done
  ;;
esac
