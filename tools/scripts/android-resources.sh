#!/usr/bin/env bash
# Compiles the app's res/ with every AAR's res/ in one Debian aapt run: R.java for the app package, the
# older classes' packages and each AAR package, resources.apk (with assets) for Robolectric, and
# Robolectric's test_config.properties.
# args: <aar dir> <app src/main dir> <target dir> <framework-res.apk>
set -euo pipefail
aars=$1; main=$2; target=$3; framework=$4
app_pkg=com.qc.nyb.toc
extra=com.qcloud.agriculture:com.qcloud.production:com.qcloud.monitor:com.qcloud.diagnosis:com.qcloud.statistics:com.qcloud.common:com.qcloud.qclib:com.qcloud.qzxing

rm -rf "$target/aar" "$target/aapt-ids" "$target/merged-assets" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/aapt-ids/res/values" "$target/merged-assets" "$target/generated-sources/r"
[ -d "$main/assets" ] && cp -r "$main/assets/." "$target/merged-assets/"

res_args=(-S "$main/res")
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); d="$target/aar/$name"; mkdir -p "$d"
  unzip -qo "$aar" 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$target/merged-assets/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    [ -n "$pkg" ] && extra="$extra:$pkg"
  fi
  # support-compat 28 is there for ARouter's classes only; its res repeat androidx.core's
  case "$name" in com.android.support.*) rm -rf "$d/res" "$d/R.txt";; esac
  if [ -d "$d/res" ]; then
    # aapt1 fix-ups: <id name> tags and format= on android: attrs are aapt2-only forms
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g' {} +
    res_args+=(-S "$d/res")
  fi
done

# aapt1 wants every @id/x declared before use: declare all of them in one values file
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  find "$main/res" "$target/aar" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' \
      -o -path '*/navigation*/*.xml' -o -path '*/transition*/*.xml' -o -path '*/anim*/*.xml' \) -print0 2>/dev/null \
    | xargs -0 grep -ohE '@\+?id/[A-Za-z0-9_.]+' 2>/dev/null | sed -E 's/@\+?id\///' | sort -u \
    | sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'
} > "$target/aapt-ids/res/values/aapt_ids.xml"
res_args+=(-S "$target/aapt-ids/res")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" -A "$target/merged-assets" \
  --custom-package "$app_pkg" --extra-packages "$extra" \
  -J "$target/generated-sources/r" --output-text-symbols "$target" -F "$target/resources.apk"

props="$target/generated-test-resources/com/android/tools"
mkdir -p "$props"
cat > "$props/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_merged_assets=$target/merged-assets
android_custom_package=$app_pkg
PROPS
