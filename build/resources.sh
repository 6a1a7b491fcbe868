#!/bin/sh
# Unpacks the AARs that Maven copied to $1/aars, puts their classes where javac and Surefire see
# them, and runs Debian's aapt to make R (for the app and every AAR package) and the resource apk
# that Robolectric loads.
set -e
target=$1
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$aars/unpacked"
mkdir -p "$aars/unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for aar in "$aars"/main/*/*.aar; do
    dir=$aars/unpacked/$(basename "$(dirname "$aar")")
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
    done
done
for aar in "$aars"/test/*/*.aar; do
    unzip -q -o -p "$aar" classes.jar > "$aars/test.jar"
    unzip -q -o "$aars/test.jar" -d "$target/test-classes" -x 'META-INF/*'
done
# Debian's aapt (v1) rejects <id name="x"/> and format="..." on android: attrs in a styleable.
for values in "$aars"/unpacked/*/res/values/values.xml; do
    [ -f "$values" ] || continue
    sed -i -e 's/<id name=/<item type="id" name=/g' \
        -e 's/\(<attr name="android:[A-Za-z]*"\) format="[a-z|]*"/\1/g' \
        -e 's/<attr format="[a-z|]*" \(name="android:[A-Za-z]*"\)/<attr \1/g' "$values"
done
res=""
packages=""
for dir in $(ls -d "$aars"/unpacked/* | sort); do
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages${packages:+:}$package"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res $res -J "$target/generated-sources/r" --extra-packages "$packages" \
    -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.example.siqingapp
PROPS
