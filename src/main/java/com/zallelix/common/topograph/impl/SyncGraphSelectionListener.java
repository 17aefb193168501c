/*
 * Copies the graph view's selected topology object into the tree view's selection whenever the
 * graph selection changes. Nothing happens when either view is missing, nothing is selected, or
 * the tree already points at that object.
 */
package com.zallelix.common.topograph.impl;

import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoObject;
import com.zallelix.common.topograph.TopoTreeView;
import org.jgraph.event.GraphSelectionEvent;
import org.jgraph.event.GraphSelectionListener;

import javax.swing.tree.TreePath;

//同步图上的选择listener
public class SyncGraphSelectionListener implements GraphSelectionListener {

	private TopoTreeView tree;
	private TopoGraphView topoGraphView;

	public SyncGraphSelectionListener(TopoTreeView tree,
			TopoGraphView topoGraphView) {
		this.tree = tree;
		this.topoGraphView = topoGraphView;
	}

	public void valueChanged(GraphSelectionEvent e) {
		if (tree == null || topoGraphView == null) {
			return;
		}
		TopoObject obj = topoGraphView.getSelectedObject();
		TreePath path = tree.getSelectionPath();
		if (obj == null) {
			return;
		}
		if (path != null
				&& path.getLastPathComponent().equals(obj)) {
			return;
		}
		// The path is rebuilt from the object itself. The tree's current selection is used only
		// for the equality check above.
		tree.setSelectionPath(TopoTreeView.topoObjToTreePath(obj));
	}

}
