#!/usr/bin/env bash
# Compiles Android resources of the app + all AARs with aapt2 and links them
# into target/resources.ap_ for Robolectric (binary resources mode).
set -euo pipefail
cd "$(dirname "$0")"
T=target
APP_PKG=com.talredex.makasining
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
HAND_R=src/main/java/com/talredex/makasining/R.java

# target/classes is rebuilt from scratch (AAR classes + javac output) so no stale AAR classes survive
rm -rf $T/aar $T/flat $T/generated-sources/r $T/classes
mkdir -p $T/aar $T/flat $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

pkgs=()
libres=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  # AAR classes (classes.jar + libs/*.jar) go straight onto the compile/test classpath
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d $T/classes; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $T/flat/$name.zip
    libres+=(-R $T/flat/$name.zip)
    pkgs+=("$pkg")
  fi
done

# app resources
aapt2 compile --dir src/main/res -o $T/flat/app.zip

# stable ids from the hand-kept R.java (fields: $4=name, $6=0x7f...; class name is $5).
# aapt2 2.19 accepts (and reserves) ids of resources that do not exist, so no filtering is needed.
awk -v app=$APP_PKG '/static final class/ {t=$5}
     /public static int/ {gsub(/;/,""); n=$4; if (t=="style") gsub(/_/,".",n); print app ":" t "/" n " = " $6}' \
    "$HAND_R" > $T/stable-ids.txt

extra=$(IFS=:; echo "${pkgs[*]}")
# the payment-gateway library's R (com.garrovo.pgw.sdk.android.R)
extra="${extra:+$extra:}com.garrovo.pgw.sdk.android"
aapt2 link -o $T/resources.ap_ \
  -I "$FRAMEWORK" \
  --manifest src/main/AndroidManifest.xml \
  --java $T/generated-sources/r \
  --auto-add-overlay \
  --stable-ids $T/stable-ids.txt \
  --extra-packages "$extra" \
  "${libres[@]}" -R $T/flat/app.zip

# the hand-kept R.java is the app's R; ids match through --stable-ids.
# Sanity check: every field both R files share must have the same value.
GEN_R=$T/generated-sources/r/com/talredex/makasining/R.java
rtab() { awk '/static final class/ {t=$5} /public static (final )?int [A-Za-z0-9_]+ *=/ {
           sub(/.*public static (final )?int /,""); gsub(/[;= ]+/," "); print t "/" $1, $2}' "$1"; }
bad=$(join <(rtab "$HAND_R" | sort) <(rtab "$GEN_R" | sort) | awk '$2!=$3')
if [ -n "$bad" ]; then echo "hand-kept R.java ids differ from aapt2's:"; echo "$bad"; exit 1; fi
rm -f "$GEN_R"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
