#!/usr/bin/env bash
# git merge driver for app/excluded-sources.txt, a set of lines: a line stays when both sides keep it
# or one side adds it. args: %O %A %B
set -euo pipefail
awk -v F1="$1" -v F3="$3" 'BEGIN { while ((getline l < F1) > 0) base[l]=1; while ((getline l < F3) > 0) theirs[l]=1 }
  { ours[$0]=1; if (($0 in theirs) || !($0 in base) || $0 ~ /^\s*(#|$)/) print }
  END { for (l in theirs) if (!(l in base) && !(l in ours)) print l }' "$2" > "$2.merged"
{ grep -E '^\s*#' "$2.merged"; grep -vE '^\s*(#|$)' "$2.merged" | sort -u; } > "$2" && rm "$2.merged"
