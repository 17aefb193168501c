/*
 * Keeps the topology graph in MainFrame.source in step with NodeDevice and NodeLink records. Each
 * record becomes the user ID of its TopoNode or TopoLink, and later lookups pass that record to
 * source.getTopoObject. A new node shows its IP address, sits at its stored coordinates and takes
 * its icon from NodeType, or the default icon when the type key is unknown. Links find their
 * endpoints by node name through getNodeByNodeName. Lookup by name builds a probe NodeDevice that
 * carries only the name, so it works only if the source matches user objects by node name.
 */
package topo.service;

import com.zallelix.common.topograph.TopoLink;
import com.zallelix.common.topograph.TopoNode;

import java.util.Vector;

import topo.MainFrame;
import topo.data.NodeDevice;
import topo.data.NodeLink;
import topo.data.NodeType;

public class TopoDataManager {

    /**
     * 单件对象
     */
    private static TopoDataManager topoDataManager = null;

    /**
     * 获取单件对象
     * 
     * @return
     */
    public static TopoDataManager getInstance()
    {
        // Created on the first call; later calls get the same instance.
        if (topoDataManager == null) {
            topoDataManager = new TopoDataManager();
        }
        return topoDataManager;
    }

    /**
     * 删除节点
     * 
     * @param node 节点
     */
    public void delNode(NodeDevice node)
    {
        // 拓扑图中删除节点
        MainFrame.source.removeTopoDataByUserID(node);
    }

    /**
     * 在拓扑图上修改节点
     * 
     * @param node
     */
    public void updateNode(NodeDevice node)
    {
        // The node must already be on the graph, because setDisplayName is called on the result
        // without a null check.
        TopoNode topoNode = (TopoNode) MainFrame.source.getTopoObject(node);
        NodeType type = NodeType.getNodeTypeByKey(node.getNodeType());
        topoNode.setDisplayName(node.getIpAddress());
        // Same icon rule as addNode: the type's image, or TopoNode.defaultIcon for an unknown type
        // key.
        if (type != null)
            topoNode.setImageIcon(type.getTypeImage());
        else
            topoNode.setImageIcon(TopoNode.defaultIcon);
        // Applies the new name and icon to the existing graph object.
        topoNode.fireChanged();
    }

    /**
     * 添加连接
     * 
     * @param linkDB
     */
    public void addLink(NodeLink linkDB)
    {
        // Both endpoints are resolved by the names stored in the link record.
        NodeDevice localNode = getNodeByNodeName(linkDB.getFromNode());
        NodeDevice remoteNode = getNodeByNodeName(linkDB.getToNode());
        TopoNode topoNodeSrc = (TopoNode) MainFrame.source.getTopoObject(localNode);
        TopoNode topoNodeTarget = (TopoNode) MainFrame.source.getTopoObject(remoteNode);
        // When either endpoint name is not on the graph, nothing is added and the caller is not
        // told.
        if (localNode != null && remoteNode != null) {
            // The link record becomes the user ID, so delLink and updateLink can find this view
            // from the same record.
            TopoLink linkView = new TopoLink(linkDB, topoNodeSrc, topoNodeTarget);
            linkView.setShowArrow(false);
            MainFrame.source.addTopoData(linkView);
        }
    }

    /**
     * 删除连接
     * 
     * @param link
     */
    public void delLink(NodeLink link)
    {
        // 拓扑图中删除连接
        MainFrame.source.removeTopoDataByUserID(link);
    }

    /**
     * 修改连接
     * 
     * @param link
     */
    public void updateLink(NodeLink link)
    {
        // 拓扑图中刷新连接
        TopoLink topoLink = (TopoLink) MainFrame.source.getTopoObject(link);
        // The link must already be on the graph, because the lookup result is used without a null
        // check.
        topoLink.fireChanged();
    }

    /**
     * 增加节点
     * 
     * @param neDB 节点对象信息
     */
    public void addNode(NodeDevice neDB)
    {
        try {
            // neDB becomes the node's user ID, which delNode, updateNode and addLink use for
            // lookups.
            TopoNode topoNode = new TopoNode(neDB);
            //设置节点名称
            topoNode.setDisplayName(neDB.getIpAddress());
            // 设置位置
            topoNode.setXY(neDB.getPoseX(), neDB.getPoseY());
            NodeType type = NodeType.getNodeTypeByKey(neDB.getNodeType());
            if (type != null) {
                topoNode.setImageIcon(type.getTypeImage());
            } else {
                topoNode.setImageIcon(TopoNode.defaultIcon);
            }

            // 在拓扑图中增加节点
            MainFrame.source.addTopoData(topoNode);
        } catch (Exception ex) {
            // Any failure is printed and the node is not added.
            ex.printStackTrace();
        }
    }

    /**
     * 根据节点名称获取拓扑图上的节点对象
     * 
     * @param nodeName
     * @return
     */
    public TopoNode getTopoNodeByName(String nodeName)
    {
        // Probe object that carries only the name, used as the lookup key.
        NodeDevice node = new NodeDevice();
        node.setNodeName(nodeName);
        return (TopoNode) MainFrame.source.getTopoObject(node);
    }

    /**
     * getNodeByNodeName
     * 
     * @param nodeName
     * @return
     */
    public NodeDevice getNodeByNodeName(String nodeName)
    {
        TopoNode topoNode = getTopoNodeByName(nodeName);
        // Null means no node with that name is on the graph.
        if (topoNode != null)
            return (NodeDevice) topoNode.getUserID();
        return null;
    }

    /**
     * 检查拓扑图中是否存在此IP的设备
     * 
     * @param ip
     * @return
     */
    public boolean checkExistDeviceByIP(String ip)
    {
        // Linear scan: every node's user ID must be a NodeDevice with a non-null IP, and the first
        // exact match returns true.
        Vector<TopoNode> vector = MainFrame.source.getAllTopoNode();
        for (int i = 0; i < vector.size(); i++) {
            NodeDevice nodeDevice = (NodeDevice) vector.get(i).getUserID();
            if (nodeDevice.getIpAddress().equals(ip)) {
                return true;
            }
        }
        return false;
    }
}
