/*
 * Binds the banner view of PlatoonForYouActivity2. The constructor finds R.id.banner in source and
 * stores it in the activity's field, and unbind clears that field and drops the activity
 * reference.
 */
package com.beldano.haituangou.ui.platoon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.beldano.haituangou.R;

public class PlatoonForYouActivity2_ViewBinding implements Unbinder {
  private PlatoonForYouActivity2 target;

  @UiThread
  public PlatoonForYouActivity2_ViewBinding(PlatoonForYouActivity2 target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatoonForYouActivity2 target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
