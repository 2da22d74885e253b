#!/usr/bin/env bash
# Unpacks the Android libraries into the class output and builds R and the resource table with Debian's aapt2.
set -euo pipefail
B=$1
cd "$(dirname "$0")/.."
mkdir -p "$B/classes" "$B/aar" "$B/res" "$B/generated-sources/r"
if [ ! -f "$B/aar/.done" ]; then
  # The libraries are copied one by one, non-transitively: their POMs pin conflicting ranges and omit the aar type.
  { echo "<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion><groupId>local</groupId>
<artifactId>android-libs</artifactId><version>1</version><build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId>
<version>3.8.1</version><configuration><outputDirectory>$B/libs</outputDirectory><artifactItems>"
    while IFS=: read -r g a v t; do
      echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${t:-jar}</type></artifactItem>"
    done < scripts/android-libs.txt
    echo "</artifactItems></configuration></plugin></plugins></build></project>"; } > "$B/libs-pom.xml"
  mvn -q -B -f "$B/libs-pom.xml" dependency:copy
  for f in "$B"/libs/*.aar; do
    n=$(basename "$f" .aar); d="$B/aar/$n"
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/classes"; done
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && aapt2 compile --dir "$d/res" -o "$B/res/$n.zip"
  done
  for j in "$B"/libs/*.jar; do unzip -qo "$j" -d "$B/classes"; done
  rm -f "$B/classes/module-info.class"
  touch "$B/aar/.done"
fi
aapt2 compile --dir src/main/res -o "$B/res-app.zip"
libs=(); for z in "$B"/res/*.zip; do libs+=(-R "$z"); done
aapt2 link -o "$B/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --java "$B/generated-sources/r" --auto-add-overlay \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.camera.view:androidx.constraintlayout.widget:androidx.core:androidx.databinding.library:androidx.databinding.library.baseAdapters:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.startup:com.blankj.utilcode:com.bumptech.glide \
  "${libs[@]}" -R "$B/res-app.zip"
