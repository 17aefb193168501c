/*
 * Stand-in for the maker's renamed MIB parser (com.zallelix.mib): the OBJECT-TYPE macro, with its
 * syntax, access and index columns.
 */
package com.zallelix.mib.snmp;

import com.zallelix.mib.MibType;

import java.util.List;

public class SnmpObjectType extends MibType {
    private final MibType syntax;
    private final String access;
    private final List<String> index;

    public SnmpObjectType(MibType syntax, String access, List<String> index) {
        super(syntax);
        this.syntax = syntax;
        this.access = access;
        this.index = index;
    }

    public MibType getSyntax() {
        return syntax;
    }

    /** read-only, read-write, read-create, write-only, not-accessible or accessible-for-notify */
    public String getAccess() {
        return access;
    }

    public boolean isWritable() {
        return access.equals("read-write") || access.equals("read-create") || access.equals("write-only");
    }

    /** the INDEX column names of a table row, empty for other objects */
    public List<String> getIndex() {
        return index;
    }
}
