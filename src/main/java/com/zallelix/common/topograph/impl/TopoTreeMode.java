/*
 * Presents the data source's topology as a Swing tree model. A shared root object has the data
 * source's root nodes as children, and each network has its child nodes as children. As a graph
 * model listener it turns each graph change into tree events for every registered listener.
 * Inserted and removed nodes trigger a structure refresh of the parent path, while changed nodes
 * refresh only their own path.
 */
package com.zallelix.common.topograph.impl;

import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.TopoNetwork;
import com.zallelix.common.topograph.TopoNode;
import com.zallelix.common.topograph.TopoTreeView;
import org.jgraph.event.GraphModelEvent;
import org.jgraph.event.GraphModelListener;
import org.jgraph.graph.DefaultGraphCell;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * 拓扑树型结构模型
 */
public class TopoTreeMode implements Serializable, TreeModel, GraphModelListener {
	private TopoDataSource dataSource;

	private TopoTreeView tree;

	private final static int ActionTypeAdd = 1;
	private final static int ActionTypeDel = 2;
	private final static int ActionTypeUpdate = 3;

	/**
	 * Registered TreeModelListeners, notified in registration order. A listener added twice is
	 * kept twice and gets each event twice.
	 */
	Vector listenerVec = new Vector();

	//需要数据源来操作
	public TopoTreeMode(TopoDataSource dataSource, TopoTreeView tree) {
		this.dataSource = dataSource;
		this.tree = tree;
	}

	//返回根节点
	public Object getRoot() {
		return TopoTreeView.topoTreeRootObject;
	}

	//树子节点个数
	public int getChildCount(Object parent) {
		// Only the root and networks have children; a node or any other object reports zero.
		if (parent.equals(getRoot())) {
			return dataSource.getRootTopoNode().size();
		} else if (parent instanceof TopoNetwork) {
			return ((TopoNetwork) parent).getChildrenNode().size();
		}
		return 0;
	}

	//树最底层 
	public boolean isLeaf(Object node) {
		// A network counts as a leaf while it has no children.
		if (node.equals(getRoot())) {
			return false;
		} else if ((node instanceof TopoNetwork)
				&& ((TopoNetwork) node).getChildrenNode().size() >= 1) {
			return false;
		}
		return true;
	}

	public void addTreeModelListener(TreeModelListener l) {
		listenerVec.add(l);
	}

	public void removeTreeModelListener(TreeModelListener l) {
		listenerVec.remove(l);
	}

	/**
	 * Edits made in the tree are not applied to the data; the new value is ignored.
	 */
	public void valueForPathChanged(TreePath path, Object newValue) {

	}

	//通知整个树结构已变化
	public void fireAllTreeNodeChange() {
		// An event on the root path makes listeners reload the whole tree.
		TreePath path = new TreePath(new Object[] { TopoTreeView.topoTreeRootObject });
		TreeModelEvent te = new TreeModelEvent(this, path);
		for (int i = 0; i < listenerVec.size(); i++) {
			((TreeModelListener) listenerVec.get(i)).treeStructureChanged(te);
		}
	}

	public Object getChild(Object parent, int index) {
		if (parent.equals(getRoot())) {
			return dataSource.getRootTopoNode().get(index);
		} else if (parent instanceof TopoNetwork) {
			return ((TopoNetwork) parent).getChildrenNode().get(index);
		}
		return null;
	}

	public int getIndexOfChild(Object parent, Object child) {
		if (parent.equals(getRoot())) {
			return dataSource.getRootTopoNode().indexOf(child);
		} else if (parent instanceof TopoNetwork) {
			return ((TopoNetwork) parent).getChildrenNode().indexOf(child);
		}
		// A parent that is neither the root nor a network reports index 0 for any child.
		return 0;
	}

	//当图有变化的时候会调这个
	public void graphChanged(GraphModelEvent e) {
		// Additions, removals and updates are handled in that order, each over its own part of the
		// same change.
		sendAdd(e);
		sendDel(e);
		sendUpdate(e);
	}

	private void sendAdd(GraphModelEvent e) {
		Object[] insertObj = e.getChange().getInserted();
		if (insertObj != null && insertObj.length > 0) {
			for (int i = 0; i < insertObj.length; i++) {
				// Every inserted cell is cast to DefaultGraphCell; only cells carrying a TopoNode
				// produce events, and cells with other user objects are skipped.
				DefaultGraphCell cell = (DefaultGraphCell) insertObj[i];
				Object userObj = cell.getUserObject();
				if (userObj instanceof TopoNode) {
					// The event names the parent path because the parent's child list is what
					// changed, so the new node is reloaded together with its siblings.
					TreePath path = TopoTreeView.topoObjToParentTreePath((TopoNode) userObj);
					TreeModelEvent te = new TreeModelEvent(this, path);
					for (int j = 0; j < listenerVec.size(); j++) {
						TreeModelListener l = (TreeModelListener) listenerVec.get(j);
						l.treeStructureChanged(te);
					}
				}
			}
		}

	}

	private void sendDel(GraphModelEvent e) {
		Object[] deleteObj = e.getChange().getRemoved();
		if (deleteObj != null && deleteObj.length > 0) {
			for (int i = 0; i < deleteObj.length; i++) {
				DefaultGraphCell cell = (DefaultGraphCell) deleteObj[i];
				Object userObj = cell.getUserObject();
				if (userObj instanceof TopoNode) {
					// As in sendAdd, the parent's subtree is reloaded so the removed node drops
					// out of it.
					TreePath path = TopoTreeView.topoObjToParentTreePath((TopoNode) userObj);
					TreeModelEvent te = new TreeModelEvent(this, path);
					for (int j = 0; j < listenerVec.size(); j++) {
						TreeModelListener l = (TreeModelListener) listenerVec.get(j);
						l.treeStructureChanged(te);
					}
				}
			}
		}
	}

	private void sendUpdate(GraphModelEvent e) {
		Object[] modifyObj = e.getChange().getChanged();
		if (modifyObj != null && modifyObj.length > 0) {
			for (int i = 0; i < modifyObj.length; i++) {
				DefaultGraphCell cell = (DefaultGraphCell) modifyObj[i];
				Object userObj = cell.getUserObject();
				if (userObj instanceof TopoNode) {
					// A changed node keeps its place, so only its own path gets treeNodesChanged
					// instead of a structure reload.
					TreePath path = TopoTreeView.topoObjToTreePath((TopoNode) userObj);
					TreeModelEvent te = new TreeModelEvent(this, path);
					for (int j = 0; j < listenerVec.size(); j++) {
						TreeModelListener l = (TreeModelListener) listenerVec.get(j);
						l.treeNodesChanged(te);
					}
				}
			}
		}
	}

}
