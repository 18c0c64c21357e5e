#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs that maven-dependency-plugin copied,
# lays out the sources that are built (src/main/java less build/not-built.txt), runs Debian's
# aapt over the app's and the AARs' resources to make R and the resource package, and writes the
# config that tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
T=$root/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar-x" "$T/built-src" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/aar-x" "$T/built-src" "$T/generated-sources/r"

# 1. AARs: classes (and bundled jars) into target/classes, resources and packages to aapt.
res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
  dir=$T/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt reads ids declared as <item type="id">, not the newer <id> tag.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

rm -f "$T"/classes/META-INF/MANIFEST.MF "$T"/classes/META-INF/*.SF "$T"/classes/META-INF/*.RSA "$T"/classes/META-INF/*.DSA

# 2. The sources that are built: every file under src/main/java but those listed as not built yet.
python3 - "$root" <<'PY'
import os, sys
root = sys.argv[1]
src = os.path.join(root, 'src/main/java')
out = os.path.join(root, 'target/built-src')
left = set()
with open(os.path.join(root, 'build/not-built.txt')) as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            left.add(line)
for d, _, names in os.walk(src):
    for n in names:
        rel = os.path.relpath(os.path.join(d, n), src)
        if rel in left:
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.join(src, rel), os.path.join(out, rel))
PY

# 3. R for the app's packages and every AAR's, and the resource package for Robolectric.
own=com.dallatro.main:com.dallatro.weather:com.comm.common_res:com.comm.common_sdk:com.comm.common_vip:com.comm.widget:com.component.ai:com.component.modifycity:com.component.music:com.jalriria.component.share:com.module.core.user:com.module.livinindex:com.module.luckdraw:com.module.shopping:com.module.suggestions:com.module.surrounding:com.module.video:com.module.voicebroadcast:com.module.wallpaper:com.huanju.fs.sdk
extra=$own
for p in "${packages[@]}"; do extra=$extra:$p; done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/weather.ap_" --extra-packages "$extra"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/weather.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.dallatro.main
PROPS
