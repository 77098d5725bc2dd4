#!/usr/bin/env bash
# Links every file of src/main/java into target/staged-src, less those the exclusion list names
# (a path relative to src/main/java, or a folder ending in /); the compilers read the staged tree.
# args: <src/main/java> <exclusion list> <out dir>
set -euo pipefail
src=$(cd "$1" && pwd); list=$2; out=$3
rm -rf "$out"; mkdir -p "$out"
(cd "$src" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$out.all"
grep -vE '^\s*(#|$)' "$list" | sed 's/\s*#.*//' > "$out.excl" || true
awk 'NR==FNR { if ($0 ~ /\/$/) d[$0]=1; else f[$0]=1; next }
     { if ($0 in f) next; p=$0; while ((i=match(p, /\/[^\/]*$/)) > 0) { p=substr(p,1,i); if (p in d) next; p=substr(p,1,i-1) } print }' \
  "$out.excl" "$out.all" > "$out.included"
while IFS= read -r f; do mkdir -p "$out/$(dirname "$f")"; ln -s "$src/$f" "$out/$f"; done < "$out.included"
# generated glue that names every screen and binding: staged without what is not in the build yet
python3 "$(dirname "$0")/filter-glue.py" "$src" "$out" "$src/../res" \
  com/qcloud/apt/app/ActivityExtraExt.kt com/qcloud/apt/app/FragmentExtraExt.kt com/qcloud/apt/qclib/ActivityExtraExt.kt \
  com/qcloud/apt/app/ActivityExtraProps.kt com/qc/nyb/toc/DataBinderMapperImpl.java com/qcloud/production/DataBinderMapperImpl.java androidx/databinding/DataBinderMapperImpl.java \
  'com/alibaba/android/arouter/routes/ARouter$$Group$$production.java'
echo "staged $(wc -l < "$out.included") of $(wc -l < "$out.all") source files"
