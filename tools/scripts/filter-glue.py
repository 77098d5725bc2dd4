#!/usr/bin/env python3
"""Staging aid for the generated glue files (route and extra helpers, data-binding mappers).

While parts of src/main/java are still on the exclusion list, a glue file that names every screen or
binding cannot compile whole. This writes a copy of each glue file into the staged tree in which a route
to a screen that is not in the build yet names it by class name, and without the other declarations that
name a project class or a layout that is not in the build yet. Once nothing is excluded, the copies equal
the originals.

args: <src/main/java> <staged dir> <res dir> <glue file (relative path)>...
"""
import os
import re
import sys

src, staged, res = sys.argv[1:4]
glue = sys.argv[4:]
PROJECT = ('com.qc.', 'com.qcloud.', 'com.github.aachartmodel.')

layouts = set()
for d in os.listdir(res) if os.path.isdir(res) else []:
    if d.startswith('layout'):
        layouts.update(os.path.splitext(f)[0] for f in os.listdir(os.path.join(res, d)))

decl_cache = {}


def declared(fqn):
    """True when a staged file declares the class (top-level or in the file named after its outer class)."""
    if fqn in decl_cache:
        return decl_cache[fqn]
    parts = fqn.split('.')
    ok = False
    for i in range(len(parts) - 1, 0, -1):
        pkg_dir = os.path.join(staged, *parts[:i])
        if not os.path.isdir(pkg_dir):
            continue
        name = parts[i]
        for f in os.listdir(pkg_dir):
            p = os.path.join(pkg_dir, f)
            if f.endswith((".kt", ".java")) and os.path.isfile(p):
                with open(p, encoding='utf-8') as fh:
                    if re.search(r'\b(class|object|interface)\s+%s\b' % re.escape(name), fh.read()):
                        ok = True
                        break
        if ok:
            break
    decl_cache[fqn] = ok
    return ok


def layout_of(impl):
    return re.sub(r'(?<!^)(?=[A-Z])', '_', impl[:-len('BindingImpl')]).lower()


def blocks(lines):
    """Top-level declarations of a Kotlin file, each with its leading comment lines."""
    out, cur, depth, opened = [], [], 0, False
    for line in lines:
        cur.append(line)
        code = re.sub(r'"(\\.|[^"\\])*"', '""', line.split('//')[0])
        depth += code.count('{') + code.count('(') - code.count('}') - code.count(')')
        opened = opened or '{' in code or '(' in code
        stripped = line.strip()
        if depth <= 0 and (stripped == '' or (opened and not stripped.endswith('='))
                           or (not stripped.startswith(('/', '*', '@')) and not stripped.endswith(('=', '(', ',')))):
            out.append(cur)
            cur, depth, opened = [], 0, False
    if cur:
        out.append(cur)
    return out


for rel in glue:
    path = os.path.join(src, rel)
    dest = os.path.join(staged, rel)
    if not os.path.islink(dest):
        continue
    with open(path, encoding='utf-8') as fh:
        text = fh.read()
    lines = text.splitlines(keepends=True)
    imports = re.findall(r'^import\s+([\w.]+)', text, re.M)
    missing = {fqn.rsplit('.', 1)[1] for fqn in imports if fqn.startswith(PROJECT) and not declared(fqn)}
    fqn_of = {fqn.rsplit('.', 1)[1]: fqn for fqn in imports}
    fqn_of.update({m.rsplit('.', 1)[1]: m for m in re.findall(r'\b(com\.qc\.[\w.]*\.[A-Z]\w*)::class', text)})
    missing_fqn = {fqn for fqn in re.findall(r'\b((?:com\.qc|com\.qcloud)\.[\w.]*\.[A-Z]\w*)', text)
                   if fqn not in imports and not declared(fqn) and not fqn.endswith('.R')}  # R is generated
    if rel.endswith('.java'):
        # a mapper names each binding's layout in the tag it checks ("layout/pro_item_plan_0")
        layout_named = dict((b, l) for l, b in re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)(?:(?!"layout/).)*?return new (\w+BindingImpl)', text, re.S))
        gone = {n for n in missing} | {n for n in re.findall(r'\b(\w+BindingImpl)\b', text)
                                       if layout_named.get(n, layout_of(n)) not in layouts}
        bad_layouts = {l for l in re.findall(r'R\.layout\.(\w+)', text) if l not in layouts}

        def bad(s):
            # a class named in full that is in the build (a route table's other ManageActivity) stays
            short = re.sub(r'\b(?:com\.qc|com\.qcloud)\.[\w.]*\.[A-Z]\w*', lambda m: '' if declared(m.group(0)) else m.group(0),
                           re.sub(r'"[^"]*"', '""', s))
            return (any(re.search(r'\b%s\b' % re.escape(n), short) for n in gone)
                    or any(re.search(r'R\.layout\.%s\b' % l, s) for l in bad_layouts)
                    or any(f in s for f in missing_fqn))
        out, i = [], 0
        while i < len(lines):
            line = lines[i]
            m = re.match(r'(\s*)case\s+\w+:\s*\{', line)
            if m:
                j, depth = i, 0
                while True:
                    depth += lines[j].count('{') - lines[j].count('}')
                    if depth == 0:
                        break
                    j += 1
                block = lines[i:j + 1]
                if not any(bad(l) for l in block):
                    out.extend(block)
                i = j + 1
                continue
            if not bad(line):
                out.append(line)
            i += 1
    else:
        out = []
        for block in blocks(lines):
            joined = ''.join(block)
            code = re.sub(r'//[^\n]*|/\*.*?\*/', '', joined, flags=re.S)
            if joined.lstrip().startswith('import '):
                name = joined.split()[1].rsplit('.', 1)[1]
                if name in missing:
                    continue
            elif any(re.search(r'\b%s\b' % re.escape(n), code) for n in missing):
                # a route to a screen not in the build yet names it by class name instead
                named = re.sub(r'setClass\(this, (?:[\w.]+\.)?(\w+)::class\.java\)',
                               lambda m: 'setClassName(this, "%s")' % fqn_of[m.group(1)]
                               if m.group(1) in missing and m.group(1) in fqn_of else m.group(0), joined)
                code = re.sub(r'//[^\n]*|/\*.*?\*/|"[^"]*"', '', named, flags=re.S)
                if any(re.search(r'\b%s\b' % re.escape(n), code) for n in missing):
                    continue
                block = [named]
            out.extend(block)
    if out != lines:
        os.remove(dest)
        with open(dest, 'w', encoding='utf-8') as fh:
            fh.write(''.join(out))
