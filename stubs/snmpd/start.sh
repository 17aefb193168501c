#!/bin/sh
# Starts the stand-in SNMP agent (Debian's snmpd, loopback only) with this folder's configuration,
# after stopping a system snmpd; names the stand-in addresses in /etc/hosts so that no lookup leaves.
here=$(cd "$(dirname "$0")/.." && pwd)
pkill -x snmpd 2>/dev/null && sleep 1
sed "s|STUBS|$here|" "$here/snmpd/snmpd.conf" > /tmp/standin-snmpd.conf
for i in 2 3 4; do
  grep -q "^127.0.0.$i " /etc/hosts || echo "127.0.0.$i standin-$i" >> /etc/hosts
done
rm -f /tmp/snmp-standin.state
snmpd -C -c /tmp/standin-snmpd.conf -Lf /tmp/standin-snmpd.log -p /tmp/standin-snmpd.pid
sleep 1
