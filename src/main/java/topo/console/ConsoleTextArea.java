/*
 * Mirrors standard output and standard error into this text area. The constructor wraps each
 * original stream in a ConsoleStream, which passes the bytes through and keeps a copy until flush
 * posts the collected text to the end of the area.
 */
package topo.console;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

import topo.sourcecode.SourceCodeTextArea;

/**
 * 控制台：程序的标准输出和错误输出同时显示在这里。
 */
public class ConsoleTextArea extends SourceCodeTextArea {

    public ConsoleTextArea() throws IOException {
        // Autoflush is on, so println triggers flush. The UTF-8 encoding here matches the decoding
        // done in flush.
        System.setOut(new PrintStream(new ConsoleStream(System.out), true, "UTF-8"));
        System.setErr(new PrintStream(new ConsoleStream(System.err), true, "UTF-8"));
    }

    /**
     * 写到原来的输出流，每次flush时把这段文字加到控制台末尾
     */
    class ConsoleStream extends OutputStream {

        private final OutputStream out;

        private final ByteArrayOutputStream text = new ByteArrayOutputStream();

        ConsoleStream(OutputStream out) {
            this.out = out;
        }

        public synchronized void write(int b) throws IOException {
            out.write(b);
            text.write(b);
        }

        public synchronized void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            text.write(b, off, len);
        }

        public synchronized void flush() throws IOException {
            out.flush();
            // Decoding and reset happen under the same lock as write, so no bytes are lost or
            // shown twice.
            final String s = text.toString("UTF-8");
            text.reset();
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // 窗口可能还在主线程里布局(它先取树锁再读文档), 所以按同样的顺序加锁
                    synchronized (getTreeLock()) {
                        append(s);
                        setCaretPosition(getDocument().getLength());
                    }
                }
            });
        }
    }
}
