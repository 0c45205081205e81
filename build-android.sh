#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs onto the class paths, makes R with Debian's aapt
# and writes the resource package that Robolectric loads. Idempotent.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

res_dirs=() packages=()
for kind in main test; do
    classes=$T/classes; [ $kind = test ] && classes=$T/test-classes
    mkdir -p "$classes"
    for aar in "$T"/aar/$kind/*.aar; do
        [ -e "$aar" ] || continue
        dir=$T/aar-unpacked/$(basename "$aar" .aar)
        if [ ! -f "$dir/.done" ]; then
            rm -rf "$dir"; mkdir -p "$dir"
            unzip -qo "$aar" -d "$dir"
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$jar" ] && { unzip -qo "$jar" -d "$classes" -x 'META-INF/*' || [ $? = 11 ]; }
            done
            touch "$dir/.done"
        fi
        if [ $kind = main ]; then
            [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=(-S "$dir/res")
            if [ -s "$dir/R.txt" ]; then
                packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
            fi
        fi
    done
done

gen=$(mktemp -d)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_dirs[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$gen" -F $T/resources.ap_
mkdir -p $T/generated-sources/r
(cd "$gen" && find . -name R.java) | while read -r f; do
    mkdir -p "$(dirname "$T/generated-sources/r/$f")"
    cmp -s "$gen/$f" "$T/generated-sources/r/$f" || cp "$gen/$f" "$T/generated-sources/r/$f"
done
rm -rf "$gen"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.sydabex.preschool.newteacher
PROPS
