#!/usr/bin/env python3
"""Takes the given files (paths relative to src/main/java) off build/out-of-build.txt together with
the listed files that they fail on (found through each failing file's imports and package),
compiling in between, until no listed file can help; then prints the errors left. Run
build/update-out-of-build.py afterwards to put back whatever still fails.
Usage: build/bring-in.py path ... [--build-dir DIR] [--list FILE]"""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
LIST, SRC = "build/out-of-build.txt", "src/main/java/"
args = sys.argv[1:]
def option(name, default):
    if name not in args:
        return default
    i = args.index(name)
    value = args[i + 1]
    del args[i:i + 2]
    return value

build_dir = option("--build-dir", "target")
LIST = os.path.abspath(option("--list", LIST))
SEL = os.path.abspath(build_dir) + "/selected-sources/"
lines = open(LIST).read().splitlines()
head = [l for l in lines if l.startswith("#")]
out = {l.strip() for l in lines if l.strip() and not l.startswith("#")}

DECL = re.compile(r"^\s*(?:(?:public|private|internal|protected|abstract|open|final|data|sealed|static|enum|annotation|inline|value|companion)\s+)*(?:class|interface|object|enum class|@interface|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)", re.M)
IMPORT = re.compile(r"^import\s+(?:static\s+)?([\w.]+)", re.M)
by_dir = {}
for p in out:
    by_dir.setdefault(os.path.dirname(p), []).append(p)
decl_cache = {}

def declared(p):
    if p not in decl_cache:
        try:
            decl_cache[p] = {m.group(1) for m in DECL.finditer(open(SRC + p, encoding="utf-8", errors="replace").read())}
        except OSError:
            decl_cache[p] = set()
        decl_cache[p].add(os.path.splitext(os.path.basename(p))[0])
    return decl_cache[p]

def in_dir(d, name):
    return {p for p in by_dir.get(d, []) if p in out and name in declared(p)}

def providers(f, name):
    try:
        text = open(SRC + f, encoding="utf-8", errors="replace").read()
    except OSError:
        return set()
    found = set()
    for imp in IMPORT.findall(text):
        parts = imp.split(".")
        if parts[-1] == name:
            found |= in_dir("/".join(parts[:-1]), name)   # a class or a top-level function
            found |= in_dir("/".join(parts[:-2]), parts[-2]) if len(parts) > 2 else set()  # Outer.Inner
        elif parts[-1] == "*":
            found |= in_dir("/".join(parts[:-1]), name)
    found |= in_dir(os.path.dirname(f), name)
    return found

KT = re.compile(r"^\[ERROR\] file://" + re.escape(SEL) + r"(\S+?\.kt):\d+:\d+ .*?(?:Unresolved reference '(\w+)'|Unresolved reference: (\w+))")
JV = re.compile(r"^\[ERROR\] " + re.escape(SEL) + r"(\S+?\.java):\[\d+,\d+\] (.*)")
SYM = re.compile(r"^\[ERROR\]\s+symbol:\s+(?:class|variable|method|interface|static)\s+(\w+)")
PKG = re.compile(r"package ([\w.]+) does not exist")
bring = set(args)
cmd = ["mvn", "-B", "-o", "compile", "-Dbuild.dir=" + os.path.abspath(build_dir), "-Dout.list=" + LIST]
for rnd in range(1, 80):
    out -= bring
    open(LIST, "w").write("\n".join(head) + "\n" + "".join(p + "\n" for p in sorted(out)))
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode == 0:
        print(f"round {rnd}: compiles")
        break
    wants, cur = set(), None
    for line in r.stdout.splitlines():
        m = KT.match(line)
        if m:
            wants.add((m.group(1), m.group(2) or m.group(3)))
            continue
        m = JV.match(line)
        if m:
            cur = m.group(1)
            pm = PKG.search(m.group(2))
            if pm:
                for p in by_dir.get(pm.group(1).replace(".", "/"), []):
                    wants.add((cur, os.path.splitext(os.path.basename(p))[0]))
            continue
        m = SYM.match(line)
        if m and cur:
            wants.add((cur, m.group(1)))
    bring = set()
    for f, name in wants:
        bring |= providers(f, name)
    bring &= out
    print(f"round {rnd}: {len(wants)} missing names, bringing in {len(bring)} files", flush=True)
    if not bring:
        seen = []
        for l in r.stdout.splitlines():
            if l.startswith("[ERROR]") and ("file:" in l or ".java:[" in l or "symbol:" in l) and l not in seen:
                seen.append(l)
        print("\n".join(l.replace(SEL, "") for l in seen[:400]))
        break
