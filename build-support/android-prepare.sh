#!/usr/bin/env bash
# Unpacks the AAR dependencies, runs Debian's aapt over the app's and the libraries' resources
# (R classes and the resource APK), and writes the config Robolectric reads.
# Usage: android-prepare.sh <project dir> <build dir>
set -euo pipefail
project=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# AARs: classes onto the class path, res/ into the aapt run (test-only AARs: classes only)
unpack() { # <aar> <classes dir>
    local aar=$1 classes=$2 dir
    dir="$target/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$classes" 2>/dev/null
    done
    return 0
}
for aar in "$target"/aar-files/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar-files/test/*.aar; do
    [ -f "$target/aar-files/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# What Debian's aapt (v1) cannot read in aapt2-written values
find "$target/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;'

res_args=(-S "$project/src/main/res")
packages=com.xm.resume_writing
for dir in $(ls -d "$target"/aar/*/ | sort); do
    dir=${dir%/}
    [ -f "$dir/AndroidManifest.xml" ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # ids a library refers to with @id/, declared as values: aapt v1 takes no forward references
        used=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$dir/res" | sed -E 's/"@id\/(.*)"/\1/' | sort -u || true)
        declared=$(grep -rhoE '(type="id" name="[A-Za-z0-9_]+"|name="[A-Za-z0-9_]+" type="id")' "$dir/res" \
            | sed -E 's/.*name="([A-Za-z0-9_]+)".*/\1/' | sort -u || true)
        missing=$(comm -23 <(echo "$used") <(echo "$declared") | grep . || true)
        if [ -n "$missing" ]; then
            mkdir -p "$dir/res/values"
            { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
              for id in $missing; do echo "    <item type=\"id\" name=\"$id\"/>"; done
              echo '</resources>'; } > "$dir/res/values/zz_aapt1_forward_ids.xml"
        fi
        res_args+=(-S "$dir/res")
        packages="$packages:$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done

cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
     -M "$project/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}"
     -J "$target/generated-sources/r" -F "$target/resources.ap_"
     --extra-packages "$packages")
[ -d "$project/src/main/assets" ] && cmd+=(-A "$project/src/main/assets")
echo "${cmd[*]}" > "$target/aapt-command.txt"
"${cmd[@]}"

config="$target/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$project/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$project/src/main/assets
android_custom_package=com.rd.jianli
EOF
