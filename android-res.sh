#!/usr/bin/env bash
# Maven's generate-sources step for Android: unpacks the AARs that maven-dependency-plugin copied,
# makes R and the resource APK (with the assets) through Debian's aapt, puts the AARs' classes on
# the class path and writes the test config that Robolectric reads.
set -euo pipefail
cd target
rm -rf aar-unpacked && mkdir -p aar-unpacked generated-sources/r classes test-classes/com/android/tools

res_args=() packages=()
for aar in aar/*.aar; do
    dir=aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d classes
    done
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in aar-test/*.aar; do
    unzip -qo "$aar" classes.jar -d aar-unpacked/test && unzip -qo aar-unpacked/test/classes.jar -d test-classes
done

# aapt 1 does not know three newer forms in the AARs' resources.
find aar-unpacked -path '*/res/values*' -name '*.xml' -exec \
    perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
find aar-unpacked -path '*/res/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +

aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res "${res_args[@]}" -A ../src/main/assets -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_

cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=torlador.englishidiomsdefination.proverbslangs
EOF
