#!/usr/bin/env bash
# Runs in Maven's process-sources phase, before javac: compiles the Kotlin sources (reading the
# Java ones beside them) with the Kotlin compiler's command line, then copies the classes into
# target/classes for javac and the tests. $1 is the compile class path. The compiler's output
# directory is not target/classes itself: the compiler leaves its output directory out of the
# class path, and the AARs' classes are unpacked there.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
K=$T/kotlinc
rm -rf "$T/kotlin-classes"
java -cp "$K/kotlin-compiler.jar:$K/kotlin-stdlib.jar:$K/kotlin-script-runtime.jar:$K/kotlin-reflect.jar:$K/trove4j.jar:$K/annotations.jar" \
  org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -module-name weather -Xno-call-assertions -Xno-param-assertions -nowarn \
  -Xnullability-annotations=@android.annotation:warn \
  -cp "$1" -d "$T/kotlin-classes" \
  "$T/built-src" stubs "$T/generated-sources/r" "$T/generated-sources/routes"
cp -r "$T/kotlin-classes/." "$T/classes/"
