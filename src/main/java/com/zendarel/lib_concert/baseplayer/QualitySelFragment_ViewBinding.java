/*
 * Sets the fragment's mListView from quality_list, throwing if the layout lacks it; unbind clears
 * the field and throws when called twice.
 */
package com.zendarel.lib_concert.baseplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.lib_concert.R;

/**
 * Binds the rate list of the quality fragment.
 */
public class QualitySelFragment_ViewBinding implements Unbinder {
  private QualitySelFragment target;

  /**
   * Only a two-argument constructor exists, so the caller supplies the root view to search.
   */
  @UiThread
  public QualitySelFragment_ViewBinding(QualitySelFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.quality_list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualitySelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
