#!/bin/bash
# Unpacks the AAR dependencies (classes into target/classes, res into target/aar/<name>/res),
# generates R for the app and each library package with aapt, and writes Robolectric's
# test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/generated-sources/r $T/test-classes/com/android/tools
RES_ARGS=()
PACKAGES="app.base:app.core:app.lib:com.cs.connect:com.cs.evaluatecenter:app.organ.nav"
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'
        done
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        PACKAGES="$PACKAGES:$pkg"
    fi
done
for aar in $T/test-aars/*.aar; do
    unzip -q -o -p "$aar" classes.jar > "${aar%.aar}-classes.jar"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r -S src/main/res "${RES_ARGS[@]}" \
    -M src/main/AndroidManifest.xml -I $FRAMEWORK --extra-packages "$PACKAGES" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.cs.thirdparty
PROPS
