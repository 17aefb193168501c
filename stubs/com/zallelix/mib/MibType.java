/*
 * Stand-in for the maker's renamed MIB parser (com.zallelix.mib, a changed Mibble, in no registry):
 * a SMI type. A named type (a textual convention or a type assignment) is resolved through the loader
 * to its base type, whose tag hasTag tests: category 0 universal (INTEGER 2, OCTET STRING 4,
 * OBJECT IDENTIFIER 6), category 1 application (IpAddress 0, Counter32 1, Gauge32 2, TimeTicks 3,
 * Opaque 4, Counter64 6).
 */
package com.zallelix.mib;

public class MibType {
    public static final int SEQUENCE_OF = -2;

    int category = -1;
    int value = -1;
    String reference;   // a named type, resolved on use
    Mib mib;            // where the reference is resolved
    String text;

    MibType(int category, int value, String text) {
        this.category = category;
        this.value = value;
        this.text = text;
    }

    protected MibType(MibType other) {
        this.category = other.category;
        this.value = other.value;
        this.reference = other.reference;
        this.mib = other.mib;
        this.text = other.text;
    }

    MibType(String reference, Mib mib) {
        this.reference = reference;
        this.mib = mib;
        this.text = reference;
    }

    MibType resolved() {
        MibType type = this;
        for (int depth = 0; type.reference != null && depth < 20; depth++) {
            MibType next = type.mib.findType(type.reference);
            if (next == null)
                return type;
            type = next;
        }
        return type;
    }

    public boolean hasTag(int category, int value) {
        MibType base = resolved();
        return base.category == category && base.value == value;
    }

    boolean isSequenceOf() {
        return resolved().category == SEQUENCE_OF;
    }

    public String toString() {
        return text;
    }
}
