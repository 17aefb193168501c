/*
 * Checks TipLoader.load on Properties keyed tip.<n>.name and tip.<n>.description. Numbering starts
 * at 1 and stops at the first missing number, a name is optional, and a description is required.
 */
package com.l2fprod.common.swing.tips;

import static org.junit.Assert.*;

import com.l2fprod.common.swing.TipModel;

import java.util.Properties;

import org.junit.Test;

public class TipLoaderTest {

    @Test
    public void loadsTheTipsInOrderUpToTheFirstGap() {
        Properties props = new Properties();
        props.setProperty("tip.1.name", "缩放");
        props.setProperty("tip.1.description", "用鼠标滚轮放大缩小");
        props.setProperty("tip.2.description", "双击网络进入下一级");
        // tip.3 is missing, so tip.4 is never read and the model holds two tips.
        props.setProperty("tip.4.name", "不读");
        props.setProperty("tip.4.description", "第3条之后停止");
        TipModel model = TipLoader.load(props);
        assertEquals(2, model.getTipCount());
        assertEquals("缩放", model.getTipAt(0).getTipName());
        assertEquals("双击网络进入下一级", model.getTipAt(1).getTip());
    }

    @Test
    public void rejectsANameWithoutDescription() {
        Properties props = new Properties();
        // A name with no description must be rejected with this exact message.
        props.setProperty("tip.1.name", "空");
        try {
            TipLoader.load(props);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("No description for name 空", e.getMessage());
        }
    }
}
