/*
 * Draws line numbers beside a JTextArea. It listens to the area's document, and after each insert
 * or removal it recomputes its size and repaints.
 */
package topo.sourcecode;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 文本区域左边的行号
 */
public class LineNumber extends JComponent implements DocumentListener {

    private JTextArea textArea;

    public LineNumber(JTextArea textArea) {
        this.textArea = textArea;
        textArea.getDocument().addDocumentListener(this);
    }

    public Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(textArea.getFont());
        // The width fits the digits of the current line count plus 10 pixels, so it grows when the
        // count reaches 10, 100, and so on.
        int width = fm.stringWidth(String.valueOf(textArea.getLineCount())) + 10;
        return new Dimension(width, textArea.getPreferredSize().height);
    }

    protected void paintComponent(Graphics g) {
        g.setFont(textArea.getFont());
        FontMetrics fm = g.getFontMetrics();
        int lineHeight = fm.getHeight();
        Insets insets = textArea.getInsets();
        Rectangle clip = g.getClipBounds();
        // Only lines inside the clip are drawn. With line height 16, a top inset of 2 and a clip
        // from y 100 of height 50, first is 6 and last is 10, so numbers 7 to 10 are drawn,
        // right-aligned 5 pixels from the edge.
        int first = Math.max(0, (clip.y - insets.top) / lineHeight);
        int last = Math.min(textArea.getLineCount(), (clip.y + clip.height - insets.top) / lineHeight + 1);
        for (int i = first; i < last; i++) {
            String number = String.valueOf(i + 1);
            g.drawString(number, getWidth() - fm.stringWidth(number) - 5, insets.top + i * lineHeight + fm.getAscent());
        }
    }

    public void insertUpdate(DocumentEvent e) {
        revalidate();
        repaint();
    }

    public void removeUpdate(DocumentEvent e) {
        insertUpdate(e);
    }

    public void changedUpdate(DocumentEvent e) {
    }
}
