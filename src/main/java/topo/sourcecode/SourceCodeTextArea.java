/*
 * A read-only text area for showing source text, with a right-click menu offering Copy and Select
 * All. Copy is enabled each time the menu opens, only when some text is selected. A caret listener
 * keeps the red caret visible even though the area cannot be edited. Menu clicks come back to
 * actionPerformed, which picks the action by comparing the command with each item's label. main
 * shows an empty instance in a test window.
 */
package topo.sourcecode;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SourceCodeTextArea extends JTextArea implements ActionListener {

    private JPopupMenu consoleMenu;

    private JMenuItem copyItem;

    private JMenuItem selectAllItem;

    /**
     * 14-point Courier, applied at the end of initCoreCodeArea.
     */
    Font font = new Font("Courier", Font.PLAIN, 14);

    public SourceCodeTextArea() throws IOException {
        initCoreCodeArea();
    }

    /**
     * 初始化控制台信息
     */
    private void initCoreCodeArea()
    {
        this.consoleMenu = new JPopupMenu();

        this.copyItem = new JMenuItem("复制");
        this.selectAllItem = new JMenuItem("全部选中");

        this.consoleMenu.add(this.copyItem);
        this.consoleMenu.addSeparator();
        this.consoleMenu.add(this.selectAllItem);

        // Both items share this object as their listener, so actionPerformed must tell them apart.
        this.copyItem.addActionListener(this);

        this.selectAllItem.addActionListener(this);

        add(this.consoleMenu);

        addMouseListener(new MouseAdapter() {

            public void mousePressed(MouseEvent e)
            {
                // Only BUTTON3 opens the menu; presses with other buttons are ignored.
                if (e.getButton() != MouseEvent.BUTTON3)
                    return;

                // Copy availability is checked each time, just before the menu is shown at the
                // click point.
                SourceCodeTextArea.this.copyItem.setEnabled(SourceCodeTextArea.this.isCanCopy());
                SourceCodeTextArea.this.consoleMenu.show(SourceCodeTextArea.this, e.getX(), e.getY());
            }

            /*
             * 设置光标状态 @see java.awt.event.MouseAdapter#mouseEntered(java.awt.event.MouseEvent)
             */
            public void mouseEntered(MouseEvent mouseEvent)
            {
                // Shows the text cursor whenever the mouse enters the area.
                SourceCodeTextArea.this.setCursor(new Cursor(Cursor.TEXT_CURSOR));
            }
        });

        getCaret().addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e)
            {
                // Runs on every caret change, forcing the caret visible in the non-editable area.
                SourceCodeTextArea.this.getCaret().setVisible(true);
            }
        });

        this.setEditable(false);

        this.setFont(this.font);

        this.setCaretColor(Color.RED);

        // A tab takes 4 columns.
        this.setTabSize(4);

    }

    public boolean isCanCopy()
    {
        boolean b = false;
        int start = getSelectionStart();
        int end = getSelectionEnd();
        // Text is selected only when start and end differ; an empty selection has them equal.
        if (start != end) b = true;

        return b;
    }

    public void actionPerformed(ActionEvent e)
    {
        String str = e.getActionCommand();
        // A JMenuItem's default action command is its label, so the labels "复制" and "全部选中" choose
        // copy or selectAll.
        if (str.equals(this.copyItem.getText())) copy();
        else if (str.equals(this.selectAllItem.getText())) selectAll();
    }

    public static void main(String[] args)
    {
        JFrame f = new JFrame("CoreCodeArea测试");

        SourceCodeTextArea consoleTextArea = null;
        try {
            consoleTextArea = new SourceCodeTextArea();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // "Center" places the scroll pane in the content pane's BorderLayout center.
        f.getContentPane().add(new JScrollPane(consoleTextArea), "Center");

        f.setBounds(50, 50, 300, 300);
        f.setVisible(true);
        f.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent evt)
            {
                // Closing the test window ends the whole program.
                System.exit(0);
            }
        });
    }

}
