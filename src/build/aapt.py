#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that maven-dependency-plugin copied, puts their classes
on the class path, rewrites their resources for Debian's aapt 1, runs aapt over the app's and the AARs'
resources and writes the app's R (ru.melritra.connect) plus each AAR's R, trimmed to its R.txt.

Usage: aapt.py BASEDIR"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = sys.argv[1]
T = os.path.join(BASE, "target")
FW = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "ru.melritra.connect"


def pom_order():
    """artifactId-version of each dependency, in the pom's order (dependents before dependencies)."""
    text = open(os.path.join(BASE, "pom.xml")).read()
    deps = re.findall(r"<dependency>\s*<groupId>[^<]+</groupId>\s*<artifactId>([^<]+)</artifactId>\s*<version>([^<]+)</version>", text)
    return [f"{a}-{v}" for a, v in deps]


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aar-x", name)
    stamp = os.path.join(out, ".done")
    if os.path.exists(stamp):
        return out
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for e in z.namelist():
                    if e.endswith(".kotlin_module"):
                        # Module files of several AARs share names (core.kotlin_module): keep each under its AAR's name.
                        target = os.path.join(classes_dir, "META-INF", name + "_" + os.path.basename(e))
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, "wb") as out_file:
                            out_file.write(z.read(e))
                    elif not e.startswith("META-INF/") or e.startswith("META-INF/services/"):
                        z.extract(e, classes_dir)
    open(stamp, "w").close()
    return out


MACRO = re.compile(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", re.S)


def rewrite_res(src, dst):
    """Copies one AAR's res folder, rewritten so that aapt 1 accepts it."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    macros = {}
    values = glob.glob(os.path.join(dst, "values*", "*.xml"))
    for f in values:
        for n, v in MACRO.findall(open(f, encoding="utf-8").read()):
            macros[n] = v.strip()
    ids = set()
    for f in glob.glob(os.path.join(dst, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        orig = text
        if macros:
            text = MACRO.sub("", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        if f in values:
            text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<staging-public-group.*?</staging-public-group>", "", text, flags=re.S)
            text = re.sub(r"<staging-public-group[^>]*/>", "", text)
            text = re.sub(r"<overlayable.*?</overlayable>", "", text, flags=re.S)
            text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*(-?[0-9.]+%)\s*</dimen>",
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = re.sub(r"<declare-styleable.*?</declare-styleable>", fix_styleable, text, flags=re.S)
        ids.update(re.findall(r"\"@id/([A-Za-z0-9_.]+)\"", text))
        if text != orig:
            open(f, "w", encoding="utf-8").write(text)
    if ids:
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "zz_referenced_ids.xml"), "w") as out:
            out.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")


def fix_styleable(m):
    block, seen = m.group(0), set()

    def attr(a):
        tag = a.group(0)
        name = re.search(r"name=\"([^\"]+)\"", tag).group(1)
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            tag = re.sub(r"\s+format=\"[^\"]*\"", "", tag)
            if not tag.endswith("/>") and "<enum" not in tag and "<flag" not in tag:
                tag = re.sub(r">\s*</attr>$", "/>", tag)
        return tag

    return re.sub(r"<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>", attr, block, flags=re.S)


def parse_r(text):
    """(class, name) -> value text from an aapt R.java."""
    text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
    out, cls = {}, None
    for m in re.finditer(r"public static final class (\w+)|public static final (int\[\]|int) (\w+)\s*=\s*([^;]+);", text):
        if m.group(1):
            cls = m.group(1)
        else:
            out[(cls, m.group(3))] = (m.group(2), " ".join(m.group(4).split()))
    return out


def write_r(package, entries, root, final=""):
    classes = {}
    for (cls, name), (kind, value) in entries:
        classes.setdefault(cls, []).append(f"    public static {final}{kind} {name} = {value};\n")
    d = os.path.join(root, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as out:
        out.write(f"package {package};\n\npublic final class R {{\n")
        for cls, fields in sorted(classes.items()):
            out.write(f"  public static final class {cls} {{\n" + "".join("  " + f for f in fields) + "  }\n")
        out.write("}\n")


def main():
    order = {n: i for i, n in enumerate(pom_order())}
    aars = sorted(glob.glob(os.path.join(T, "aars", "main", "*.aar")), key=lambda a: order.get(os.path.basename(a)[:-4], 1 << 20))
    for aar in glob.glob(os.path.join(T, "aars", "test", "*.aar")):
        unpack(aar, os.path.join(T, "test-classes"))
    res_dirs, libs = [], []
    for aar in aars:
        x = unpack(aar, os.path.join(T, "classes"))
        rtxt = os.path.join(x, "R.txt")
        if os.path.isdir(os.path.join(x, "res")):
            dst = os.path.join(T, "aar-res", os.path.basename(x))
            if not os.path.exists(dst + ".done"):
                rewrite_res(os.path.join(x, "res"), dst)
                open(dst + ".done", "w").close()
            res_dirs.append(dst)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            package = ET.parse(os.path.join(x, "AndroidManifest.xml")).getroot().get("package")
            libs.append((package, rtxt))
    fw_ext = os.path.join(T, "fw-ext.apk")
    fw_src = os.path.join(BASE, "src", "fw-ext")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(fw_src, "AndroidManifest.xml"), "-S", os.path.join(fw_src, "res"),
                    "-F", fw_ext], check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    full = os.path.join(T, "r-full")
    shutil.rmtree(full, ignore_errors=True)
    os.makedirs(full)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(BASE, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FW, "-I", fw_ext, "-J", full, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    noise = re.compile(r"ResourceType W|entry index beyond type entryCount|Package not found for resource|^\s*$")
    for line in r.stdout.splitlines():
        if not noise.search(line):
            print(line)
    if r.returncode:
        sys.exit(r.returncode)
    app_r = open(os.path.join(full, *APP_PACKAGE.split("."), "R.java")).read()
    values = parse_r(app_r)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    write_r(APP_PACKAGE, sorted(values.items()), gen, "final ")
    done = {APP_PACKAGE}
    for package, rtxt in libs:
        if package in done:
            continue
        done.add(package)
        wanted = []
        for line in open(rtxt):
            p = line.split()
            if len(p) >= 3 and (p[1], p[2]) in values:
                wanted.append(((p[1], p[2]), values[(p[1], p[2])]))
        write_r(package, wanted, gen)


main()
