/*
 * First step of link creation: stores the topology view's currently selected node as the link
 * source, which SetLinkEndAction later reads. The view must be stored under ActionDataTopoview
 * before this action fires.
 */
package topo.action;

import com.zallelix.common.topograph.TopoGraphView;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class SetLinkStartAction extends AbstractAction {
	
	public void actionPerformed(ActionEvent e) {
		TopoGraphView topoView = (TopoGraphView) this.getValue(ActionValueKeyDefine.ActionDataTopoview);
		topoView.setLinkSource(topoView.getSelectedNode());
	}
	public SetLinkStartAction() {
		super(ActionNameDefine.SetLinkStartAction_CN);
	}
}
