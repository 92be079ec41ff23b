#!/usr/bin/env python3
"""Puts android:lStar (API 31, so fit-res.py drops it for the API 29 aapt2 link) back into the
ColorStateListItem styleable of each generated R.java, sorted by id as aapt2 sorts it, so that
androidx.core's ColorStateListInflaterCompat finds ColorStateListItem_android_lStar at run time."""
import os, re, sys
LSTAR = 0x01010647  # android.R.attr.lStar
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        p = os.path.join(root, f)
        if f != 'R.java':
            continue
        s = open(p).read()
        m = re.search(r'int\[\] ColorStateListItem=\{([^}]*)\}', s)
        if not m or 'ColorStateListItem_android_lStar' in s:
            continue
        ids = sorted([int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(1))] + [LSTAR])
        s = s[:m.start(1)] + ' ' + ', '.join('0x%08x' % i for i in ids) + ' ' + s[m.end(1):]
        at = ids.index(LSTAR)
        s = re.sub(r'(int ColorStateListItem_\w+=)(\d+);',
                   lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= at)) + ';', s)
        s = s.replace('    public static final int ColorStateListItem_android_alpha=',
                      '    public static final int ColorStateListItem_android_lStar=%d;\n'
                      '    public static final int ColorStateListItem_android_alpha=' % at, 1)
        open(p, 'w').write(s)
