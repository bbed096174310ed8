#!/bin/bash
set -e
npm ci
mvn -q dependency:copy-dependencies
c=node_modules/@capacitor/android/capacitor/src/main t=target
S="-S $c/res" P=com.getcapacitor.android
for a in $t/dependency/*.aar; do
d=${a%.aar}
unzip -qo $a -d $d && unzip -qo $d/classes.jar -d $t/classes
[ -d $d/res ] && S+=" -S $d/res"
P+=" `grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-`"
done
sed -i 's/<id /<item type="id" /' $t/dependency/*/res/values/*.xml
aapt p -f --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $c/assets \
-I $t/dependency/android-all-* -F $t/app.ap_ -J $t
for p in $P; do mkdir -p $t/r/$p; sed "/^package/cpackage $p;" $t/R.java >$t/r/$p/R.java; done
javac -d $t/classes -cp "$t/classes:$t/dependency/*" `find $c/java $t/r -name '*.java'`
mvn -ntp test
