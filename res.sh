#!/bin/sh
# Unpacks the AAR dependencies and compiles all resources with Debian's aapt (aapt 10 reads only what AAPT1 reads);
# the R it makes serves com.obneria.castarvpn (the manifest package), every AAR package and com.obneria.amanvpn.
set -e
t=${1:-target}
mkdir -p $t/classes $t/generated-sources/r
t=$(cd $t && pwd)
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename $a .aar); rm -rf $d; mkdir -p $d; (cd $d && jar xf $a)
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && (cd $t/classes && jar xf $j); done
  [ -d $d/res ] || continue
  # AAPT2-only forms: <id name=".."/>, forward @id/ references, a format on an android: attr, an attr repeated in one styleable
  find $d/res -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  for v in $d/res/values/values.xml; do [ -f $v ] && python3 - $v <<'PY'
import re, sys
f = sys.argv[1]; s = open(f, encoding='utf-8').read()
s = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)
s = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', s)
def dedupe(m):
    seen = set(); out = []
    for line in m.group(0).split('\n'):
        n = re.search(r'<attr name="([^"]*)"', line)
        if n and n.group(1) in seen and line.strip().endswith('/>'): continue
        if n: seen.add(n.group(1))
        out.append(line)
    return '\n'.join(out)
s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, s, flags=re.S)
open(f, 'w', encoding='utf-8').write(s)
PY
  done
done
# keep META-INF/*.kotlin_module (Kotlin top-level functions of the AARs); drop the jars' manifests and signatures
rm -f $t/classes/META-INF/MANIFEST.MF $t/classes/META-INF/*.SF $t/classes/META-INF/*.RSA $t/classes/META-INF/*.DSA
libs=""; pk=""
for d in $t/aar/*; do [ -d $d/res ] || continue; libs="$libs -S $d/res"; pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $libs \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages ${pk#:}:com.obneria.amanvpn -F $t/resources.ap_
