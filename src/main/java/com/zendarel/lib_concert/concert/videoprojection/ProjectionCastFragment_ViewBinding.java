/*
 * Finds the cast panel's views in the inflated layout, stores them in the fragment's fields and
 * clears them again on unbind. Each lookup is required, so a layout missing one of these ids, or
 * holding another view type under one, fails at bind time with an error that names the field.
 * Unbind works once; a second call throws.
 */
package com.zendarel.lib_concert.concert.videoprojection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.lib_concert.R;

/**
 * Binds the cast panel's views. The fragment sets their click listeners itself.
 */
public class ProjectionCastFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private ProjectionCastFragment target;

  @UiThread
  public ProjectionCastFragment_ViewBinding(ProjectionCastFragment target, View source) {
    this.target = target;

    // The quoted description names the field in the error thrown when the id is missing or the
    // view is of another type.
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.exit_btn, "field 'exitBtn'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.changeQualityBtn = Utils.findRequiredViewAsType(source, R.id.change_quality_btn, "field 'changeQualityBtn'", TextView.class);
    target.chVaBtn = Utils.findRequiredViewAsType(source, R.id.ch_va_btn, "field 'chVaBtn'", TextView.class);
    target.reProjection = Utils.findRequiredViewAsType(source, R.id.re_projection, "field 'reProjection'", TextView.class);
    target.downSelector = Utils.findRequiredViewAsType(source, R.id.down_selector, "field 'downSelector'", RelativeLayout.class);
    target.projEqName = Utils.findRequiredViewAsType(source, R.id.proj_eq_name, "field 'projEqName'", TextView.class);
    target.projectionState = Utils.findRequiredViewAsType(source, R.id.projection_state, "field 'projectionState'", TextView.class);
    target.castingLayout = Utils.findRequiredViewAsType(source, R.id.casting_layout, "field 'castingLayout'", LinearLayout.class);
    target.castAnim = Utils.findRequiredViewAsType(source, R.id.cast_anim, "field 'castAnim'", ImageView.class);
    target.castAnim1 = Utils.findRequiredViewAsType(source, R.id.cast_anim_1, "field 'castAnim1'", ImageView.class);
    target.castAnim2 = Utils.findRequiredViewAsType(source, R.id.cast_anim_2, "field 'castAnim2'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the binding can drop its own reference before it clears the
    // fragment's fields.
    ProjectionCastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old layout's views after unbinding.
    target.exitBtn = null;
    target.backBtn = null;
    target.changeQualityBtn = null;
    target.chVaBtn = null;
    target.reProjection = null;
    target.downSelector = null;
    target.projEqName = null;
    target.projectionState = null;
    target.castingLayout = null;
    target.castAnim = null;
    target.castAnim1 = null;
    target.castAnim2 = null;
    target.rootLayout = null;
  }
}
