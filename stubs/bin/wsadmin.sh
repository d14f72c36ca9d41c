#!/bin/bash
# Stand-in for the application server's wsadmin command (not the real host): runs the
# stopApplication NAME or startApplication NAME found in `wsadmin.sh -c "<command>"` against the
# running standin.Server, and exits non-zero when that fails.
ROOT="$(cd "$(dirname "$0")/../.." && pwd)"
if [ "$1" != "-c" ] || [[ ! "$2" =~ (stop|start)Application[[:space:]]+([^[:space:]]+) ]]; then
    echo "usage: wsadmin.sh -c \"... stopApplication|startApplication NAME\"" >&2
    exit 2
fi
exec java $JAVA_OPTS -cp "$ROOT/target/classes:$ROOT/target/dependency/*" standin.Server "${BASH_REMATCH[1]}Application" "${BASH_REMATCH[2]}"
