#!/usr/bin/env python3
"""Resource step for Debian's aapt (v1): the app's res plus the res of every unpacked AAR.
Usage: build-tools/aar-res.py <framework.apk> <max-api> <R-outdir>   (run from the project root)
 1. copies each target/deps/aar/*/res to target/aar-res/<package>/res in a form aapt v1 reads,
 2. runs one aapt package over src/main/res (first, so it wins) and all of them: target/resources.ap_,
 3. writes R.java for the app's packages (every resource) and for each library package (only the
    names in its AAR's R.txt), all from aapt's R.txt so that the ids agree with the table."""
import os, re, shutil, subprocess, sys

framework, max_api, rdir = sys.argv[1], int(sys.argv[2]), sys.argv[3]
AAR, OUT = 'target/deps/aar', 'target/aar-res'
aars = sorted(os.listdir(AAR)) if os.path.isdir(AAR) else []  # build-tools/AarResolver.java's
APP_PACKAGES = ['cloud.fenvatia', 'cloud.fenvatia.presentation', 'cloud.fenvatia.core',
                'cloud.fenvatia.notifyme.chat', 'app.resources',
                # packages whose files use R without importing it
                'app.account', 'app.badge', 'app.beacon3', 'app.channels.ui', 'app.common',
                'app.conversation.display', 'app.databinding', 'app.feed.feedback', 'app.feed.ui',
                'app.functions', 'app.lambdas', 'app.language.items', 'app.main', 'app.membership',
                'app.notification', 'app.prompt', 'app.sociallogin.ui', 'app.ui', 'auth.otp', 'locale',
                'passkey.ui']


def package_of(manifest):
    return re.search(r'\bpackage="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def api_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


# --- 1. the libraries' res, cleaned --------------------------------------------------------------
libs = []  # (package, aar dir, cleaned res dir)
for d in aars:
    res = os.path.join(AAR, d, 'res')
    if not os.path.isdir(res) or not any(files for _, _, files in os.walk(res)):
        continue
    libs.append((package_of(os.path.join(AAR, d, 'AndroidManifest.xml')), d, res))

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
macros = {}
for _, _, res in libs:
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, f), encoding='utf-8').read()
                if '<macro' in text:
                    macros.update((n, v.strip()) for n, v in MACRO.findall(text))


def inline_macros(text):
    for _ in range(10):  # a macro may name another one
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


ATTR = r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>'
STYLEABLE_OR_ATTR = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)|(%s)' % ATTR, re.S)
defined = set()  # attrs whose format is declared by the app or a library of higher priority


def attr_definitions(text, strip):
    """The attrs that text declares with a format or values. With strip, those already in defined are
    cut down to a reference (in a styleable) or dropped (at the top), since aapt v1 rejects two
    declarations of an attr with different formats (e.g. the support library's appcompat and androidx's)."""
    def one(a, in_styleable):
        name = re.search(r'name="([^"]+)"', a).group(1)
        if name.startswith('android:'):  # a framework attr is only referenced: no format, no values
            return '<attr name="%s"/>' % name
        if not re.search(r'\bformat=', a) and a.endswith('/>'):
            return a
        if name in defined and strip:
            return '<attr name="%s"/>' % name if in_styleable else ''
        defined.add(name)
        return a

    def block(m):
        if m.group(4):
            return one(m.group(4), False)
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:  # repeated within one styleable
                return ''
            seen.add(name)
            return one(a.group(0), True)
        return m.group(1) + re.sub(ATTR, attr, m.group(2), flags=re.S) + m.group(3)
    return STYLEABLE_OR_ATTR.sub(block, text)


def clean_values(text):
    text = MACRO.sub('', text)
    text = re.sub(r'<id\b([^>]*?)/>', r'<item type="id"\1/>', text)
    text = re.sub(r'<id\b([^>]*?)>(.*?)</id>', r'<item type="id"\1>\2</item>', text, flags=re.S)
    text = re.sub(r'<dimen\b([^>]*)>\s*(-?[\d.]+%p?)\s*</dimen>',
                  r'<item type="dimen"\1 format="fraction">\2</item>', text)
    text = re.sub(r'<item\b((?:(?!format=)[^>])*\btype="dimen"(?:(?!format=)[^>])*)>\s*(-?[\d.]+%p?)\s*</item>',
                  r'<item\1 format="fraction">\2</item>', text)
    return attr_definitions(text, True)


def clean_xml(text):
    return text.replace('"@id/', '"@+id/')


VALUE = re.compile(r'<(color|dimen|bool|integer|string|style)\s+name="([^"]+)"')
PLACEHOLDER = {'color': '#00000000', 'dimen': '0dp', 'bool': 'false', 'integer': '0', 'string': ''}


def above_api_only(res):
    """Values that the library defines only in folders above max_api (e.g. Material's API 34 dynamic
    colours, which name @android:color/system_* of API 34): kept under their names with a plain value,
    so that the R fields that the library's code reads exist."""
    kept, dropped = set(), {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                found = VALUE.findall(open(os.path.join(res, folder, f), encoding='utf-8').read())
                if api_of(folder) > max_api:
                    dropped.update((n, t) for t, n in found)
                else:
                    kept.update(n for t, n in found)
    lines = []
    for n, t in sorted(dropped.items()):
        if n not in kept:
            lines.append('    <style name="%s"/>' % n if t == 'style' else
                         '    <%s name="%s">%s</%s>' % (t, n, PLACEHOLDER[t], t))
    return lines


if os.path.isdir(OUT):
    shutil.rmtree(OUT)
for root, _, files in os.walk('src/main/res'):
    if os.path.basename(root).startswith('values'):
        for f in files:
            if f.endswith('.xml'):
                attr_definitions(open(os.path.join(root, f), encoding='utf-8').read(), False)
lib_res = []
for package, d, res in libs:
    out = os.path.join(OUT, package, 'res')
    if package in (p for p, _ in lib_res):
        out = os.path.join(OUT, package + '@' + d, 'res')
    lib_res.append((package, out))
    for folder in sorted(os.listdir(res)):
        if api_of(folder) > max_api:
            continue
        src, dst = os.path.join(res, folder), os.path.join(out, folder)
        os.makedirs(dst)
        for f in os.listdir(src):
            if not f.endswith('.xml'):
                shutil.copyfile(os.path.join(src, f), os.path.join(dst, f))
                continue
            text = open(os.path.join(src, f), encoding='utf-8').read()
            if '@macro/' in text:
                text = inline_macros(text)
            text = clean_values(text) if folder.startswith('values') else clean_xml(text)
            open(os.path.join(dst, f), 'w', encoding='utf-8').write(text)
    placeholders = above_api_only(res)
    if placeholders:
        os.makedirs(os.path.join(out, 'values'), exist_ok=True)
        open(os.path.join(out, 'values', 'above-api-%d.xml' % max_api), 'w', encoding='utf-8').write(
            '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(placeholders))

# --- 2. aapt --------------------------------------------------------------------------------------
manifest = 'src/main/AndroidManifest.xml'
if not os.path.isfile(manifest):  # only so that the step can run before the app has one
    manifest = 'target/aar-res/AndroidManifest.xml'
    open(manifest, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<manifest xmlns:android='
                              '"http://schemas.android.com/apk/res/android" package="cloud.fenvatia.notifyme">'
                              '\n    <application/>\n</manifest>\n')
app_res = 'src/main/res'
if not os.path.isdir(app_res):
    app_res = 'target/aar-res/empty-res'
    os.makedirs(app_res, exist_ok=True)
app_package = package_of(manifest)
tmp = os.path.join(OUT, 'tmp')  # removed with OUT on the next run when aapt fails
noise = re.compile(r'^(Warning: AndroidManifest\.xml already defines|.*: warning: |nothing matches overlay file )')


def aapt(res_dirs, out, apk=None):
    os.makedirs(out, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--max-res-version', str(max_api),
           '--no-version-vectors', '-M', manifest, '-I', framework, '-J', out, '--output-text-symbols', out]
    for d in res_dirs:
        cmd += ['-S', d]
    if apk:
        cmd += ['-F', apk]
        if os.path.isdir('src/main/assets'):
            cmd += ['-A', 'src/main/assets']
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, universal_newlines=True)
    lines = r.stdout.splitlines()
    for line in lines:
        if not noise.match(line):
            print(line)
    if apk and any(noise.match(line) for line in lines):
        print('aapt: %d warnings left out' % sum(1 for line in lines if noise.match(line)))
    if r.returncode:
        sys.exit('aapt failed (%d): %s' % (r.returncode, ' '.join(cmd)))
    return os.path.join(out, 'R.txt')


def read_symbols(rtxt):
    symbols = {}  # type -> list of (java type, name, value)
    for line in open(rtxt, encoding='utf-8'):
        jtype, rtype, name, value = line.rstrip('\n').split(' ', 3)
        symbols.setdefault(rtype, []).append((jtype, name, value))
    return symbols


# aapt v1 aborts ("First type is not attr!") when type 0x01 holds anything but attr. The app's public.xml
# pins its types at the app's own numbers (attr 0x04, ...), so aapt would fill the free 0x01 with a type
# that only the libraries have (anim, bool, ...): pin each such type after the app's highest one instead.
PUBLIC = re.compile(r'<public\s+type="(\w+)"\s+name="[^"]*"\s+id="0x7f([0-9a-fA-F]{2})')
pinned = {}
for root, _, files in os.walk(app_res):
    for f in files:
        if f.endswith('.xml') and os.path.basename(root).startswith('values'):
            pinned.update(PUBLIC.findall(open(os.path.join(root, f), encoding='utf-8').read()))
res_dirs = [app_res] + [out for _, out in lib_res]
if pinned and pinned.get('attr', '01') != '01':
    probe_res = os.path.join(tmp, 'app-res')  # the app's res less its public ids
    shutil.copytree(app_res, probe_res)
    for root, _, files in os.walk(probe_res):
        for f in files:
            path = os.path.join(root, f)
            if f.endswith('.xml') and '<public ' in open(path, encoding='utf-8').read():
                text = open(path, encoding='utf-8').read()
                open(path, 'w', encoding='utf-8').write(re.sub(r'<public\b[^>]*/>', '', text))
    probe = read_symbols(aapt([probe_res] + res_dirs[1:], os.path.join(tmp, 'probe')))
    next_id = max(int(v, 16) for v in pinned.values()) + 1
    pins = []
    for rtype in sorted(set(probe) - set(pinned) - {'styleable'}):
        pins.append('    <public type="%s" name="%s" id="0x7f%02x0000"/>'
                    % (rtype, min(n for _, n, _ in probe[rtype]), next_id))
        next_id += 1
    if pins:
        os.makedirs('target/aar-res/type-ids/res/values')
        open('target/aar-res/type-ids/res/values/public.xml', 'w').write(
            '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(pins))
        res_dirs.append('target/aar-res/type-ids/res')
symbols = read_symbols(aapt(res_dirs, tmp, 'target/resources.ap_'))
shutil.rmtree(tmp)

# --- 3. R classes ---------------------------------------------------------------------------------
def write_r(package, keep=None):
    lines = ['/* Generated by build-tools/aar-res.py from aapt\'s symbols. Do not edit. */',
             'package %s;' % package, '', 'public final class R {']
    for rtype in sorted(symbols):
        entries = [e for e in symbols[rtype] if keep is None or (rtype, e[1]) in keep]
        if not entries:
            continue
        lines.append('    public static final class %s {' % rtype)
        for jtype, name, value in entries:
            if jtype == 'int[]':
                lines.append('        public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('        public static final int %s = %s;' % (name, value))
        lines.append('    }')
    lines.append('}')
    path = os.path.join(rdir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


for root, _, files in os.walk(rdir):  # R classes of an earlier run, in case a library has gone
    if 'R.java' in files:
        os.remove(os.path.join(root, 'R.java'))
for package in [app_package] + APP_PACKAGES:
    write_r(package)
keeps = {}  # library package -> its AARs' (type, name)s
for d in aars:
    rtxt = os.path.join(AAR, d, 'R.txt')
    if not os.path.isfile(rtxt):
        continue
    keep = keeps.setdefault(package_of(os.path.join(AAR, d, 'AndroidManifest.xml')), set())
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) >= 3:
            keep.add((parts[1], parts[2]))
written = [app_package] + APP_PACKAGES
for package, keep in sorted(keeps.items()):
    if keep and package not in written:
        written.append(package)
        write_r(package, keep)
print('aar-res: %d library res dirs, R for %d packages in %s' % (len(lib_res), len(written), rdir))
