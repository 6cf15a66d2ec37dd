#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Reads target/aars.txt (the AAR files, written by dependency:build-classpath), puts each AAR's classes
into target/classes, copies its res/ into target/aar-res with the changes Debian's aapt v1 needs, and
compiles the app's and the libraries' resources into target/resources.ap_ with an R class for the app
and for every library package that has resources (target/generated-sources/r)."""
import glob, io, os, re, shutil, subprocess, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
target = 'target'
classes = os.path.join(target, 'classes')
res_root = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')


def extract_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if not name.endswith('/') and name != 'META-INF/MANIFEST.MF':
                jar.extract(name, classes)


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android:fontVariationSettings"/>')
    return re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)


def copy_res(archive, names, dest):
    macros = {}
    for name in names:
        if name.startswith('res/values') and name.endswith('.xml'):
            text = archive.read(name).decode('utf-8')
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for name in names:
        parts = name.split('/')
        if len(parts) != 3 or not parts[2]:
            continue
        if re.search(r'-v(3[0-9])\b', parts[1]):
            continue
        data = archive.read(name)
        if name.endswith('.xml'):
            text = data.decode('utf-8')
            text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
            text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], text)
            text = fix_values(text) if parts[1].startswith('values') else text.replace('"@id/', '"@+id/')
            data = text.encode('utf-8')
        path = os.path.join(dest, parts[1], parts[2])
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as out:
            out.write(data)


def main():
    shutil.rmtree(res_root, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(gen, exist_ok=True)
    with open(os.path.join(target, 'aars.txt')) as listing:
        aars = [p for p in listing.read().strip().split(os.pathsep) if p]
    lib_res, packages = [], []
    for aar in sorted(aars):
        with zipfile.ZipFile(aar) as archive:
            names = archive.namelist()
            for name in names:
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    extract_jar(archive.read(name))
            res = [n for n in names if n.startswith('res/')]
            if not res:
                continue
            manifest = archive.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            dest = os.path.join(res_root, package, 'res')
            copy_res(archive, res, dest)
            if os.path.isdir(dest):
                lib_res.append(dest)
                packages.append(package)
    command = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', 'src/main/AndroidManifest.xml',
               '-S', 'src/main/res']
    for dest in lib_res:
        command += ['-S', dest]
    if os.path.isdir('src/main/assets'):
        command += ['-A', 'src/main/assets']
    command += ['--auto-add-overlay', '--extra-packages', ':'.join(packages), '-I', FRAMEWORK,
                '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(command, check=True)
    # androidx.core reads ColorStateListItem_android_lStar; fontVariationSettings stands in its place.
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        with open(path) as source:
            text = source.read()
        with open(path, 'w') as source:
            source.write(text.replace('ColorStateListItem_android_fontVariationSettings',
                                      'ColorStateListItem_android_lStar'))


main()
