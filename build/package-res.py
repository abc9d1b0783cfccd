#!/usr/bin/env python3
"""Build step run by pom.xml at generate-sources.

Unpacks the AAR dependencies (copied to <aars> by maven-dependency-plugin), puts their classes on the class path
(target/classes), and packages the app's manifest, res and assets with the libraries' res into target/app.ap_ for
Robolectric, with Debian's aapt2 (package aapt). aapt 1 cannot be used: it requires type 0x01 to be attr, while the
committed R.java has anim at 0x7f01.... and attr at 0x7f04.... (src/main/res/values/public.xml pins every value).
Library R classes (and those of the stand-ins in stubs/) come from --extra-packages; the app's own R class is
src/main/java/photos/actress/R.java, so aapt2's copy is dropped.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

aars, target = sys.argv[1], sys.argv[2]
unpacked = os.path.join(target, "aar")
flat = os.path.join(target, "aapt2")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
os.makedirs(classes, exist_ok=True)
os.makedirs(flat, exist_ok=True)

def extract_jar(path):
    with zipfile.ZipFile(path) as jar:
        for name in jar.namelist():
            if name.endswith(".class") and not name.startswith("META-INF/"):
                jar.extract(name, classes)

def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(" ".join(cmd) + "\n" + r.stdout + r.stderr)
        sys.exit(r.returncode)

def compile_dir(res, name):
    out = os.path.join(flat, name + ".zip")
    run(["aapt2", "compile", "--dir", res, "-o", out])
    return out

libs, packages = [], []
for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                extract_jar(jar)
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        compiled = os.path.join(flat, name + ".zip")  # a library's res is compiled once, like its unpacking
        libs.append(compiled if os.path.exists(compiled) else compile_dir(res, name))
    if os.path.exists(os.path.join(out, "R.txt")):
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as h:
            packages.append(re.search(r'package="([^"]+)"', h.read()).group(1))

stub_packages = ["libs.mjn.prettydialog"]
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt2", "link", "--auto-add-overlay", "--manifest", "src/main/AndroidManifest.xml",
       "-I", "/usr/share/android-framework-res/framework-res.apk", "--java", gen, "-o", os.path.join(target, "app.ap_"),
       "--extra-packages", ":".join(sorted(set(packages)) + stub_packages)]
# Overlays: a later one wins, so the libraries first, then the stand-ins, then the app.
for f in libs:
    cmd += ["-R", f]
for d, name in (("stubs/res", "stubs-res"), ("src/main/res", "app-res")):
    if os.path.isdir(d):
        cmd += ["-R", compile_dir(d, name)]
if os.path.isdir("src/main/assets"):
    cmd += ["-A", "src/main/assets"]
run(cmd)
os.remove(os.path.join(gen, "photos", "actress", "R.java"))
