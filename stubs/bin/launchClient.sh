#!/bin/bash
# Stand-in for the application server's launchClient command (not the real host):
#   launchClient.sh <ear> -CCjar=<jar> [-CCsecurityManager=enable] [args...]
# runs the client module <jar> of the EAR in a new JVM through standin.ClientContainer; with
# -CCsecurityManager=enable under a security manager with stubs/properties/client.policy. The
# JVM's own two warnings that a security manager is deprecated are kept off stderr; anything else
# on stderr stays there.
STUBS="$(cd "$(dirname "$0")/.." && pwd)"
EAR="$1"
shift
OPTS=()
for arg in "$@"; do
    if [ "$arg" = "-CCsecurityManager=enable" ]; then
        OPTS=(-Djava.security.manager "-Djava.security.policy==$STUBS/properties/client.policy" "-Dstandin.stubs=$STUBS")
    fi
done
exec 3>&1
java $JAVA_OPTS "${OPTS[@]}" -cp "$EAR:$STUBS/../target/dependency/*" standin.ClientContainer "$@" 2>&1 1>&3 3>&- \
    | grep -v -x -F -e "WARNING: A command line option has enabled the Security Manager" \
        -e "WARNING: The Security Manager is deprecated and will be removed in a future release" >&2
exit "${PIPESTATUS[0]}"
