#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar: their classes (and the jars
# they carry) go to target/classes, and Debian's aapt makes R, with an R for each AAR that has
# resources, and target/resources.ap_ from the app's resources and theirs.
set -e
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/generated-sources/r
res=()
pkgs=()
for a in $t/aar/*.aar; do
  d=$t/aar-unpacked/$(basename "$a" .aar)
  rm -rf "$d"
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $t/classes
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
