#!/usr/bin/env python3
"""Keeps build/not-built.txt, the source files not yet in the build (paths under src/main/java).

usage: build/not-built.py [--all] [maven args...]     (the older app's module: -f legacy/pom.xml)
Compiles (mvn compile), adds every file that has errors to the list, and repeats until the build
compiles. With --all it starts from every file, so each listed file that compiles now comes in.
"""
import os, re, shutil, subprocess, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
listing = os.path.join(top, 'build', 'not-built.txt')
error = re.compile(r'^\[ERROR\] .*?/target/build-src/(\S+?\.(?:kt|java))(?::\[| ?: ?\()')


def read():
    return {l.strip() for l in open(listing) if l.strip()} if os.path.exists(listing) else set()


def write(paths):
    with open(listing, 'w') as f:
        f.writelines(p + '\n' for p in sorted(paths))


args = sys.argv[1:]
start = read()
if args[:1] == ['--all']:
    args = args[1:]
    # the older app's files are built by legacy/pom.xml only (-f legacy/pom.xml): keep the other part
    legacy = 'legacy/pom.xml' in args
    write({p for p in start if p.startswith('com/zenmemex/') != legacy})
# classes left from an earlier build would hide a missing class
classes = os.path.join(top, 'legacy' if 'legacy/pom.xml' in args else '', 'target', 'classes')
while True:
    shutil.rmtree(classes, ignore_errors=True)
    run = subprocess.run(['mvn', '-B', '-o', 'compile', *args], cwd=top, capture_output=True, text=True)
    log = run.stdout + run.stderr
    broken = {m.group(1) for m in map(error.match, log.splitlines()) if m}
    if run.returncode == 0:
        break
    if not broken:
        sys.exit(log[-5000:])
    listed = read()
    print(f'{len(broken)} files with errors; {len(listed | broken)} left out', flush=True)
    write(listed | broken)
now = read()
print(f'builds; {len(now)} files left out ({len(start - now)} came in, {len(now - start)} went out)')
