#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Stages the first commit's sources: copies src/main/java into target/staged-src, leaving out the
   paths of the staged build's out-of-build list (pom.xml, property staged.out).
2. Unpacks each AAR's classes (classes.jar, libs/*.jar) into target/classes (test AARs into
   target/test-classes), so kotlinc, javac and surefire see them.
3. Runs Debian's aapt over src/main/res and the AARs' res/ to make R for the app package, the
   packages named in r.packages and each AAR's package, and the resource package that Robolectric
   loads; writes the test_config.properties that points Robolectric at it.
"""
import os, re, shutil, subprocess, sys, zipfile

base, app_pkg, r_pkgs, staged_out = sys.argv[1:5]
target = os.path.join(base, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"
FRAMEWORK_API = 29


def stage_sources():
    out = {p.strip() for p in staged_out.splitlines() if p.strip()}
    src = os.path.join(base, "src/main/java")
    dst = os.path.join(target, "staged-src")
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in out:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, f), os.path.join(dst, rel))


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def unpack_aar(aar, classes_dir, res_root):
    name = os.path.splitext(os.path.basename(aar))[0]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        stamp = os.path.join(classes_dir, ".aar-stamps", name)
        if not os.path.exists(stamp):
            extracted = []
            for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                tmp = os.path.join(target, "aar-jar.tmp")
                with open(tmp, "wb") as f:
                    f.write(z.read(jar))
                with zipfile.ZipFile(tmp) as j:
                    for n in j.namelist():
                        if not n.endswith("/") and (not n.startswith("META-INF/") or n.endswith(".kotlin_module")):
                            j.extract(n, classes_dir)
                            extracted.append(n)
                os.remove(tmp)
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            with open(stamp, "w") as f:
                f.write("\n".join(extracted))
        pkg = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        rtxt = z.read("R.txt").strip() if "R.txt" in names else b""
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not res:
            return pkg, None, bool(rtxt)
        res_dir = os.path.join(res_root, name, "res")
        shutil.rmtree(os.path.dirname(res_dir), ignore_errors=True)
        for n in res:
            folder = n.split("/")[1]
            m = re.search(r"-v(\d+)$", folder)
            if m and int(m.group(1)) > FRAMEWORK_API:
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = fix_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            path = os.path.join(res_dir, *n.split("/")[1:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
        return pkg, res_dir, bool(rtxt)


def drop_stale_classes():
    """Deletes compiled classes of earlier builds (all but the AARs'), so a source that left the
    build can't be satisfied by its old class file."""
    classes = os.path.join(target, "classes")
    stamps = os.path.join(classes, ".aar-stamps")
    if not os.path.isdir(stamps):
        return
    keep = set()
    for name in os.listdir(stamps):
        with open(os.path.join(stamps, name)) as f:
            keep.update(os.path.normpath(l) for l in f.read().splitlines() if l)
    for root, _, files in os.walk(classes):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), classes)
            if not rel.startswith(".aar-stamps") and rel not in keep:
                os.remove(os.path.join(root, f))


def resources():
    res_root = os.path.join(target, "aar-res")
    res_dirs, pkgs = [], [p for p in r_pkgs.split(":") if p]
    for folder, classes in (("aars", "classes"), ("test-aars", "test-classes")):
        d = os.path.join(target, folder)
        if not os.path.isdir(d):
            continue
        main_aars = set(os.listdir(os.path.join(target, "aars")))
        for aar in sorted(os.listdir(d)):
            if not aar.endswith(".aar") or (folder == "test-aars" and aar in main_aars):
                continue
            pkg, res_dir, has_r = unpack_aar(os.path.join(d, aar), os.path.join(target, classes), res_root)
            if folder == "aars":
                if res_dir:
                    res_dirs.append(res_dir)
                if has_r and pkg not in pkgs and pkg != app_pkg:
                    pkgs.append(pkg)
    gen = os.path.join(target, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "app-resources.ap_")
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", gen, "-F", apk,
           "-S", os.path.join(base, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["--extra-packages", ":".join(pkgs)]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(target, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                f"android_custom_package={app_pkg}\n")


stage_sources()
drop_stale_classes()
resources()
