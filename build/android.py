#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, called by exec-maven-plugin.

  unpack TARGET                  android-libs: AAR classes into TARGET/classes, res/R.txt/manifest into TARGET/aar
  sources ROOT EXCLUDED OUT      app: stage the first-commit sources less the files named in EXCLUDED
  resources ROOT LIBS OUT FRAMEWORK
                                 app: stage and link res/ with aapt, write R classes, the merged manifest
                                 and Robolectric's test_config.properties
"""
import os, re, shutil, subprocess, sys, zipfile
from xml.dom import minidom


def unpack(target):
    classes = os.path.join(target, 'classes')
    aardir = os.path.join(target, 'aar')
    stamp = os.path.join(target, 'unpacked.stamp')
    names = '\n'.join(sorted(os.listdir(os.path.join(target, 'aar-files'))))
    if os.path.isfile(stamp) and open(stamp).read() == names:
        return
    for d in (classes, aardir):
        if os.path.isdir(d):
            shutil.rmtree(d)
    os.makedirs(classes, exist_ok=True)
    services = {}
    for name in sorted(os.listdir(os.path.join(target, 'aar-files'))):
        stem = name[:-4]
        out = os.path.join(aardir, stem)
        with zipfile.ZipFile(os.path.join(target, 'aar-files', name)) as aar:
            os.makedirs(out, exist_ok=True)
            for entry in aar.namelist():
                if entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                    if not entry.endswith('/'):
                        aar.extract(entry, out)
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    data = aar.read(entry)
                    jar_path = os.path.join(out, 'tmp.jar')
                    with open(jar_path, 'wb') as f:
                        f.write(data)
                    with zipfile.ZipFile(jar_path) as jar:
                        for item in jar.namelist():
                            if item.endswith('/') or item.upper() == 'META-INF/MANIFEST.MF':
                                continue
                            if item.startswith('META-INF/services/'):
                                services.setdefault(item, []).append(jar.read(item).decode())
                                continue
                            dest = os.path.join(classes, item)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, 'wb') as f:
                                f.write(jar.read(item))
                    os.remove(jar_path)
    for item, parts in services.items():
        dest = os.path.join(classes, item)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, 'w') as f:
            f.write('\n'.join(p.strip() for p in parts) + '\n')
    with open(stamp, 'w') as f:
        f.write(names)


def sources(root, excluded_list, out):
    excluded = set()
    for line in open(excluded_list):
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
    if os.path.isdir(out):
        shutil.rmtree(out)
    src = os.path.join(root, 'src', 'main', 'java')
    for dirpath, _, files in os.walk(src):
        for name in files:
            path = os.path.join(dirpath, name)
            rel = os.path.relpath(path, root)
            if rel in excluded or any(rel.startswith(e.rstrip('/') + '/') for e in excluded if e.endswith('/')):
                continue
            dest = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)


if __name__ == '__main__':
    cmd = sys.argv[1]
    if cmd == 'unpack':
        unpack(sys.argv[2])
    elif cmd == 'sources':
        sources(*sys.argv[2:5])
    elif cmd == 'resources':
        import resources
        resources.main(*sys.argv[2:])
