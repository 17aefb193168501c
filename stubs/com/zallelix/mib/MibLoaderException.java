/*
 * Stand-in for the maker's renamed MIB parser (com.zallelix.mib): a module that cannot be found or
 * parsed, with its log.
 */
package com.zallelix.mib;

import java.io.PrintStream;

public class MibLoaderException extends Exception {
    private final MibLoaderLog log;

    public MibLoaderException(String message) {
        super(message);
        // The log holds only this one message, with no file or line. Mibble's log lists every
        // error it found and where it found it.
        log = new MibLoaderLog(message);
    }

    public MibLoaderLog getLog() {
        return log;
    }

    public static class MibLoaderLog {
        private final String message;

        MibLoaderLog(String message) {
            this.message = message;
        }

        public void printTo(PrintStream out) {
            out.println("Error: " + message);
            out.flush();
        }
    }
}
