/*
 * Menu action, labelled with the clear-topology text, that asks the shared MainFrame.source to
 * clear all its data.
 */
package topo.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import topo.MainFrame;

@SuppressWarnings("serial")
public class ClearAllAction extends AbstractAction {

	public void actionPerformed(ActionEvent e) {
		MainFrame.source.clearAllData();
	}
	public ClearAllAction() {
		super("清空拓扑图");
	}
}
