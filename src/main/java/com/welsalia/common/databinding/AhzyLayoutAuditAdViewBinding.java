package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

/**
 * Binding for the ahzy_layout_audit_ad_view layout: the ad view shown in review mode, with its skip
 * countdown (AdSkipCountdown).
 */
public abstract class AhzyLayoutAuditAdViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView adSkip;

  public AhzyLayoutAuditAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adSkip = adSkip;
  }

  @NonNull
  public static AhzyLayoutAuditAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Bound directly, without the app-wide mapper (as the home's binding).
    View view = inflater.inflate(R.layout.ahzy_layout_audit_ad_view, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new AhzyLayoutAuditAdViewBindingImpl(null, view);
  }

  @NonNull
  public static AhzyLayoutAuditAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AhzyLayoutAuditAdViewBinding bind(@NonNull View view) {
    // The view must be the root of a ahzy_layout_audit_ad_view layout for this cast to hold.
    return (AhzyLayoutAuditAdViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_layout_audit_ad_view);
  }
}
