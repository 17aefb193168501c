/*
 * Applies tree selections to the graph view: the chosen tree element decides which network the
 * graph shows and what is selected in it. The root shows the top level with nothing selected. A
 * network with children is opened as the current network, and a childless network or a plain node
 * is selected inside its parent network.
 */
package com.zallelix.common.topograph.impl;

import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoNetwork;
import com.zallelix.common.topograph.TopoNode;
import com.zallelix.common.topograph.TopoObject;
import com.zallelix.common.topograph.TopoTreeView;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

//同步树的选择
public class SyncTreeSelectionListener implements TreeSelectionListener {
	private TopoTreeView tree;
	private TopoGraphView topoView;

	public SyncTreeSelectionListener(TopoTreeView tree, TopoGraphView topoView) {
		super();
		this.tree = tree;
		this.topoView = topoView;
	}

	public void valueChanged(TreeSelectionEvent e) {
		if (tree == null || topoView == null) {
			return;
		}
		TreePath path = tree.getSelectionPath();
		TopoObject selectObj = topoView.getSelectedObject();
		if (path == null) {
			return;
		}
		Object pathObj = path.getLastPathComponent();
		// Returns early when the graph already has this object selected, so the graph's own
		// selection is not applied back to it.
		if (selectObj != null && selectObj.equals(pathObj)) {
			return;
		}
		if (pathObj.equals(TopoTreeView.topoTreeRootObject)) {
			topoView.setCurrentNetwork(null);
			topoView.setSelection(null);
		} else if (pathObj instanceof TopoNetwork) {
			TopoNetwork network = (TopoNetwork) pathObj;
			if (network.getChildrenNode().size() >= 1) {
				topoView.setCurrentNetwork(network);
				topoView.setSelection(null);
			} else {
				topoView.setCurrentNetwork(network.getParent());
				topoView.setSelection(network);
			}
		} else if (pathObj instanceof TopoNode) {
			TopoNode node = (TopoNode) pathObj;
			topoView.setCurrentNetwork(node.getParent());
			topoView.setSelection(node);
			topoView.scrollToVisible(node);
		}
	}
}
