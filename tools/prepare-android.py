#!/usr/bin/env python3
"""Build step run by Maven in generate-sources: unpacks the Android libraries copied to target/libs
onto the class paths, links the app's and the libraries' resources with Debian's aapt into
target/resources.ap_ and writes R for the app and for each library package."""
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
PACKAGE = 'com.galnorel.sprite'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = f'{T}/generated-sources/r'

# Classes of the last build would make kapt skip generating Dagger's factories.
shutil.rmtree(f'{T}/classes/{PACKAGE.replace(".", "/")}', ignore_errors=True)


def unpack_jar(jar, name, out):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith('/') or re.match(r'META-INF/.*\.(SF|RSA|DSA|MF)$', entry):
                continue
            data = z.read(entry)
            target = entry
            if entry.endswith('.kotlin_module'):
                target = f'META-INF/{name}.kotlin_module'
            path = os.path.join(out, target)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'ab' if entry.startswith('META-INF/services/') else 'wb') as f:
                f.write(data)


aars = []
for scope, out in (('main', f'{T}/classes'), ('test', f'{T}/test-classes')):
    for lib in sorted(glob.glob(f'{T}/libs/{scope}/*')):
        name = os.path.splitext(os.path.basename(lib))[0]
        unpacked = f'{T}/aar/{name}'
        stamp = f'{unpacked}.done'
        if lib.endswith('.aar'):
            aars.append(unpacked)
        if os.path.exists(stamp):
            continue
        jars = [lib]
        if lib.endswith('.aar'):
            shutil.rmtree(unpacked, ignore_errors=True)
            with zipfile.ZipFile(lib) as z:
                z.extractall(unpacked)
            jars = glob.glob(f'{unpacked}/classes.jar') + glob.glob(f'{unpacked}/libs/*.jar')
            for xml in glob.glob(f'{unpacked}/res/**/*.xml', recursive=True):
                text = open(xml, encoding='utf-8').read()
                if '/values' in xml:
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                open(xml, 'w', encoding='utf-8').write(text)
        for jar in jars:
            unpack_jar(jar, name, out)
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, 'w').close()

# android:lStar (API 31) is missing from Debian's API 29 framework resources.
lstar = f'{T}/lstar'
os.makedirs(f'{lstar}/res/values', exist_ok=True)
open(f'{lstar}/AndroidManifest.xml', 'w').write('<manifest package="android"/>')
open(f'{lstar}/res/values/attrs.xml', 'w').write(
    '<resources><attr name="lStar"/><public type="attr" name="lStar" id="0x01010647"/></resources>')
subprocess.run(['aapt', 'package', '-f', '-x', '-M', f'{lstar}/AndroidManifest.xml', '-S', f'{lstar}/res',
                '-I', FRAMEWORK, '-F', f'{lstar}/lstar.apk'], check=True)

# The app's manifest with the children of each library's <application> appended.
manifest = open('src/main/AndroidManifest.xml', encoding='utf-8').read()
children = ''
for aar in aars:
    m = re.search(r'<application[^>]*?>(.*?)</application>', open(f'{aar}/AndroidManifest.xml').read(), re.S)
    if m:
        children += m.group(1)
manifest = manifest.replace('</application>', children.replace('${applicationId}', PACKAGE) + '</application>')
if 'xmlns:tools' not in manifest:
    manifest = manifest.replace('<manifest ', '<manifest xmlns:tools="http://schemas.android.com/tools" ', 1)
open(f'{T}/AndroidManifest.xml', 'w', encoding='utf-8').write(manifest)

shutil.rmtree(GEN, ignore_errors=True)
os.makedirs(GEN)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', f'{T}/AndroidManifest.xml', '-S', 'src/main/res']
for aar in aars:
    if os.path.isdir(f'{aar}/res'):
        command += ['-S', f'{aar}/res']
command += ['-I', FRAMEWORK, '-I', f'{lstar}/lstar.apk', '-J', GEN, '-F', f'{T}/resources.ap_',
            '--output-text-symbols', T]
subprocess.run(command, check=True)

# Each library's R holds the symbols of its R.txt with the ids of this link.
ids = {}
for line in open(f'{T}/R.txt'):
    kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
    ids[rtype, name] = (kind, value)
packages = {}
for aar in aars:
    if os.path.exists(f'{aar}/R.txt'):
        package = re.search(r'package="([^"]+)"', open(f'{aar}/AndroidManifest.xml').read()).group(1)
        for line in open(f'{aar}/R.txt'):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in ids:
                packages.setdefault(package, {}).setdefault(parts[1], {})[parts[2]] = ids[parts[1], parts[2]]
for package, types in packages.items():
    if package == PACKAGE:
        continue
    body = ''
    for rtype, symbols in sorted(types.items()):
        fields = ''.join(f'    public static {kind} {name} = {value};\n' for name, (kind, value) in sorted(symbols.items()))
        body += f'  public static final class {rtype} {{\n{fields}  }}\n'
    path = f'{GEN}/{package.replace(".", "/")}'
    os.makedirs(path, exist_ok=True)
    open(f'{path}/R.java', 'w').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')

os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w').write(
    f'android_resource_apk={os.path.abspath(T)}/resources.ap_\n')
