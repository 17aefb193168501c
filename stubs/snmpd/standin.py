#!/usr/bin/env python3
"""Stand-in device rows for the snmpd stand-in agent (net-snmp 'pass' script, see snmpd.conf).

Serves what Linux's agent lacks or must not write: BRIDGE-MIB (dot1dBase, dot1dBasePortTable,
dot1dTpFdbTable, dot1dTpPortTable), an ARP table (ipNetToMediaTable) naming loopback addresses only,
and ifAdminStatus for this machine's interfaces, whose SETs are kept in the stand-in's own state file
and never reach a real interface.
Run by snmpd as a pass_persist script (commands on standard input) for reads, and as a pass script
(-g OID | -n OID | -s OID TYPE VALUE) for ifAdminStatus, whose SETs pass_persist answers out of step.
"""
import glob, json, os, sys

STATE = "/tmp/snmp-standin.state"
BRIDGE, ARP, ADMIN = "1.3.6.1.2.1.17", "1.3.6.1.2.1.4.22.1", "1.3.6.1.2.1.2.2.1.7"
# the stand-in switch's ports and the hosts it has learned: (port, MAC, IP)
PORTS = [1, 2]
HOSTS = [(1, "02:00:00:00:00:02", "127.0.0.2"), (2, "02:00:00:00:00:03", "127.0.0.3"),
         (2, "02:00:00:00:00:04", "127.0.0.4")]


def key(oid):
    return tuple(int(x) for x in oid.strip(".").split("."))


def mac_index(mac):
    return ".".join(str(int(b, 16)) for b in mac.split(":"))


def state():
    try:
        return json.load(open(STATE))
    except (OSError, ValueError):
        return {}


# the stand-in router (router.conf): its direct and default routes (dest, next hop, type, mask) and its ARP rows
ROUTE = "1.3.6.1.2.1.4.21.1"
ROUTES = [("0.0.0.0", "127.0.0.1", 4, "0.0.0.0"), ("127.0.0.0", "127.0.0.5", 3, "255.255.255.0"),
          ("127.0.1.0", "127.0.1.1", 3, "255.255.255.0")]
ROUTER_ARP = [("02:00:00:00:00:01", "127.0.0.1"), ("02:00:00:00:01:01", "127.0.1.1"), ("02:00:00:00:02:01", "127.0.2.1")]


def router_rows():
    r = {}
    for dest, hop, kind, mask in ROUTES:
        columns = [("ipaddress", dest), ("integer", 1), ("integer", 1), ("integer", -1), ("integer", -1),
                   ("integer", -1), ("ipaddress", hop), ("integer", kind), ("integer", 2), ("integer", 0),
                   ("ipaddress", mask), ("integer", -1), ("objectid", ".0.0")]
        for column, value in enumerate(columns, 1):
            r["%s.%d.%s" % (ROUTE, column, dest)] = value
    for mac, ip in ROUTER_ARP:
        r.update({ARP + ".1.1." + ip: ("integer", 1), ARP + ".2.1." + ip: ("string", mac, True),
                  ARP + ".3.1." + ip: ("ipaddress", ip), ARP + ".4.1." + ip: ("integer", 3)})
    return r


def rows():
    if "router" in sys.argv:
        return router_rows()
    r = {BRIDGE + ".1.1.0": ("string", "02:00:00:00:00:01", True), BRIDGE + ".1.2.0": ("integer", len(PORTS)),
         BRIDGE + ".1.3.0": ("integer", 2), BRIDGE + ".4.2.0": ("integer", 300)}
    for p in PORTS:
        r.update({BRIDGE + ".1.4.1.1.%d" % p: ("integer", p), BRIDGE + ".1.4.1.2.%d" % p: ("integer", p),
                  BRIDGE + ".1.4.1.3.%d" % p: ("objectid", ".0.0"), BRIDGE + ".1.4.1.4.%d" % p: ("counter", 0),
                  BRIDGE + ".1.4.1.5.%d" % p: ("counter", 0), BRIDGE + ".4.4.1.1.%d" % p: ("integer", p),
                  BRIDGE + ".4.4.1.2.%d" % p: ("integer", 1500), BRIDGE + ".4.4.1.3.%d" % p: ("counter", 100 * p),
                  BRIDGE + ".4.4.1.4.%d" % p: ("counter", 90 * p), BRIDGE + ".4.4.1.5.%d" % p: ("counter", 0)})
    for port, mac, ip in HOSTS:
        i = mac_index(mac)
        r.update({BRIDGE + ".4.3.1.1." + i: ("string", mac, True), BRIDGE + ".4.3.1.2." + i: ("integer", port),
                  BRIDGE + ".4.3.1.3." + i: ("integer", 3), ARP + ".1.1." + ip: ("integer", 1),
                  ARP + ".2.1." + ip: ("string", mac, True), ARP + ".3.1." + ip: ("ipaddress", ip),
                  ARP + ".4.1." + ip: ("integer", 3)})
    admin = state()
    for f in glob.glob("/sys/class/net/*/ifindex"):
        i = open(f).read().strip()
        r[ADMIN + "." + i] = ("integer", admin.get(i, 1))
    return r


def show(oid, value):
    kind, v = value[0], value[1]
    if len(value) > 2:                       # MAC addresses as octets
        kind, v = "octet", " ".join(v.split(":"))
    return "." + oid.strip(".") + "\n" + kind + "\n" + str(v)


def answer(command, oid, value=None):
    r = rows()
    oid = oid.strip(".")
    if command == "get":
        return show(oid, r[oid]) if oid in r else "NONE"
    if command == "getnext":
        later = sorted((o for o in r if key(o) > key(oid)), key=key)
        return show(later[0], r[later[0]]) if later else "NONE"
    if not oid.startswith(ADMIN + ".") or oid not in r:
        return "not-writable"
    kind, _, v = value.partition(" ")
    if kind != "integer" or v not in ("1", "2", "3"):
        return "wrong-value"
    s = state()
    s[oid.split(".")[-1]] = int(v)
    json.dump(s, open(STATE, "w"))
    return "DONE"


def main():
    while True:
        command = sys.stdin.readline().strip()
        if not command:
            return
        if command == "PING":
            print("PONG", flush=True)
            continue
        oid = sys.stdin.readline().strip()
        value = sys.stdin.readline().strip() if command == "set" else None
        print(answer(command, oid, value), flush=True)


if __name__ == "__main__":
    if len(sys.argv) > 2:                    # pass: -g OID | -n OID | -s OID TYPE VALUE
        reply = answer({"-g": "get", "-n": "getnext", "-s": "set"}[sys.argv[1]], sys.argv[2], " ".join(sys.argv[3:5]))
        if reply not in ("NONE", "DONE"):
            print(reply)
    else:
        main()
