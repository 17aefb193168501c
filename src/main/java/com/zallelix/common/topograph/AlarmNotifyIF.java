/*
 * Callback that TopoDataSource fires on the Swing event thread after each commitChange.
 */
package com.zallelix.common.topograph;

/**
 * 拓扑告警状态变更通知监听接口
 */
public interface AlarmNotifyIF {
    public abstract void alarmChanged();
}
