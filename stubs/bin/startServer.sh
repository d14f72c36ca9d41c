#!/bin/bash
# Stand-in for the application server's startServer command (not the real host): runs
# standin.Server with the built classes until it is stopped. Settings in JAVA_OPTS, e.g.
# -Dstandin.httpPort=9080 -Dstandin.rmiPort=2809.
ROOT="$(cd "$(dirname "$0")/../.." && pwd)"
exec java $JAVA_OPTS -cp "$ROOT/target/classes:$ROOT/target/dependency/*" standin.Server
