#!/usr/bin/env bash
# git merge driver for app/excluded-sources.txt: parts only take lines off the list, so a merge keeps
# the lines that both sides still have (in the order of ours). args: %O %A %B
set -euo pipefail
awk 'NR==FNR { keep[$0]=1; next } ($0 in keep) || /^\s*(#|$)/' "$3" "$2" > "$2.merged" && mv "$2.merged" "$2"
