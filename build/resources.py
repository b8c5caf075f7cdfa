"""Stages the app's and the libraries' res/, links them with Debian's aapt 1, writes the app's R, each library's R,
the merged manifest and Robolectric's test_config.properties."""
import os, re, shutil, subprocess, sys

APP_PACKAGE = 'com.norvera.streetview.gpsnavigation.live.routefinder'
# Packages whose R the app's code names but that have no AAR here (stand-ins): they get the app's symbols.
STAND_IN_R = ['com.mapbox.mapboxsdk', 'com.mapbox.services.android.navigation.ui.v5']
# Components that several libraries declare, each adding its own meta-data (Firebase's component registrars).
COMBINED = {'com.google.firebase.components.ComponentDiscoveryService'}
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def stage(src, dest, forward_ids):
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) >= 30:
            continue
        out = os.path.join(dest, 'xml' if folder == 'navigation' else folder)
        os.makedirs(out, exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, os.path.join(out, name))
                continue
            text = re.sub(r'<!--.*?-->', '', open(path, encoding='utf-8').read(), flags=re.S)
            text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
            text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
            if folder.startswith('values'):
                text = fix_styleables(text)
            forward_ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', text))
            with open(os.path.join(out, name), 'w', encoding='utf-8') as f:
                f.write(text)


def fix_styleables(text):
    def one(m):
        seen, parts = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', m.group(2), re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                a = re.sub(r'\s+format="[^"]*"', '', a)
            parts.append(a)
        return m.group(1) + '\n'.join(parts) + '</declare-styleable>'
    return re.sub(r'(<declare-styleable\b[^>]*(?<!/)>)(.*?)</declare-styleable>', one, text, flags=re.S)


def merge_manifest(app_manifest, lib_manifests, out):
    text = open(app_manifest, encoding='utf-8').read()
    perms, components, seen = [], [], set(re.findall(r'android:name="([^"]+)"', text))
    for path in lib_manifests:
        lib = open(path, encoding='utf-8').read()
        lib = re.sub(r'<!--.*?-->', '', lib, flags=re.S)
        for m in re.finditer(r'<uses-permission\b[^>]*/>', lib):
            name = re.search(r'android:name="([^"]+)"', m.group(0)).group(1)
            if name not in seen:
                seen.add(name)
                perms.append(m.group(0))
        app = re.search(r'<application\b[^>]*?(/>|>(.*)</application>)', lib, re.S)
        if not app or not app.group(2):
            continue
        for m in re.finditer(r'<(activity|service|provider|receiver|meta-data)\b[^>]*?(/>|>.*?</\1>)', app.group(2), re.S):
            name = re.search(r'android:name="([^"]+)"', m.group(0)).group(1)
            if name not in seen:
                seen.add(name)
                components.append(m.group(0))
            elif name in COMBINED:
                i = next(i for i, c in enumerate(components) if 'android:name="%s"' % name in c)
                extra = [d for d in re.findall(r'<meta-data\b[^>]*/>', m.group(0)) if d not in components[i]]
                components[i] = components[i].replace('</service>', '\n'.join(extra) + '\n</service>')
    merged = '\n'.join(perms)
    text = re.sub(r'(<application\b)', merged.replace('\\', '\\\\') + r'\n    \1', text, count=1)
    text = text.replace('</application>', '\n'.join(components).replace('\\', '\\\\') + '\n    </application>', 1)
    text = text.replace('${applicationId}', APP_PACKAGE)
    text = re.sub(r'\s+tools:[A-Za-z]+="[^"]*"', '', text)
    with open(out, 'w', encoding='utf-8') as f:
        f.write(text)


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(gen, package, entries):
    by_type = {}
    for (rtype, name), (jtype, value) in sorted(entries.items()):
        by_type.setdefault(rtype, []).append(
            '    public static %s %s = %s;' % (jtype, name, value.replace('{', 'new int[]{') if jtype == 'int[]' else value))
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype, lines in by_type.items():
            f.write('  public static final class %s {\n%s\n  }\n' % (rtype, '\n'.join(lines)))
        f.write('}\n')


def inputs_key(root, libs):
    files = [os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), __file__,
             os.path.join(root, 'stubs', 'src', 'main', 'AndroidManifest.xml')]
    for dirpath, _, names in os.walk(os.path.join(root, 'src', 'main', 'res')):
        files += [os.path.join(dirpath, n) for n in names]
    return '\n'.join(sorted('%s %d %d' % (f, os.path.getmtime(f), os.path.getsize(f)) for f in files) + os.listdir(libs))


def main(root, libs, out, framework):
    staged = os.path.join(out, 'res-staged')
    gen = os.path.join(out, 'generated-sources', 'r')
    stamp = os.path.join(out, 'resources.stamp')
    inputs = inputs_key(root, libs)
    if os.path.isfile(stamp) and open(stamp).read() == inputs and os.path.isdir(gen):
        return write_test_config(out)
    for d in (staged, gen):
        if os.path.isdir(d):
            shutil.rmtree(d)
    os.makedirs(gen)
    aars = [os.path.join(libs, d) for d in sorted(os.listdir(libs))]
    forward_ids = set()
    res_dirs = []
    for i, res in enumerate([os.path.join(root, 'src', 'main', 'res')] + [os.path.join(a, 'res') for a in aars]):
        if os.path.isdir(res):
            dest = os.path.join(staged, '%03d' % i)
            stage(res, dest, forward_ids)
            res_dirs.append(dest)
    ids = os.path.join(staged, 'ids', 'values')
    os.makedirs(ids)
    with open(os.path.join(ids, 'forward_ids.xml'), 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join('<item type="id" name="%s"/>' % i for i in sorted(forward_ids)))
    res_dirs.append(os.path.dirname(ids))
    manifests = [os.path.join(a, 'AndroidManifest.xml') for a in aars if os.path.isfile(os.path.join(a, 'AndroidManifest.xml'))]
    manifests.append(os.path.join(root, 'stubs', 'src', 'main', 'AndroidManifest.xml'))
    manifest = os.path.join(out, 'AndroidManifest.xml')
    merge_manifest(os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), manifests, manifest)
    apk = os.path.join(out, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', framework,
           '-F', apk, '-J', gen, '--output-text-symbols', out]
    for d in res_dirs:
        cmd += ['-S', d]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    symbols = read_symbols(os.path.join(out, 'R.txt'))
    packages = {}
    for a in aars:
        rtxt, man = os.path.join(a, 'R.txt'), os.path.join(a, 'AndroidManifest.xml')
        if not (os.path.isfile(rtxt) and os.path.isfile(man)) or os.path.getsize(rtxt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(man).read()).group(1)
        entries = packages.setdefault(package, {})
        for key, value in read_symbols(rtxt).items():
            entries[key] = symbols.get(key, value)
    for package in STAND_IN_R:
        packages[package] = symbols
    for package, entries in packages.items():
        if package != APP_PACKAGE:
            write_r(gen, package, entries)
    write_test_config(out)
    with open(stamp, 'w') as f:
        f.write(inputs)


def write_test_config(out):
    manifest, apk = os.path.join(out, 'AndroidManifest.xml'), os.path.join(out, 'resources.ap_')
    config = os.path.join(out, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, APP_PACKAGE))
