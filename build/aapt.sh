#!/usr/bin/env bash
# generate-sources step of the Maven build: unpacks the AARs' classes into the output folders,
# jetifies the ones still built on android.support, and runs Debian's aapt once to make the R
# classes (app and libraries) and the resource APK that Robolectric reads.
# Arguments: framework-res.apk, Jetifier's class path.
set -euo pipefail
framework=$1
jetifier_cp=$2
target=target
work=$target/aar
stamp=$target/aapt.stamp
inputs=$(cat $target/aar.classpath; echo; cat $target/test-aar.classpath; echo
    find src/main/res src/main/assets src/main/AndroidManifest.xml -type f -printf '%p %T@\n' | sort)
if [ -f $stamp ] && [ "$(cat $stamp)" = "$inputs" ] && [ -d $target/classes/androidx ]; then
    exit 0
fi
rm -rf $work && mkdir -p $work $target/classes $target/test-classes $target/generated-sources/aapt

unpack() { # aar, class output folder, name
    local aar=$1 out=$2 dir=$work/$3
    case "$aar" in
        */androidx/*) ;;
        *) unzip -p "$aar" classes.jar > $work/probe.jar
           if [ "$(unzip -p $work/probe.jar | grep -ac 'android/support/')" != 0 ]; then
               java -cp "$jetifier_cp" build/Jetify.java "$aar" $work/$3.aar
               aar=$work/$3.aar
           fi ;;
    esac
    mkdir -p $dir && unzip -q -o "$aar" -d $dir
    for jar in $dir/classes.jar $dir/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d $out
    done
    return 0
}

res=() packages=()
i=0
for aar in $(tr ':' ' ' < $target/aar.classpath); do
    i=$((i + 1)); name=$i-$(basename "$aar" .aar)
    unpack "$aar" $target/classes $name
    if [ -d $work/$name/res ] && [ -n "$(ls -A $work/$name/res)" ]; then
        res+=(-S $work/$name/res)
        packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $work/$name/AndroidManifest.xml | head -1))
    fi
done
for aar in $(tr ':' ' ' < $target/test-aar.classpath); do
    i=$((i + 1)); unpack "$aar" $target/test-classes $i-$(basename "$aar" .aar)
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" -A src/main/assets -J $target/generated-sources/aapt \
    --extra-packages "$extra" -F $target/resources.ap_
echo "$inputs" > $stamp
