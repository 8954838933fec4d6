#!/bin/bash
# Puts the classes of the AARs on the class path (target/classes, test-only ones in target/test-classes)
# and runs Debian's aapt over src/main/res plus the AARs' res/, writing R.java for the app and the
# library packages (target/generated-sources/r) and the resources apk Robolectric reads (target/resources.ap_).
set -euo pipefail
T="$1"; FW="$2"; B="$(cd "$(dirname "$0")/.." && pwd)"
A="$T/aars"; mkdir -p "$A" "$T/classes" "$T/test-classes"
unpack() { # $1 aar, $2 classes dir
  local d="$A/$(basename "$1" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$1" -d "$d"
    # aapt 10 rejects some newer AAR XML: rewrite the unpacked copies
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[a-z|]+" name="android:#<attr name="android:#g' {} + 2>/dev/null || true
    for f in "$d"/res/layout*/material_clock_period_toggle*.xml "$d"/res/layout*/material_timepicker_dialog.xml; do
      [ -f "$f" ] && sed -i 's#"@id/#"@+id/#g' "$f"
    done
    rm -f "$d/.unzipped"
  fi
  if [ ! -f "$d/.copied-$(basename "$2")" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
    touch "$d/.copied-$(basename "$2")"
  fi
  echo "$d"
}
RES=(-S "$B/src/main/res"); PKGS=()
[ -d "$B/src/main/assets" ] && RES+=(-A "$B/src/main/assets")
for aar in $(tr ':' ' ' < "$T/aar-compile.txt"); do
  d=$(unpack "$aar" "$T/classes")
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
for aar in $(tr ':' ' ' < "$T/aar-test.txt"); do
  grep -q "$aar" "$T/aar-compile.txt" || unpack "$aar" "$T/test-classes" >/dev/null
done
STAMP="$T/aapt.stamp"
NEW=$( (find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" -type f -printf '%p %T@\n' | sort; cat "$T/aar-compile.txt") | md5sum)
[ -d "$B/src/main/assets" ] && NEW=$( (echo "$NEW"; find "$B/src/main/assets" -type f -printf '%p %T@\n' | sort) | md5sum)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$NEW" ] && [ -f "$T/resources.ap_" ]; then exit 0; fi
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$T/resources.ap_"
echo "$NEW" > "$STAMP"
