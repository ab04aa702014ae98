#!/bin/sh
# Maven puts no AAR on a class path: this adds the AARs' classes to target/classes, and Debian's
# aapt makes R and target/qiu.apk (the resources Robolectric reads) from src/main/res and theirs.
set -e
cd target
rm -rf aar gen
mkdir -p aar gen classes
res="" packages=""
for f in dependency/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  [ -d "$d/res" ] || continue
  # aapt v1 reads neither <id .../> nor a format on attrs that redeclare android:'s.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id /<item type="id" /;s/<attr format="[^"]*" name="android:/<attr name="android:/' {} +
  res="$res -S $d/res"
  [ ! -s "$d/R.txt" ] || packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt p -fm --auto-add-overlay -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" -F qiu.apk
javac -nowarn -d classes $(find gen -name '*.java')
