/*
 * Wraps one SNMPAPI from SNMPFactory behind a shared instance and turns NodeDevice records into
 * SNMP requests. The constructor tries to get the API and only logs a failure, so getTableAll
 * fetches it again while the field is still null. getTableAll turns a node into an SNMPTarget
 * through SNMPTargetTool, reads every row of the given table class, then stamps each row with the
 * node name and a key from genKey. Single-OID reads, next-OID reads, agent checks and target
 * building go straight to SNMPTargetTool and never touch the stored API.
 */
package topo.service;

import com.zallelix.common.base.MyException;
import com.zallelix.common.base.MyLog;
import com.zallelix.common.snmp.OMMappingInfo;
import com.zallelix.common.snmp.SNMPAPI;
import com.zallelix.common.snmp.SNMPFactory;
import com.zallelix.common.snmp.SNMPTarget;

import java.util.List;

import topo.data.NodeDevice;
import topo.utils.SNMPTargetTool;

/**
 * 
 * SNMP功能业务类
 * 
 *  SNMPBaseObjectService<br>
 * 
 */

public class SNMPBaseObjectService {

    /**
     * 服务统一对象
     */
    private static SNMPBaseObjectService snmpService = new SNMPBaseObjectService();

    /**
     * snmpAPI
     */
    private SNMPAPI snmpAPI = null;

    /**
     * 初始化SNMP
     */
    private SNMPBaseObjectService() {
        // A failure here is only logged, so the instance still exists with snmpAPI left null.
        try {
            snmpAPI = SNMPFactory.getSNMPAPI();
        } catch (Exception ex) {
            MyLog.err("Init SNMP Moudle Erro：" + ex.getMessage());
            MyLog.debug(ex);
        }
    }

    /**
     * 获取服务对象
     * 
     * @return
     */
    public static SNMPBaseObjectService getInstance() {
        // snmpService is already built when the class loads, so this branch creates one only if
        // the field is null.
        if (snmpService == null)
            snmpService = new SNMPBaseObjectService();
        return snmpService;
    }

    /**
     * 添加
     * 
     * @param mibObj
     * @throws MyException
     */
    public void add(OMMappingInfo mibObj) throws MyException
    {

    }

    /**
     * 获取SNMP表管理数据
     * 
     * @param theClass
     * @param node
     * @return
     */
    public List getTableAll(Class theClass, NodeDevice node) throws MyException
    {
        try {

            // The node is converted before the API is checked, so a bad node fails first; every
            // exception in this block comes out as a MyException.
            SNMPTarget snmpConninfo = SNMPTargetTool.nodeToSNMPConnInfo(node);

            // Second attempt at getting the API when the constructor could not get it.
            if (snmpAPI == null)
                snmpAPI = SNMPFactory.getSNMPAPI();
            // Each element is cast to OMMappingInfo below, so a row of another type raises
            // ClassCastException, which is wrapped into MyException.
            List list = snmpAPI.getAllTableData(theClass, snmpConninfo);

            for (int i = 0; i < list.size(); i++) {
                OMMappingInfo mibObj = (OMMappingInfo) list.get(i);
                // The rows are changed in place and the same list is returned: the node name is
                // set first, then genKey's result is stored as the row's database key.
                mibObj.setNodeName(node.getNodeName());
                mibObj.setDbKey(mibObj.genKey());
            }
            return list;

        } catch (Exception ex) {
            // Any failure, including a null node or a bad cast, reaches the caller as MyException
            // wrapping the cause.
            throw new MyException(ex);
        }
    }

    /**
     * Get SNMP OID VALUE
     * 
     * @param node
     * @return
     */
    public String getSNMPOIDValue(NodeDevice node, String oid) throws MyException
    {
        // Goes through SNMPTargetTool and does not use snmpAPI, so it does not depend on the
        // constructor having succeeded.
        return SNMPTargetTool.getSNMPOIDValue(node, oid);
    }

    /**
     * getSNMPNextOIDValue
     * 
     * @param node
     * @param oid
     * @return
     * @throws MyException
     */
    public String getSNMPNextOIDValue(NodeDevice node, String oid) throws MyException
    {
        // Reads the value after the given OID; like getSNMPOIDValue, it does not use the stored
        // API.
        return SNMPTargetTool.getSNMPNextOIDValue(node, oid);
    }

    /**
     * 强制更新单个OM对象
     * 
     * @param mibObj
     * @return
     * @throws MyException
     */
    public OMMappingInfo refresh(OMMappingInfo mibObj) throws MyException
    {

        return null;
    }

    /**
     * 更新
     * 
     * @param mibObj
     * @throws MyException
     */
    public void update(OMMappingInfo mibObj) throws MyException
    {

    }

    /**
     * 删除
     * 
     * @param mibObj
     * @throws MyException
     */
    public void delete(OMMappingInfo mibObj) throws MyException
    {

    }

    /**
     * 查询远程主机SNMP服务是否正常,并返回不正常要报告的错误信息
     * 
     * @param node 节点信息
     * @return String 错误信息，如果返回null或者空字符窜为正常，反之为有异常信息
     */
    public String checkAgentErroMsg(NodeDevice node)
    {
        return SNMPTargetTool.checkAgentErroMsg(node);
    }

    /**
     * nodeToSNMPConnInfo
     * 
     * @param node
     * @return
     */
    public static SNMPTarget nodeToSNMPConnInfo(NodeDevice node)
    {
        // Static, so callers can build a target without getting the shared instance.
        return SNMPTargetTool.nodeToSNMPConnInfo(node);
    }

    public static void main(String[] args)
    {
        try {
            SNMPTarget node = new SNMPTarget();
            node.nodeIP = "192.168.0.120";
            node.readCommunity = "<read-community>";
            node.port = 11210;
            node.proxySNMPGateIP = "192.168.6.1:11210";
            // Sets up the factory in local mode with an empty address string and port zero; the
            // target built above is not passed to it.
            SNMPFactory.init(SNMPFactory.Mode_Local, "", 0);
        } catch (Exception ex) {
            // Failures are only printed to standard error.
            ex.printStackTrace();
        }
    }

}
