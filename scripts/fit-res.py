#!/usr/bin/env python3
"""Fits an unpacked AAR's res/ to Debian's aapt2 2.19 and the API 29 framework, in place:
<macro> resources expanded, styleable entries of android attributes newer than API 29 dropped."""
import os, re, sys
res = sys.argv[1]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>\n?')
macros = {}
for root, _, files in os.walk(res):
    for f in files:
        if f.endswith('.xml'):
            for m in macro.finditer(open(os.path.join(root, f), encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2)
use = re.compile(r'@macro/([A-Za-z0-9_]+)')
for root, _, files in os.walk(res):
    for f in files:
        if f.endswith('.xml'):
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            t = use.sub(lambda m: macros[m.group(1)], macro.sub('\n', s)).replace('<attr name="android:lStar"/>', '')
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)
