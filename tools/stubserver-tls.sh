#!/bin/sh
# Makes what the stand-in API server (stubs/stubserver) needs to answer the app's fixed https host
# names (and the carrier's Hami check host) on this machine: a self-signed certificate (keytool; never
# committed), a trust store holding it, and a JVM hosts file mapping those names to 127.0.0.1. Output folder: $1 (default target/stubserver).
# Use with: -Djdk.net.hosts.file=<dir>/hosts -Djavax.net.ssl.trustStore=<dir>/truststore.p12
#   -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12
#   -Dstubserver.https.keystore=<dir>/server.p12 -Dstubserver.https.password=changeit
set -e
DIR=${1:-target/stubserver}
HOSTS="api-v2.magazine-app.example cdn.reader-app.example static.reader-app.example a.reader-app.example
www.reader-app.example www-sandbox.reader-app.example sharing.reader-app.example updates.magazine-app.example
cdn.endpoint-config.example assets.example reader.example a.reader.example
hamifans.emome.net"
mkdir -p "$DIR"
# made before and naming every host: nothing to do
up_to_date() {
  [ -f "$DIR/server.p12" ] && [ -f "$DIR/truststore.p12" ] || return 1
  for h in $HOSTS; do grep -qx "127.0.0.1 $h" "$DIR/hosts" 2>/dev/null || return 1; done
}
up_to_date && exit 0
rm -f "$DIR/server.p12" "$DIR/truststore.p12" "$DIR/stub.cer"
SAN="dns:localhost,ip:127.0.0.1"
for h in $HOSTS; do SAN="$SAN,dns:$h"; done
keytool -genkeypair -alias stubserver -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stubserver" \
  -ext "SAN=$SAN" -keystore "$DIR/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
keytool -exportcert -alias stubserver -keystore "$DIR/server.p12" -storetype PKCS12 -storepass changeit \
  -file "$DIR/stub.cer" >/dev/null 2>&1
keytool -importcert -noprompt -alias stubserver -file "$DIR/stub.cer" -keystore "$DIR/truststore.p12" \
  -storetype PKCS12 -storepass changeit >/dev/null 2>&1
{ echo "127.0.0.1 localhost"; for h in $HOSTS; do echo "127.0.0.1 $h"; done; } > "$DIR/hosts"
