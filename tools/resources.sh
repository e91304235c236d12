#!/usr/bin/env bash
# The build's resource step (run by Maven in generate-sources): unpacks the AARs that Maven
# copied to target/aars (their classes into target/classes, their res/ compiled by aapt2),
# compiles src/main/res, links all of it with the manifest and src/main/assets against Debian's
# framework-res.apk into target/resources.ap_, writes R.java for the app, for
# com.selvimex.soscall and for each library package, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/res $t/generated-sources/r
mkdir -p $t/aar $t/res $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
overlays=()
packages=(com.selvimex.soscall)
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d $t/classes; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $t/res/"$name".zip
    overlays+=(-R $t/res/"$name".zip)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt2 compile --dir src/main/res -o $t/res/app.zip
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I $framework \
  "${overlays[@]}" -R $t/res/app.zip -A src/main/assets \
  --custom-package com.selvimex.proteus --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --java $t/generated-sources/r -o $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.selvimex.proteus
PROPS
