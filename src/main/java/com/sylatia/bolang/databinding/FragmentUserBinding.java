/*
 * Holds typed references to the views of the fragment_user layout, ten RelativeLayout fields and
 * four TextView fields. inflate builds the tree and passes its root to bind, which looks up
 * thirteen descendants by id in order and returns a binding only when all of them are found. The
 * relUser field is the root itself, not a looked-up child, so it holds the same object that
 * getRoot returns. The root must be a RelativeLayout.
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

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relAgreement;

  @NonNull
  public final RelativeLayout relFeedback;

  @NonNull
  public final RelativeLayout relFq;

  @NonNull
  public final RelativeLayout relOther;

  @NonNull
  public final RelativeLayout relPermission;

  @NonNull
  public final RelativeLayout relPpy;

  @NonNull
  public final RelativeLayout relPwd;

  @NonNull
  public final RelativeLayout relSignOut;

  /**
   * Same object as rootView; the constructor receives the root twice, once for each of these
   * fields.
   */
  @NonNull
  public final RelativeLayout relUser;

  @NonNull
  public final RelativeLayout relVersion;

  @NonNull
  public final TextView tvO1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvVersion;

  private FragmentUserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relAgreement,
      @NonNull RelativeLayout relFeedback, @NonNull RelativeLayout relFq,
      @NonNull RelativeLayout relOther, @NonNull RelativeLayout relPermission,
      @NonNull RelativeLayout relPpy, @NonNull RelativeLayout relPwd,
      @NonNull RelativeLayout relSignOut, @NonNull RelativeLayout relUser,
      @NonNull RelativeLayout relVersion, @NonNull TextView tvO1, @NonNull TextView tvTitle,
      @NonNull TextView tvV1, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.relAgreement = relAgreement;
    this.relFeedback = relFeedback;
    this.relFq = relFq;
    this.relOther = relOther;
    this.relPermission = relPermission;
    this.relPpy = relPpy;
    this.relPwd = relPwd;
    this.relSignOut = relSignOut;
    this.relUser = relUser;
    this.relVersion = relVersion;
    this.tvO1 = tvO1;
    this.tvTitle = tvTitle;
    this.tvV1 = tvV1;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, when given, only sets the root's layout parameters,
    // and the addView below attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out leaves id on the first id whose lookup returned null. For example, with
    // rel_agreement present and rel_feedback absent, id is R.id.rel_feedback at the throw, and the
    // later ids are never checked.
    missingId: {
      id = R.id.rel_agreement;
      // findChildViewById searches only below rootView and returns null when nothing matches. A
      // view found with the wrong class throws ClassCastException at this assignment instead.
      RelativeLayout relAgreement = ViewBindings.findChildViewById(rootView, id);
      if (relAgreement == null) {
        break missingId;
      }

      id = R.id.rel_feedback;
      RelativeLayout relFeedback = ViewBindings.findChildViewById(rootView, id);
      if (relFeedback == null) {
        break missingId;
      }

      id = R.id.rel_fq;
      RelativeLayout relFq = ViewBindings.findChildViewById(rootView, id);
      if (relFq == null) {
        break missingId;
      }

      id = R.id.rel_other;
      RelativeLayout relOther = ViewBindings.findChildViewById(rootView, id);
      if (relOther == null) {
        break missingId;
      }

      id = R.id.rel_permission;
      RelativeLayout relPermission = ViewBindings.findChildViewById(rootView, id);
      if (relPermission == null) {
        break missingId;
      }

      id = R.id.rel_ppy;
      RelativeLayout relPpy = ViewBindings.findChildViewById(rootView, id);
      if (relPpy == null) {
        break missingId;
      }

      id = R.id.rel_pwd;
      RelativeLayout relPwd = ViewBindings.findChildViewById(rootView, id);
      if (relPwd == null) {
        break missingId;
      }

      id = R.id.rel_sign_out;
      RelativeLayout relSignOut = ViewBindings.findChildViewById(rootView, id);
      if (relSignOut == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById does not examine
      // rootView itself. The cast fails with ClassCastException for a root that is not a
      // RelativeLayout, before the remaining ids are checked.
      RelativeLayout relUser = (RelativeLayout) rootView;

      id = R.id.rel_version;
      RelativeLayout relVersion = ViewBindings.findChildViewById(rootView, id);
      if (relVersion == null) {
        break missingId;
      }

      id = R.id.tv_o1;
      TextView tvO1 = ViewBindings.findChildViewById(rootView, id);
      if (tvO1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_v1;
      TextView tvV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvV1 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentUserBinding((RelativeLayout) rootView, relAgreement, relFeedback, relFq,
          relOther, relPermission, relPpy, relPwd, relSignOut, relUser, relVersion, tvO1, tvTitle,
          tvV1, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message ends with the resource
    // name from getResourceName, such as one ending in id/tv_version.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
