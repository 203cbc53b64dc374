#!/usr/bin/env bash
# Compiles Android resources with Debian's aapt (aapt 1, Android 10) for the Maven build.
# Run by maven-antrun-plugin in generate-sources:  tools/aapt-resources.sh <basedir> <build dir>
#  in : <basedir>/src/main/{AndroidManifest.xml,res,assets}
#       <build dir>/aars/*.aar   (put there by maven-dependency-plugin:copy-dependencies)
#  out: <build dir>/aars/<name>/                      each AAR unpacked (classes.jar, res/, AndroidManifest.xml)
#       <build dir>/generated-sources/aapt/**/R.java  app R (final ids) + one small R per AAR package
#       <build dir>/aapt/resources.ap_                binary resources + assets, read by Robolectric
# Nothing is redone when no input changed, so that a warm `mvn test` does not recompile everything.
set -euo pipefail
base=${1:?basedir}; build=${2:?build dir}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
jar=${JAR:-jar}
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "aapt-resources.sh: needs Debian packages: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
manifest=$base/src/main/AndroidManifest.xml
app_res=$base/src/main/res
gen=$build/generated-sources/aapt
out=$build/aapt
shopt -s nullglob

# 1. Unpack every AAR (maven-dependency-plugin cannot: "No such archiver: 'aar'"). unzip is ~20x faster
#    than starting the JDK's jar tool once per AAR; jar is the fallback.
for f in "$build"/aars/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && "$jar" xf "$f"); fi
  # aapt 1 cannot read two aapt2-isms that newer AARs ship in res/values*/*.xml:
  #   <id name="x"/>                                      -> <item type="id" name="x"/>
  #   <attr format="float" name="android:alpha"/> (in several declare-styleables: "already defined") -> no format
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  fi
  touch "$d"
done

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
app_r=$gen/${app_pkg//.//}/R.java
stamp=$( { echo "$0 $framework"; cat "$0";
           find "$manifest" "$app_res" "$base/src/main/assets" "$build"/aars/*.aar -type f -printf '%p %s %T@\n' 2>/dev/null | sort || true; } | md5sum)
if [ -f "$out/resources.ap_" ] && [ -f "$app_r" ] && [ "$(cat "$out/stamp" 2>/dev/null)" = "$stamp" ]; then
  echo "aapt-resources.sh: resources up to date"; exit 0
fi

# 2. Resource dirs: the app's res is the base (wins); a generated dir and every AAR's res are overlays.
res_dirs=("$app_res" "$out/gen-res")
extra=()
for d in "$build"/aars/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && extra+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_dirs+=("$d/res")
done
mapfile -t extra < <(printf '%s\n' "${extra[@]}" | sed '/^$/d' | sort -u)

rm -rf "$gen" "$out"; mkdir -p "$gen" "$out/gen-res/values"

# 3a. aapt 1 rejects "@id/x" used before the "@+id/x" that defines it (aapt2 accepts; material 1.4 does it):
#     declare every @+id up front.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_dirs[@]}" || true; } | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$out/gen-res/values/aapt1-ids.xml"

# 3b. aapt 1 aborts ("First type is not attr!") unless type id 0x01 is attr or left empty. When public.xml pins
#     attr elsewhere (e.g. 0x7f04...), pin every other resource type to a free type id above 0x01 as well.
pins=$(cat "$app_res"/values*/public*.xml 2>/dev/null | tr '\n' ' ' | grep -oE '<public [^>]*>' |
       sed -nE 's/.*type="([a-z-]+)".*id="0x7f([0-9a-fA-F]{2}).*/\1 \2/p; s/.*id="0x7f([0-9a-fA-F]{2})[^"]*".*type="([a-z-]+)".*/\2 \1/p' | sort -u || true)
if [ -n "$pins" ] && ! grep -qE '^attr 01$' <<<"$pins"; then
  if grep -qE ' 01$' <<<"$pins"; then
    echo "aapt-resources.sh: aapt 1 requires type id 0x01 to be attr: $(grep -E ' 01$' <<<"$pins")" >&2; exit 1
  fi
  used=" $(awk '{print $2}' <<<"$pins" | tr 'A-F' 'a-f' | tr '\n' ' ')"
  slot=2
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for t in anim animator array attr bool color dimen drawable font fraction id integer interpolator layout menu mipmap plurals raw string style transition xml; do
      grep -qE "^$t " <<<"$pins" && continue
      while [[ $used == *" $(printf %02x $slot) "* ]]; do slot=$((slot + 1)); done
      printf '  <public-padding type="%s" name="aapt1_type_pin_" start="0x7f%02x0000" end="0x7f%02x0000"/>\n' "$t" $slot $slot
      used="$used$(printf %02x $slot) "
    done
    echo '</resources>'
  } > "$out/gen-res/values/aapt1-type-pins.xml"
fi

res_args=(); for d in "${res_dirs[@]}"; do res_args+=(-S "$d"); done
asset_args=(); [ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
(set -x
 aapt package -f -m --auto-add-overlay \
   -M "$manifest" -I "$framework" "${res_args[@]}" "${asset_args[@]}" \
   -J "$gen" -F "$out/resources.ap_")

# 4. R classes. The app R keeps aapt's final constants (switch/case works); its javadoc is dropped and its
#    nested classes made non-final so that every AAR package gets a tiny R whose nested classes extend them:
#    library bytecode `getstatic androidx/appcompat/R$attr.x` resolves the inherited static field at run
#    time. (aapt --extra-packages would write a full 2 MB copy of R per package: ~90 MB of Java to compile.)
perl -0pi -e 's#/\*.*?\*/##gs; s/public static final class /public static class /g' "$app_r"
types=$(sed -nE 's/^    public static class ([A-Za-z_]+) \{.*/\1/p' "$app_r")
for pkg in "${extra[@]}"; do
  mkdir -p "$gen/${pkg//.//}"
  {
    echo "package $pkg;"; echo
    echo "/** Generated by tools/aapt-resources.sh: the ids of $app_pkg.R, inherited. */"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $types; do echo "    public static class $t extends $app_pkg.R.$t {}"; done
    echo "}"
  } > "$gen/${pkg//.//}/R.java"
done
echo "$stamp" > "$out/stamp"
