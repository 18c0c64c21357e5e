#!/usr/bin/env python3
# Rewrites the class files under the given folders from the old Android support library to the
# androidx classes the build links (what Jetifier does for an AAR built against the support
# library): each name in the constant pool is mapped by the first matching prefix below.
import os
import struct
import sys

RULES = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
    ('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/', 'androidx/core/widget/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
# Bytes after the tag of each constant pool entry kind other than UTF-8 (tag 1).
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def remap(text):
    for old, new in RULES:
        text = text.replace(old, new)
    return text


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            raw = data[pos + 3:pos + 3 + length]
            # Modified UTF-8: class names are plain ASCII, so only names with 'android/support' change.
            if b'android/support/' in raw:
                raw = remap(raw.decode('latin-1')).encode('latin-1')
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            pos += 3 + length
            index += 1
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


for folder in sys.argv[1:]:
    for d, _, names in os.walk(folder):
        for n in names:
            if n.endswith('.class'):
                path = os.path.join(d, n)
                with open(path, 'rb') as f:
                    data = f.read()
                new = rewrite(data)
                if new != data:
                    with open(path, 'wb') as f:
                        f.write(new)
