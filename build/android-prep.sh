#!/usr/bin/env bash
# Android steps of the Maven build (there is no Android Gradle plugin here):
# unpacks the AAR dependencies, compiles the app's resources and the AARs' with Debian's aapt into
# one resource table (R classes for the app, its other R packages and every AAR package, and the
# resource apk that Robolectric loads), and writes the classpath of the AARs' jars.
# usage: android-prep.sh <maven classpath file> <target dir> <manifest> <res dir> <extra R packages>
#        [<regex of AAR names whose resources stay out: their classes only>]
set -euo pipefail
cp_file=$1 out=$2 manifest=$3 res=$4 extra=$5 classes_only=${6:-}
aars=$out/aar gen=$out/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aars" "$gen"

# aapt 1 does not read some newer resource syntax of the AARs: rewrite the unpacked copies.
fix_res() {
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
    s{<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>}{<item name="$1" type="fraction">$2</item>}g;'
  local fractions macros
  fractions=$(find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -ne 'print "$1\n" if /<item name="([^"]+)" type="fraction">/')
  for n in $fractions; do find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i "s/@dimen\/$n</@fraction\/$n</g"; done
  # <macro> (material 1.12): put each value where it is used
  macros=$(find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }')
  if [ -n "$macros" ]; then
    printf '%s\n' "$macros" > "$1/../macros.tsv"
    find "$1" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      BEGIN { local $/ = "\n"; open my $f, "<", shift @ARGV; while (<$f>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
      s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
      s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;' "$1/../macros.tsv"
  fi
  find "$1" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
}

jars=() resdirs=() packages=$extra
declare -A unpacked=()
for f in $(tr ':' '\n' < "$cp_file" | grep '\.aar$'); do
  name=$(basename "$f" .aar)
  # two AARs of one name (android.arch.core:runtime and android.arch.lifecycle:runtime) get the
  # second one's group in front
  if [ -n "${unpacked[$name]:-}" ]; then name=$(basename "$(dirname "$(dirname "$(dirname "$f")")")")-$name; fi
  unpacked[$name]=1
  d=$aars/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then fix_res "$d/res"; fi
    touch "$d/.done"
  fi
  if [ -f "$d/classes.jar" ]; then jars+=("$d/classes.jar"); fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then jars+=("$j"); fi; done
  if [ -n "$classes_only" ] && [[ $(basename "$d") =~ $classes_only ]]; then continue; fi
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    resdirs+=(-S "$d/res")
    packages=$packages${packages:+:}$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$d/AndroidManifest.xml")
  fi
done
(IFS=:; echo -n "${jars[*]}") > "$out/aar-classpath.txt"

# android:lStar (API 31) is not in Debian's framework-res (API 29): a one-attribute "android"
# package gives it the id it has in android-all 35, so core's styleables equal the real ones.
lstar=$out/lstar
if [ ! -f "$lstar/lstar.apk" ]; then
  mkdir -p "$lstar/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$lstar/AndroidManifest.xml"
  cat > "$lstar/res/values/attrs.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
  aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -I "$framework" -F "$lstar/lstar.apk" > /dev/null 2>&1
fi

# the app's assets (a folder "assets" beside its res folder), packed into the resource apk
assets=$(dirname "$res")/assets assets_arg=()
if [ -d "$assets" ]; then assets_arg=(-A "$assets"); fi

# again only when the app's resources, assets, manifest or R packages changed
stamp=$out/resources.stamp
echo "$packages" > "$stamp.new"
if [ -f "$out/resources.ap_" ] && cmp -s "$stamp" "$stamp.new" && [ -z "$(find "$res" "$manifest" "${assets_arg[@]:1}" -newer "$out/resources.ap_" | head -1)" ]; then
  exit 0
fi
rm -rf "$gen" && mkdir -p "$gen"
if ! aapt package -f -m --auto-add-overlay --max-res-version 30 --no-version-vectors \
  -M "$manifest" -S "$res" "${resdirs[@]}" "${assets_arg[@]}" -I "$framework" -I "$lstar/lstar.apk" \
  --extra-packages "$packages" -J "$gen" --output-text-symbols "$out" -F "$out/resources.ap_" > "$out/aapt.log" 2>&1; then
  grep -v -e '^ResourceType W' -e '^nothing matches overlay' -e '^max res' "$out/aapt.log" >&2
  exit 1
fi
mv "$stamp.new" "$stamp"
