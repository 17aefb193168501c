/*
 * Stand-in for the maker's MIB browser (com.zallelix.mib.MibbleBrowser, a changed Mibble browser, in no
 * registry): a plain window with the loaded MIB tree under mib-2; the selected object is read from the
 * given target through the project's SNMPAPI (GET of a scalar's instance .0, else GET-NEXT).
 */
package com.zallelix.mib;

import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;
import com.zallelix.common.snmp.impl.SNMPAPIImpl;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class MibbleBrowser {
    private static MibbleBrowser instance;

    public static MibbleBrowser getInstance() {
        if (instance == null)
            instance = new MibbleBrowser();
        return instance;
    }

    public void showBrowser(final SNMPTarget target, String[] titles) {
        try {
            MibValueSymbol root = SNMPAPIImpl.getInstance().getMibSymbolByOid("1.3.6.1.2.1");
            final JTree tree = new JTree(node(root));
            final JTextArea value = new JTextArea(6, 40);
            value.setEditable(false);
            tree.addTreeSelectionListener(e -> {
                Object selected = ((DefaultMutableTreeNode) tree.getLastSelectedPathComponent()).getUserObject();
                value.setText(read((MibValueSymbol) selected, target));
            });
            JFrame frame = new JFrame(titles != null && titles.length > 0 ? titles[0] : "MIB浏览器 " + target.nodeIP);
            frame.getContentPane().add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(tree),
                    new JScrollPane(value)), BorderLayout.CENTER);
            frame.setSize(600, 700);
            frame.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static DefaultMutableTreeNode node(MibValueSymbol symbol) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(symbol);
        for (MibValueSymbol child : symbol.getChildren())
            node.add(node(child));
        return node;
    }

    static String read(MibValueSymbol symbol, SNMPTarget target) {
        String oid = symbol.getValue().toString();
        try {
            boolean scalar = symbol.getChildren().length == 0 && !symbol.isTableRow()
                    && symbol.getType() != null && !symbol.getMib().getSymbolByOid(oid.substring(0, oid.lastIndexOf('.'))).isTableRow();
            String value = scalar ? SNMPFactory.getSNMPAPI().getOIDValue(oid + ".0", target)
                    : SNMPFactory.getSNMPAPI().getNextOIDValue(oid, target);
            return symbol.getName() + " (" + oid + (scalar ? ".0" : "") + ")\n" + value;
        } catch (Exception e) {
            return symbol.getName() + " (" + oid + ")\n" + e.getMessage();
        }
    }

    public static void main(String[] args) {
        try {
            SNMPFactory.init(SNMPFactory.Mode_Local, null, 0);
            SNMPTarget target = new SNMPTarget();
            if (args.length > 0)
                target.nodeIP = args[0];
            getInstance().showBrowser(target, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
