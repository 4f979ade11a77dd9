#!/bin/bash
# Run by Maven (exec-maven-plugin, process-sources) after copy-dependencies put the AARs in target/dependency.
# 1. unpacks each AAR's classes into target/classes and its res for aapt v1 (three aapt2-only constructs mended);
# 2. pins the ids of the committed R.java with <public>, runs aapt into target/resources.ap_ and compiles the
#    generated R classes (manifest package, libraries, com.lxj.xpopup); the committed app R is compiled with the app.
set -euo pipefail
cd "$(dirname "$0")"
T=target S=() P=(com.lxj.xpopup)
for a in $T/dependency/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/="@id\//="@+id\//g' {} +
  fi
  unzip -qo "$d/classes.jar" -d $T/classes
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  S+=(-S "$d/res") P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
rm -rf $T/r $T/public && mkdir -p $T/r $T/public/values
awk 'BEGIN{print "<resources>"} END{print "</resources>"} / class /{t=$0; sub(/.* class +/,"",t); sub(/[^a-z_].*/,"",t)}
  t!="styleable" && t!="navigation" && match($0,/ int +[A-Za-z0-9_]+ *= *[0-9a-fA-Fx]+/) {split(substr($0,RSTART+5,RLENGTH-5),a,/ *= */)
    if (t=="style") gsub(/_/, ".", a[1])
    if (t=="id") print "<item type=\"id\" name=\"" a[1] "\"/>"; print "<public type=\"" t "\" name=\"" a[1] "\" id=\"" a[2] "\"/>"}' \
  src/main/java/com/ww/lighthouseenglish/R.java > $T/public/values/public.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -S $T/public "${S[@]}" -A src/main/assets -J $T/r -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${P[*]}")"
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/r -name R.java)
