#!/usr/bin/env bash
# Builds the Android side of the app for Maven (run in generate-sources, argument: target/):
# unzips the AARs that maven-dependency-plugin copied, puts their classes on the class paths,
# compiles the app's and the libraries' resources with Debian's aapt into target/resources.ap_,
# and writes the libraries' R classes. The app's own R.java in src/main/java stays the one used;
# res/values/public.xml pins aapt's ids to its values.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
unpacked=$target/aar-unpacked
gen=$target/generated-sources/aapt

unpack() { # $1: folder of .aar files, $2: where the classes go
    local aar name
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        [ -d "$unpacked/$name" ] && continue
        mkdir -p "$unpacked/$name"
        unzip -q -o "$aar" -d "$unpacked/$name"
        for jar in "$unpacked/$name/classes.jar" "$unpacked/$name"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
        # aapt v1 reads a format on a framework attr in a declare-styleable as a redefinition,
        # and refuses a layout that uses @id/x before it is defined.
        if [ -d "$unpacked/$name/res" ]; then
            find "$unpacked/$name/res" -path '*/values*/*.xml' -exec \
                sed -i -E 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' {} +
            find "$unpacked/$name/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        fi
    done
}

unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/aar-test-classes"

res_args=()
packages=()
for aar in "$target"/aar/main/*.aar; do
    dir=$unpacked/$(basename "$aar" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$gen" -F "$target/resources.ap_"
# The app's R class is the shipped src/main/java/com/jalmelor/gpstracker/R.java.
rm -f "$gen/com/jalmelor/gpstracker/R.java"
