/*
 * Stand-in for the maker's renamed MIB parser (com.zallelix.mib, a changed Mibble, in no registry):
 * loads SMI modules by module or file name from the folders given with addDir, then from the
 * classpath folder mibs/, with the modules they import. It parses IMPORTS, OBJECT IDENTIFIER
 * assignments, OBJECT-TYPE (SYNTAX, ACCESS/MAX-ACCESS, INDEX), the other macros that assign an OID
 * (MODULE-IDENTITY, OBJECT-IDENTITY, OBJECT-GROUP, ...), TEXTUAL-CONVENTION and type assignments.
 */
package com.zallelix.mib;

import com.zallelix.mib.snmp.SnmpObjectType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MibLoader {
    private static final String[] SUFFIXES = {"", ".mib", ".txt", ".my"};

    private final List<File> dirs = new ArrayList<File>();
    final Map<String, Mib> mibs = new LinkedHashMap<String, Mib>();

    public void addDir(File dir) {
        dirs.add(dir);
    }

    public Mib[] getAllMibs() {
        return mibs.values().toArray(new Mib[0]);
    }

    public Mib load(String name) throws IOException, MibLoaderException {
        String module = name.replaceAll("\\.(mib|txt|my)$", "");
        if (mibs.containsKey(module))
            return mibs.get(module);
        String text = read(name);
        if (text == null)
            throw new MibLoaderException("couldn't find referenced MIB '" + name + "'");
        Mib mib = new Parser(tokens(text)).module();
        if (!mibs.containsKey(mib.name)) {
            for (String imported : new ArrayList<String>(mib.imports.values()))
                load(imported);
            mibs.put(mib.name, mib);
            for (MibValueSymbol s : mib.symbols.values())
                resolveOid(s, 0);
        }
        return mibs.get(mib.name);
    }

    private String read(String name) throws IOException {
        for (File dir : dirs)
            for (String suffix : SUFFIXES) {
                File f = new File(dir, name + suffix);
                if (f.isFile())
                    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
            }
        File f = new File(name);
        if (f.isFile())
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
        for (String suffix : SUFFIXES) {
            InputStream in = MibLoader.class.getClassLoader().getResourceAsStream("mibs/" + name + suffix);
            if (in != null)
                try {
                    return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                } finally {
                    in.close();
                }
        }
        return null;
    }

    Collection<MibValueSymbol> allSymbols() {
        List<MibValueSymbol> all = new ArrayList<MibValueSymbol>();
        for (Mib mib : mibs.values())
            all.addAll(mib.symbols.values());
        return all;
    }

    MibValueSymbol symbolByOid(String oid) {
        for (Mib mib : mibs.values()) {
            MibValueSymbol s = mib.getSymbolByValue(oid);
            if (s != null)
                return s;
        }
        return null;
    }

    /** the dotted OID of { parent n ... }, the parent found in the module or its imports */
    private String resolveOid(MibValueSymbol s, int depth) throws MibLoaderException {
        if (s.oid != null || depth > 50)
            return s.oid;
        StringBuilder oid = new StringBuilder();
        for (String part : s.oidParts) {
            String number = part.replaceAll("^[A-Za-z][-\\w]*\\((\\d+)\\)$", "$1");
            if (number.matches("\\d+")) {
                oid.append(oid.length() == 0 ? "" : ".").append(number);
            } else if (oid.length() == 0) {
                String root = part.equals("iso") ? "1" : part.equals("ccitt") ? "0"
                        : part.equals("joint-iso-ccitt") ? "2" : null;
                if (root == null) {
                    MibValueSymbol parent = s.getMib().findSymbol(part);
                    if (parent == null)
                        throw new MibLoaderException(s.getMib().name + ": undefined symbol '" + part + "'");
                    root = resolveOid(parent, depth + 1);
                }
                oid.append(root);
            } else {
                throw new MibLoaderException(s.getMib().name + ": bad OID component '" + part + "'");
            }
        }
        s.oid = oid.toString();
        return s.oid;
    }

    static List<String> tokens(String text) {
        List<String> tokens = new ArrayList<String>();
        int i = 0;
        int n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (text.startsWith("--", i)) {            // a comment ends at the line or at --
                int end = i + 2;
                while (end < n && text.charAt(end) != '\n' && !text.startsWith("--", end))
                    end++;
                i = end < n && text.charAt(end) != '\n' ? end + 2 : end;
            } else if (c == '"') {
                int end = text.indexOf('"', i + 1);
                end = end < 0 ? n : end;
                tokens.add(text.substring(i, end + 1 > n ? n : end + 1));
                i = end + 1;
            } else if (text.startsWith("::=", i) || text.startsWith("..", i)) {
                tokens.add(text.substring(i, i + (text.charAt(i) == ':' ? 3 : 2)));
                i += text.charAt(i) == ':' ? 3 : 2;
            } else if (Character.isLetterOrDigit(c) || c == '-') {
                int end = i + 1;
                while (end < n && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '-'
                        || text.charAt(end) == '_') && !text.startsWith("--", end))
                    end++;
                tokens.add(text.substring(i, end));
                i = end;
            } else {
                tokens.add(String.valueOf(c));
                i++;
            }
        }
        return tokens;
    }

    private class Parser {
        private final List<String> t;
        private int p = 0;
        private Mib mib;

        Parser(List<String> tokens) {
            this.t = tokens;
        }

        private String peek(int ahead) {
            return p + ahead < t.size() ? t.get(p + ahead) : "";
        }

        private String next() throws MibLoaderException {
            if (p >= t.size())
                throw new MibLoaderException((mib == null ? "" : mib.name + ": ") + "unexpected end of file");
            return t.get(p++);
        }

        private void expect(String token) throws MibLoaderException {
            String found = next();
            if (!found.equals(token))
                throw new MibLoaderException(mib.name + ": expected '" + token + "', found '" + found + "'");
        }

        /** skips a balanced (...), {...} or [...] group starting at the current token */
        private void skipGroup() throws MibLoaderException {
            String open = next();
            String close = open.equals("(") ? ")" : open.equals("{") ? "}" : "]";
            int depth = 1;
            while (depth > 0) {
                String tok = next();
                if (tok.equals(open))
                    depth++;
                else if (tok.equals(close))
                    depth--;
            }
        }

        private List<String> braceList() throws MibLoaderException {
            List<String> items = new ArrayList<String>();
            expect("{");
            while (!peek(0).equals("}")) {
                String tok = next();
                if (tok.equals("(")) {             // name(number)
                    items.set(items.size() - 1, items.get(items.size() - 1) + "(" + next() + ")");
                    expect(")");
                } else if (!tok.equals(",") && !tok.equals("IMPLIED"))
                    items.add(tok);
            }
            expect("}");
            return items;
        }

        Mib module() throws MibLoaderException {
            String name = next();
            mib = new Mib(MibLoader.this, name);
            expect("DEFINITIONS");
            expect("::=");
            expect("BEGIN");
            if (peek(0).equals("IMPORTS")) {
                next();
                List<String> names = new ArrayList<String>();
                while (!peek(0).equals(";")) {
                    String tok = next();
                    if (tok.equals("FROM")) {
                        String from = next();
                        for (String imported : names)
                            mib.imports.put(imported, from);
                        names.clear();
                    } else if (!tok.equals(",")) {
                        names.add(tok);
                    }
                }
                next();
            }
            while (!peek(0).equals("END"))
                assignment();
            return mib;
        }

        private void assignment() throws MibLoaderException {
            String name = next();
            if (peek(0).equals("MACRO")) {                  // macro definitions are not needed
                while (!next().equals("END"))
                    ;
                return;
            }
            if (peek(0).equals("::=")) {                    // a type
                next();
                if (peek(0).equals("TEXTUAL-CONVENTION")) {
                    while (!peek(0).equals("SYNTAX"))
                        next();
                    next();
                }
                mib.types.put(name, type());
                return;
            }
            String macro = next();
            if (macro.equals("OBJECT") && peek(0).equals("IDENTIFIER")) {
                next();
                expect("::=");
                add(name, null);
                return;
            }
            // No symbol is kept for a TRAP-TYPE in this stub, so a lookup by its name finds
            // nothing. Mibble adds a value symbol for each trap, with its trap number as the
            // value.
            if (macro.equals("TRAP-TYPE")) {                // v1 traps have no OID of their own
                while (!next().equals("::="))
                    ;
                next();
                return;
            }
            MibType syntax = null;
            String access = "";
            List<String> index = new ArrayList<String>();
            while (!peek(0).equals("::=")) {
                String tok = next();
                if (tok.equals("SYNTAX") && syntax == null)
                    syntax = type();
                else if (tok.equals("ACCESS") || tok.equals("MAX-ACCESS"))
                    access = next();
                else if (tok.equals("INDEX"))
                    index = braceList();
                else if (tok.equals("{") || tok.equals("(")) {
                    p--;
                    skipGroup();
                }
            }
            next();
            add(name, macro.equals("OBJECT-TYPE") ? new SnmpObjectType(syntax, access, index) : null);
        }

        private void add(String name, MibType type) throws MibLoaderException {
            mib.symbols.put(name, new MibValueSymbol(name, mib, type, braceList()));
        }

        private MibType type() throws MibLoaderException {
            MibType type;
            String tok = next();
            if (tok.equals("[")) {                          // [APPLICATION n] IMPLICIT base
                String category = next();
                int value = Integer.parseInt(next());
                expect("]");
                if (peek(0).equals("IMPLICIT"))
                    next();
                MibType base = type();
                type = new MibType(category.equals("APPLICATION") ? 1 : 0, value, base.text);
            } else if (tok.equals("INTEGER")) {
                type = new MibType(0, 2, tok);
            } else if (tok.equals("OCTET")) {
                expect("STRING");
                type = new MibType(0, 4, "OCTET STRING");
            } else if (tok.equals("BITS")) {
                type = new MibType(0, 4, tok);
            } else if (tok.equals("OBJECT")) {
                expect("IDENTIFIER");
                type = new MibType(0, 6, "OBJECT IDENTIFIER");
            } else if (tok.equals("SEQUENCE") && peek(0).equals("OF")) {
                next();
                type = new MibType(MibType.SEQUENCE_OF, 0, "SEQUENCE OF " + next());
            } else if (tok.equals("SEQUENCE") || tok.equals("CHOICE")) {
                skipGroup();
                return new MibType(16, 0, tok);
            } else {
                type = new MibType(tok, mib);
            }
            // This stub skips sizes, ranges and named numbers and keeps none of them on the type.
            // Mibble keeps them, so its types carry their constraints and named values.
            while (peek(0).equals("(") || peek(0).equals("{"))  // sizes, ranges, named numbers
                skipGroup();
            return type;
        }
    }
}
