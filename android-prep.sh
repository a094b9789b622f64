#!/usr/bin/env bash
# Called by Maven (antrun, generate-sources). Inputs: the AARs that maven-dependency-plugin
# copied to target/aar-files/{main,test}. Does:
#  1. unpack each AAR to target/aar/<name>/ ; its classes.jar (+ libs/*.jar) into target/classes
#     (test-only AARs into target/test-classes) - that is how they get on kotlinc/javac/surefire class paths
#  2. aapt (Debian's): src/main/res + every AAR's res -> R.java for the app package and for each
#     library / extra package (all with the same ids) + target/resources.ap_ (resource apk)
#  3. com/android/tools/test_config.properties telling Robolectric where manifest + apk are
# Usage: android-prep.sh <basedir> <build dir> <app package>
set -euo pipefail
base=$1 target=$2 app_pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk     # apt-get install android-framework-res
manifest=$base/src/main/AndroidManifest.xml

unpack() {  # unpack <aar-files dir> <class output dir>
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$target/aar/$(basename "$f" .aar); rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$f" classes.jar libs res AndroidManifest.xml)
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$2" && jar xf "$j")
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
rm -rf "$target/aar"
unpack "$target/aar-files/main" "$target/classes"
unpack "$target/aar-files/test" "$target/test-classes"

# extra app R packages (io.agora.yshare.R is committed source with fixed ids: never generate it)
pkgs=(com.dravevel.android.scenic.spot com.dravevel.busquery com.dravevel.guide io.agora.yview com.dl7.player)
res=(-S "$base/src/main/res")                        # the first -S wins over later ones
for f in "$target"/aar-files/main/*.aar; do
  d=$target/aar/$(basename "$f" .aar)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  # a library's code uses the R of its manifest's package
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd:)
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" "${res[@]}" \
  --custom-package "$app_pkg" --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"

cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-prep: $(ls "$target"/aar-files/main/*.aar | wc -l) main AARs, R for $app_pkg + ${extra//:/ }"
