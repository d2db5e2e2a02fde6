#!/bin/sh
# Packs the resources under the ids that R.java gives them, then runs the tests.
set -e
mvn -q dependency:resolve
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" } /class/ { type = $5 }
    /int/ { print "<public type=\"" type "\" name=\"" $5 "\" id=\"" $7 + 0 "\" />" } END { print "</resources>" }' \
    src/main/java/com/talnevio/app/R.java > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
    -I "$(find ~/.m2 -name 'android-all-14*.jar')" -F target/app.apk
unzip -oq -d target "$(find ~/.m2 -name 'monitor-1.8.0.aar')" classes.jar
mvn test
