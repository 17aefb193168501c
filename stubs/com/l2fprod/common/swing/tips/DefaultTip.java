/*
 * Stand-in for L2FProd's DefaultTip (in no registry): a tip's name and text.
 */
package com.l2fprod.common.swing.tips;

import com.l2fprod.common.swing.TipModel;

public class DefaultTip implements TipModel.Tip {
  private final String name;
  private final Object tip;

  public DefaultTip(String name, Object tip) {
    this.name = name;
    this.tip = tip;
  }

  public String getTipName() {
    return name;
  }

  public Object getTip() {
    return tip;
  }
}
