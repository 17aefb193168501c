/*
 * Holds global static settings for the topology display, most of them mutable, and the alarm
 * severity scale from 0 to 7, plus -1 for a cleared alarm. It maps a severity to a localized name
 * and to a display color. TopoObject.checkColor relies on getAlarmSeverityColor, so reassigning a
 * color field changes what every later recomputation paints.
 */
package com.zallelix.common.topograph;

import java.awt.Color;
import java.awt.Font;

/**
 * 拓扑显示区的配置统一类：<br>
 */
public class TopoSysConfig {

    public static String getITopoviewVersion(){
        return "2012.05.21";
    }
    // 是否在加载Datasource时，进行数据的校验.
    public static boolean isDataSourceCheckMod = true;
    // 是否在拓扑页面上显示新适配器关联的其它关系
    public static boolean showOtherLinks = false;
    
    /**
     * Public non-final statics like this one can be changed by any code at run time, and the
     * change applies to every read made afterwards.
     */
    public static boolean enableNodeAlarmColorFlashing = true;
    
    public static boolean enableLinkAlarmColorFlashing = true;
    
    public static boolean isTopoTreeFixColor = false;
    // 拓扑图放大的倍数,缺省为双倍放大或缩小:
    public static double topoZoomStep = 2;

    public static Font defultNodeFont = new Font("Dialog", Font.PLAIN, 11);

    // 系统告警级别
    public final static int AlarmSeverity_Null_Status = 0;
    
    // 告警状态恢复
    public final static int AlarmSeverity_Clear = -1;
    // 系统设备恢复正常
    public final static int AlarmSeverity_Good_Clear = 1;
    // 系统中正常的事件信息
    public final static int AlarmSeverity_Normal_Msg = 2;
    // 系统中操作但该状态不明确，如网关重启动但还没确定是否重启动成功
    public final static int AlarmSeverity_Indeterminate = 3;
    // 可能出现故障,需要进行告警
    public final static int AlarmSeverity_Warning = 4;
    // 系统中出现次要的告警
    public final static int AlarmSeverity_Minor = 5;
    // 系统中出现重要的告警
    public final static int AlarmSeverity_Major = 6;
    // 系统中出现严重的告警
    public final static int AlarmSeverity_Critical = 7;

    // 拓扑图上的对象显示图片路径
    public final static String DefaultTopoImagePath = "topoimage/";

    // 默认的资源图片文件
    public static final String defaultResourcefile = TopoSysConfig.DefaultTopoImagePath + "defaultrs.png";

 
    // 告警状态颜色配置.
    public static Color AlarmSeverity_Null_Status_Color =null;
    // 确定告警状态，设备接通等颜色
    public static Color AlarmSeverity_Good_Clear_Color = Color.GREEN;
    // 告警恢复或不明确
    public static Color AlarmSeverity_Clear_Stats_Color = Color.GREEN;
    // 系统中正常的事件信息颜色
    public static Color AlarmSeverity_Normal_Msg_Color = Color.lightGray;
    // 系统中操作但该状态不明确
    public static Color AlarmSeverity_Indeterminate_Color = new Color(205, 155, 255);
    // 系统中出现需要注意的颜色
    public static Color AlarmSeverity_Warning_Color = Color.CYAN;
    // 系统中出现次要的告警颜色
    public static Color AlarmSeverity_Minor_Color = Color.YELLOW;
    // 系统中出现重要的告警颜色
    public static Color AlarmSeverity_Major_Color = new Color(255, 150, 0);
    // 系统中出现严重的告警颜色
    public static Color AlarmSeverity_Critical_Color = Color.RED;
   
    

    /**
     * Names are looked up in Messages by key. Any severity outside -1 to 7 gets the text for key
     * TopoSysConfig.12.
     */
    public static String getAlarmName(int severity) {
        String name = "";
        switch (severity) {
        // -1 (Clear) has its own name even though TopoObject.addAlarm never stores it.
        case AlarmSeverity_Clear:
            name = Messages.getString("TopoSysConfig.4"); //$NON-NLS-1$
            break;

        case AlarmSeverity_Null_Status:
            name = Messages.getString("TopoSysConfig.3"); //$NON-NLS-1$
            break;
        case AlarmSeverity_Good_Clear:
            name = Messages.getString("TopoSysConfig.5"); //$NON-NLS-1$
            break;
        case AlarmSeverity_Normal_Msg:
            name = Messages.getString("TopoSysConfig.6"); //$NON-NLS-1$
            break;
        case AlarmSeverity_Indeterminate:
            name = Messages.getString("TopoSysConfig.7"); //$NON-NLS-1$
            break;
        case AlarmSeverity_Warning:
            name = Messages.getString("TopoSysConfig.8"); //$NON-NLS-1$
            break;
        case AlarmSeverity_Minor:
            name = Messages.getString("TopoSysConfig.9"); //$NON-NLS-1$
            break;
        case AlarmSeverity_Major:
            name = Messages.getString("TopoSysConfig.10"); //$NON-NLS-1$
            break;
        case AlarmSeverity_Critical:
            name = Messages.getString("TopoSysConfig.11"); //$NON-NLS-1$
            break;
        default:
            name = Messages.getString("TopoSysConfig.12"); //$NON-NLS-1$
            break;
        }
        return name;
    }


    /**
     * 根据系统告警级别确定告警显示颜色
     * 
     * @param severity
     * @return
     */
    public static Color getAlarmSeverityColor(int severity) {
        Color color = null;
        switch (severity) {
        // Example: 7 gives red and 6 gives the orange (255, 150, 0), unless those fields were
        // reassigned.
        case AlarmSeverity_Critical:
            color = AlarmSeverity_Critical_Color;
            break;
        case AlarmSeverity_Good_Clear:
            color = AlarmSeverity_Good_Clear_Color;
            break;
        case AlarmSeverity_Indeterminate:
            color = AlarmSeverity_Indeterminate_Color;
            break;
        case AlarmSeverity_Major:
            color = AlarmSeverity_Major_Color;
            break;
        case AlarmSeverity_Minor:
            color = AlarmSeverity_Minor_Color;
            break;
        case AlarmSeverity_Normal_Msg:
            color = AlarmSeverity_Normal_Msg_Color;
            break;
        // -1 maps to the clear color, but the highest severity TopoObject computes from stored
        // alarms is never below 0, so checkColor never reaches this case.
        case AlarmSeverity_Clear:
            color = AlarmSeverity_Clear_Stats_Color;
            break;
        case AlarmSeverity_Warning:
            color = AlarmSeverity_Warning_Color;
            break;
        // Status 0 and every unmatched severity return AlarmSeverity_Null_Status_Color. That field
        // starts as null, so an object with no alarms gets a null color rather than white.
        case AlarmSeverity_Null_Status:
            color = AlarmSeverity_Null_Status_Color;
            break;
        default:
            color = AlarmSeverity_Null_Status_Color;
        }
        return color;

    }

}
