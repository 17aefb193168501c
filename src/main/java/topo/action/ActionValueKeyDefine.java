/*
 * Keys that actions pass to getValue to fetch their target object and topology view.
 */
package topo.action;

public class ActionValueKeyDefine {
	//值key常量定义  
	public static final String ActionDataKeyName        = "ActionDataKeyName";
	public static final String ActionDataTopoview       = "ActionDataTopoview";
}
