#!/usr/bin/env bash
# Build step run by Maven (generate-sources): lays out the sources that compile, puts the aars'
# classes on the class path, and makes R with Debian's aapt. See README.md, "Build".
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Source selection: src/main/java less the files listed in build/out-of-build.txt (or in $2)
LIST=${2:-build/out-of-build.txt}
rm -rf "$T/selected-sources"
mkdir -p "$T"
cp -rs "$PWD/src/main/java" "$T/selected-sources"
{ grep -v '^\s*\(#\|$\)' "$LIST" || true; } | sed "s#^#$T/selected-sources/#" | xargs -r rm -f
# the app's data-binding mapper, made from the bindings selected (the build has no data-binding compiler)
java build/DataBinderMapperGen.java "$T/selected-sources" src/main/res stubs/res

# 2. aar classes, unpacked once into aar-classes (test-only aars into aar-test-classes), then laid
#    anew into classes and test-classes at every build, so no class of an earlier build is left there
if [ ! -f "$T/aar/.done" ] || [ "$T/aar/.done" -ot pom.xml ] || [ ! -d "$T/aar-classes" ]; then
  rm -rf "$T/aar" "$T/aar-classes" "$T/aar-test-classes"
  mkdir -p "$T/aar" "$T/aar-classes" "$T/aar-test-classes"
  for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    unzip -q -o "$aar" -d "$dir"
    case "$name" in androidx.test.*) out="$T/aar-test-classes" ;; *) out="$T/aar-classes" ;; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$out" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null
    done
    # res written for aapt2, rewritten for the old aapt
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      find "$dir/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
        -e 's/"@id\//"@+id\//g'
    fi
  done
  touch "$T/aar/.done"
fi
rm -rf "$T/classes" "$T/test-classes"
cp -r "$T/aar-classes" "$T/classes"
cp -r "$T/aar-test-classes" "$T/test-classes"

# 3. R for the app, its modules, the stand-ins and each aar that has resources
pkgs=$(grep -v '^\s*\(#\|$\)' build/r-packages.txt | tr '\n' ':')
res_args=(-S src/main/res)
for dir in "$T"/aar/*/; do
  if [ -s "$dir/R.txt" ]; then
    pkgs="$pkgs$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1):"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
done
[ -d stubs/res ] && res_args+=(-S stubs/res)
# the app's assets (read through AssetManager)
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "${pkgs%:}" \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.apk"

# 4. Robolectric reads these from the test class path
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=com.norvetec.baodian
PROPS
