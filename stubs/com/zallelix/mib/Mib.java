/*
 * Stand-in for the maker's renamed MIB parser (com.zallelix.mib): one loaded MIB module, its symbols
 * and types, found by name, by exact OID, or by the longest OID prefix (an instance OID).
 */
package com.zallelix.mib;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Mib {
    final MibLoader loader;
    final String name;
    final Map<String, MibValueSymbol> symbols = new LinkedHashMap<String, MibValueSymbol>();
    final Map<String, MibType> types = new HashMap<String, MibType>();
    final Map<String, String> imports = new HashMap<String, String>(); // symbol -> module

    Mib(MibLoader loader, String name) {
        this.loader = loader;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public MibValueSymbol getSymbol(String name) {
        return symbols.get(name);
    }

    public MibValueSymbol getSymbolByValue(String oid) {
        String dotted = oid.startsWith(".") ? oid.substring(1) : oid;
        for (MibValueSymbol s : symbols.values())
            if (dotted.equals(s.oid))
                return s;
        return null;
    }

    public MibValueSymbol getSymbolByOid(String oid) {
        String dotted = oid.startsWith(".") ? oid.substring(1) : oid;
        MibValueSymbol best = null;
        for (MibValueSymbol s : symbols.values())
            if (s.oid != null && (dotted.equals(s.oid) || dotted.startsWith(s.oid + "."))
                    && (best == null || s.oid.length() > best.oid.length()))
                best = s;
        return best;
    }

    /** a symbol of this module or one it imports */
    MibValueSymbol findSymbol(String name) {
        MibValueSymbol s = symbols.get(name);
        if (s == null && imports.containsKey(name) && loader.mibs.containsKey(imports.get(name)))
            s = loader.mibs.get(imports.get(name)).findSymbol(name);
        return s;
    }

    MibType findType(String name) {
        MibType t = types.get(name);
        if (t == null && imports.containsKey(name) && loader.mibs.containsKey(imports.get(name)))
            t = loader.mibs.get(imports.get(name)).findType(name);
        return t;
    }

    public String toString() {
        return name;
    }
}
