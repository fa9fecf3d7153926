#!/usr/bin/env python3
"""Builds the resources with Debian's aapt, as Gradle's Android plugin would.

Run by Maven (generate-sources) from the project's root, after maven-dependency-plugin has
copied the AARs to target/aars/main and target/aars/test. It:
- unzips each AAR's classes.jar into target/classes (test AARs into target/test-classes);
- copies each main AAR's res under target/aar-res, changed where aapt 1 refuses it;
- runs one `aapt package` over the app's and the AARs' res, writing the resource apk and
  the libraries' R classes (the app's own R.java and androidx.lifecycle.runtime's stay);
- writes Robolectric's test_config.properties.
"""
import io
import os
import re
import shutil
import subprocess
import zipfile

TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.eltefen.vocaboneerapp"
KEPT_R = {APP_PACKAGE, "androidx.lifecycle.runtime"}  # their R.java is the project's own
MANIFEST = "src/main/AndroidManifest.xml"


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        if "classes.jar" in z.namelist():
            with zipfile.ZipFile(io.BytesIO(z.read("classes.jar"))) as jar:
                jar.extractall(out, [n for n in jar.namelist() if not n.startswith("META-INF")])


def too_new(folder):
    # -v31 and up name framework colours that the API 29 framework lacks
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 31 for q in folder.split("-")[1:])


def fixed_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    return re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)


def copy_res(aar, out, referred_ids):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            parts = name.split("/")
            if parts[0] != "res" or len(parts) != 3 or not parts[2] or too_new(parts[1]):
                continue
            data = z.read(name)
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                if parts[1].startswith("values"):
                    text = fixed_values(text)
                referred_ids.update(re.findall(r'"@id/([\w.]+)"', text))
                data = text.encode("utf-8")
            path = os.path.join(out, parts[1], parts[2])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)


def package_of(aar):
    with zipfile.ZipFile(aar) as z:
        return re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)


def main():
    aars = {kind: sorted(os.path.join(TARGET, "aars", kind, n) for n in os.listdir(os.path.join(TARGET, "aars", kind)))
            for kind in ("main", "test")}
    for kind, classes in (("main", "classes"), ("test", "test-classes")):
        for aar in aars[kind]:
            unpack_classes(aar, os.path.join(TARGET, classes))

    res_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    referred_ids, res_dirs, packages = set(), [], []
    for aar in aars["main"]:
        out = os.path.join(res_root, os.path.basename(aar)[:-4])
        copy_res(aar, out, referred_ids)
        if os.path.isdir(out):
            res_dirs.append(out)
        package = package_of(aar)
        if package not in KEPT_R and package not in packages:
            packages.append(package)
    ids = os.path.join(res_root, "referred-ids", "values")
    os.makedirs(ids)
    with open(os.path.join(ids, "ids.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            '<item type="id" name="%s"/>\n' % i for i in sorted(referred_ids)))

    r_out = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
               "-S", "src/main/res"]
    for res in res_dirs + [os.path.dirname(ids)]:
        command += ["-S", res]
    command += ["-A", "src/main/assets", "-J", r_out, "-F", os.path.join(TARGET, "resources.ap_"),
                "--extra-packages", ":".join(packages)]
    subprocess.run(command, check=True)
    for package in KEPT_R:
        r_java = os.path.join(r_out, *package.split("."), "R.java")
        if os.path.exists(r_java):
            os.remove(r_java)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(TARGET, "resources.ap_")))
        f.write("android_merged_manifest=%s\n" % os.path.abspath(MANIFEST))
        f.write("android_merged_assets=%s\n" % os.path.abspath("src/main/assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
