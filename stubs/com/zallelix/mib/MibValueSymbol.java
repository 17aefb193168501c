/*
 * Stand-in for the maker's renamed MIB parser (com.zallelix.mib): a named OID of a module, with its
 * type (an SnmpObjectType for OBJECT-TYPE) and its place in the loaded OID tree.
 */
package com.zallelix.mib;

import com.zallelix.mib.snmp.SnmpObjectType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MibValueSymbol {
    private final String name;
    private final Mib mib;
    private final MibType type;
    final List<String> oidParts; // the parent's name or numbers, as written
    String oid;                  // resolved dotted OID

    MibValueSymbol(String name, Mib mib, MibType type, List<String> oidParts) {
        this.name = name;
        this.mib = mib;
        this.type = type;
        this.oidParts = oidParts;
    }

    public String getName() {
        return name;
    }

    public Mib getMib() {
        return mib;
    }

    public MibType getType() {
        return type;
    }

    /** the dotted OID (its toString) */
    public Object getValue() {
        return oid;
    }

    public MibValueSymbol[] getChildren() {
        Map<String, MibValueSymbol> children = new TreeMap<String, MibValueSymbol>(); // one a child OID
        for (MibValueSymbol s : mib.loader.allSymbols())
            if (s.oid != null && s.oid.startsWith(oid + ".") && s.oid.indexOf('.', oid.length() + 1) < 0
                    && !children.containsKey(s.oid))
                children.put(s.oid, s);
        List<MibValueSymbol> sorted = new ArrayList<MibValueSymbol>(children.values());
        sorted.sort((a, b) -> Long.compare(a.lastNumber(), b.lastNumber()));
        return sorted.toArray(new MibValueSymbol[0]);
    }

    long lastNumber() {
        return Long.parseLong(oid.substring(oid.lastIndexOf('.') + 1));
    }

    public boolean isTable() {
        return type instanceof SnmpObjectType && ((SnmpObjectType) type).getSyntax().isSequenceOf();
    }

    public boolean isTableRow() {
        MibValueSymbol parent = mib.loader.symbolByOid(oid.substring(0, Math.max(oid.lastIndexOf('.'), 0)));
        return parent != null && parent.isTable();
    }

    public String toString() {
        return name + " (" + oid + ")";
    }
}
