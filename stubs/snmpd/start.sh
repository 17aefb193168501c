#!/bin/sh
# Starts the stand-in SNMP agent (Debian's snmpd, loopback only) with this folder's configuration,
# after stopping a system snmpd; names the stand-in addresses in /etc/hosts so that no lookup leaves.
here=$(cd "$(dirname "$0")/.." && pwd)
pkill -x snmpd 2>/dev/null && sleep 1
sed "s|STUBS|$here|" "$here/snmpd/snmpd.conf" > /tmp/standin-snmpd.conf
for i in 0.2 0.3 0.4 0.5 1.1 2.1; do
  grep -q "^127.0.$i " /etc/hosts || echo "127.0.$i standin-$i" >> /etc/hosts
done
rm -f /tmp/snmp-standin.state
snmpd -C -c /tmp/standin-snmpd.conf -Lf /tmp/standin-snmpd.log -p /tmp/standin-snmpd.pid
sleep 1
sed "s|STUBS|$here|" "$here/snmpd/router.conf" > /tmp/standin-router.conf
snmpd -C -c /tmp/standin-router.conf -Lf /tmp/standin-router.log -p /tmp/standin-router.pid
sleep 1
