/*
 * Holds typed views for an inflated adapter_item_scenes_type_0_1 layout: a RelativeLayout root and
 * the scenesTypeName TextView inside it. Both inflate overloads end in bind, which requires that
 * text view and otherwise throws with its resource name.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class AdapterItemScenesType01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView scenesTypeName;

  private AdapterItemScenesType01Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView scenesTypeName) {
    this.rootView = rootView;
    this.scenesTypeName = scenesTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScenesType01Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScenesType01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards lets parent provide layout params either way;
    // attachToParent true calls addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_item_scenes_type_0_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScenesType01Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scenes_type_name;
      TextView scenesTypeName = ViewBindings.findChildViewById(rootView, id);
      if (scenesTypeName == null) {
        break missingId;
      }

      return new AdapterItemScenesType01Binding((RelativeLayout) rootView, scenesTypeName);
    }
    // Reached only when scenes_type_name is missing; getResourceName turns its int id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
