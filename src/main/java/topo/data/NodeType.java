/*
 * A catalog of device types, each pairing a type name with an image file name, OID and description
 * characteristic strings, a description and a parameter. When the class loads, a static block
 * turns each row of nodeTypeArray into a NodeType. It stores each one in nodeTypeMap under its
 * name and in nodeTypeList in row order, and getNodeTypeByKey and getNodeTypeList read these back.
 * getTypeImage loads the image from the classpath folder topoimage/ and falls back to
 * TopoNode.defaultIcon. Equality and hashing use the type name, the same string that keys the map.
 */
package topo.data;

import com.zallelix.common.topograph.TopoNode;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * 不同设备类型的一些参数
 */
public class NodeType implements Serializable {
	private String nodeType = "";//设备类型
	private String imageFileName = "";//对应的图片文件,在topoimage/目录

	private String typeOIDCharacter = "";//设备系统OID描述特征

	private String typeDescCharacter = "";//设备系统描述的特征

	private String typeDesc = "";
	private String typeParam = "";

	public static Map<String, NodeType> nodeTypeMap=new HashMap<String, NodeType>();

	public static List<NodeType> nodeTypeList = new ArrayList<NodeType>();

	public static List<NodeType> getNodeTypeList() {
		return nodeTypeList;
	}
	/**
	 * Exact-string lookup; a name absent from the map returns null.
	 */
	public static NodeType getNodeTypeByKey(String nodeType){
		return nodeTypeMap.get(nodeType);
	}


	/**
	 * Each row holds six values in constructor order: name, image file, OID characteristic,
	 * description characteristic, description, parameter. In the rows shown, only the first two
	 * are non-empty.
	 */
	private static final String[][] nodeTypeArray = {
			{"windows服务器", "windows.jpg", "", "", "", ""}
			, {"服务器", "server_pc.png", "", "", "", ""}
			, {"计算机", "pc_color.png", "", "", "", ""}
			, {"交换机", "switch_lan.png", "", "", "", ""}
			, {"路由交换机", "router1.png", "", "", "", ""}
			, {"路由器", "Cisco7600Router.jpg", "", "", "", ""}
			, {"其他设备类型", "AccessPoint.png", "", "", "", ""}
									};
	static {
		// Static initializers run in textual order, so this block depends on nodeTypeMap and
		// nodeTypeList being created by the declarations above it.
		for (int i = 0; i < nodeTypeArray.length; i++) {
			String[] nodeTypeParams = nodeTypeArray[i];
			NodeType nodeType = new NodeType(nodeTypeParams[0],nodeTypeParams[1],nodeTypeParams[2],nodeTypeParams[3],nodeTypeParams[4],nodeTypeParams[5]);
			// A repeated name would replace the earlier map entry while the list kept both; the
			// shown names are all distinct.
			nodeTypeMap.put(nodeType.getNodeType(), nodeType);
			nodeTypeList.add(nodeType);
		}
	}

	public NodeType(String nodeType, String imageFileName, String typeOIDCharacter, String typeDescCharacter
			, String typeDesc, String typeParam) {
		this.nodeType = nodeType;
		this.imageFileName = imageFileName;
		this.typeOIDCharacter = typeOIDCharacter;
		this.typeDescCharacter = typeDescCharacter;
		this.typeDesc = typeDesc;
		this.typeParam = typeParam;
	}
	public ImageIcon getTypeImage(){
		ImageIcon icon = null;
		try {
			// A missing file makes getResource return null, and the ImageIcon constructor then
			// throws. The catch prints the exception, icon stays null, and the default icon below
			// is used. A fresh icon is built on every call.
			URL url = this.getClass().getClassLoader().getResource("topoimage/" + this.imageFileName);
			icon = new ImageIcon(url);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		if (icon == null) {
			icon = TopoNode.defaultIcon;
		}
		return icon;
	}
	/**
	 * Leaves every field empty and does not register the instance in nodeTypeMap or nodeTypeList;
	 * only the static block does that.
	 */
	public NodeType() {
	}
	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}
	public String getNodeType() {
		return nodeType;
	}
	public String getImageFileName() {
		return imageFileName;
	}
	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}
	public String getTypeDesc() {
		return typeDesc;
	}
	public String getTypeParam() {
		return typeParam;
	}
	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}
	public void setTypeParam(String typeParam) {
		this.typeParam = typeParam;
	}
	@Override
	public boolean equals(Object obj){
		if(obj instanceof NodeType){
			NodeType theDBkey=(NodeType)obj;
			// Compares only the type name, so an instance built elsewhere equals the catalog entry
			// with the same name.
			if(this.getNodeType().equals(theDBkey.getNodeType())){
				return true;
			}
		}
		return false;
	}
	@Override
	public int hashCode(){
		return this.getNodeType().hashCode();
	}
	@Override
	public String toString(){
		// Wraps the name in a fixed label, for example 设备类型[交换机] for the switch type.
		return "设备类型["+this.getNodeType()+"]";
	}
	public String getTypeOIDCharacter() {
		return typeOIDCharacter;
	}
	public void setTypeOIDCharacter(String typeOIDCharacter) {
		this.typeOIDCharacter = typeOIDCharacter;
	}
	public String getTypeDescCharacter() {
		return typeDescCharacter;
	}
	public void setTypeDescCharacter(String typeDescCharacter) {
		this.typeDescCharacter = typeDescCharacter;
	}
}
