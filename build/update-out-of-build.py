#!/usr/bin/env python3
"""Rewrites build/out-of-build.txt: compiles, moves every file with a compile error onto the list,
and repeats until the build compiles. With --fresh it starts from an empty list (every file in),
otherwise from the current list with the given paths (relative to src/main/java) taken off it.
Usage: build/update-out-of-build.py [--fresh] [--build-dir DIR] [--list FILE] [path ...]"""
import re, subprocess, sys, os

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
LIST = "build/out-of-build.txt"
HEAD = "# Files of src/main/java still out of the build (they don't compile yet); see README.md\n"
args = sys.argv[1:]

def option(name, default):
    if name not in args:
        return default
    i = args.index(name)
    value = args[i + 1]
    del args[i:i + 2]
    return value

build_dir = os.path.abspath(option("--build-dir", "target"))
LIST = os.path.abspath(option("--list", LIST))
SEL = build_dir + "/selected-sources/"
ERR = re.compile(r"^\[ERROR\] (?:file://)?" + re.escape(SEL) + r"(\S+?\.(?:kt|java))[:\[]")
OTHER = re.compile(r"^\[ERROR\] (?:file://)?(\S+?\.(?:kt|java))[:\[]")

fresh = "--fresh" in args
back = [a for a in args if a != "--fresh"]
out = set() if fresh else {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}
out -= set(back)
for rnd in range(1, 200):
    open(LIST, "w").write(HEAD + "".join(p + "\n" for p in sorted(out)))
    r = subprocess.run(["mvn", "-B", "-o", "compile", "-Dbuild.dir=" + build_dir, "-Dout.list=" + LIST], capture_output=True, text=True)
    bad, other = set(), set()
    for line in r.stdout.splitlines():
        m = ERR.match(line)
        if m:
            bad.add(m.group(1))
        elif OTHER.match(line):
            other.add(OTHER.match(line).group(1))
    print(f"round {rnd}: {len(bad)} files with errors, {len(out)} out", flush=True)
    if r.returncode == 0:
        print("compiles")
        break
    if other:
        print("errors outside the selected sources:", *sorted(other)[:20], sep="\n  ")
    if not bad:
        print(r.stdout[-3000:])
        sys.exit(1)
    out |= bad
