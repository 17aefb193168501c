/*
 * Stand-in for L2FProd's DefaultTipModel (in no registry): the tips in their order.
 */
package com.l2fprod.common.swing.tips;

import com.l2fprod.common.swing.TipModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DefaultTipModel implements TipModel {
  private final List<Tip> tips = new ArrayList<Tip>();

  public DefaultTipModel(Collection tips) {
    this.tips.addAll(tips);
  }

  public int getTipCount() {
    return tips.size();
  }

  public Tip getTipAt(int index) {
    return tips.get(index);
  }
}
