/*
 * The base class for SNMP menu actions. It turns the device stored on the action into an
 * SNMPTarget and supplies the main frame and the titles that subclasses use for dialogs and error
 * messages.
 */
package topo.action.snmp;

import com.zallelix.common.snmp.SNMPTarget;

import java.awt.Frame;

import javax.swing.AbstractAction;
import javax.swing.Action;

import topo.MainFrame;
import topo.action.ActionValueKeyDefine;
import topo.data.NodeDevice;
import topo.utils.SNMPTargetTool;

/**
 * SNMP操作的基类：设备放在"ActionDataKeyName"下，没有设备时用默认设备(127.0.0.1)。
 */
public abstract class SNMPBaseAction extends AbstractAction {

	public SNMPBaseAction(String name) {
		super(name);
	}

	public SNMPTarget getTarget() {
		NodeDevice node = (NodeDevice) this.getValue(ActionValueKeyDefine.ActionDataKeyName);
		// When no device is set, a new NodeDevice is converted instead.
		return SNMPTargetTool.nodeToSNMPConnInfo(node == null ? new NodeDevice() : node);
	}

	public Frame getFrame() {
		return MainFrame.frame;
	}

	public String getTitle() {
		// NAME is set by the constructor, so a subclass passing null here would make toString
		// fail.
		return this.getValue(Action.NAME).toString();
	}

	public String getErroTitle() {
		// Appends "出错!" to the action name, so MibBrowserAction gives "MIB浏览器出错!".
		return this.getValue(Action.NAME) + "出错!";
	}
}
