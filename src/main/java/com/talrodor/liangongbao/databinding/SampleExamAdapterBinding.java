/*
 * Gives typed access to the sample_exam_adapter layout: nine TextViews plus one plain View, held
 * under a RelativeLayout root. Both inflate overloads create the view tree and then call bind.
 * Callers can also pass an already inflated view straight to bind. bind looks up every child once
 * and fails on the first one it cannot find. After that the object only holds final references and
 * does no further lookups.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class SampleExamAdapterBinding implements ViewBinding {
  /**
   * The top of the inflated tree. getRoot returns it as a RelativeLayout, and bind casts the
   * incoming view to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TvStuats;

  @NonNull
  public final TextView tvAns;

  @NonNull
  public final TextView tvCertifacation;

  @NonNull
  public final TextView tvExamDuration;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvSocre;

  @NonNull
  public final TextView tvSocreStatus;

  @NonNull
  public final View view;

  /**
   * Private, so the only instances are the ones bind creates after it has checked each argument
   * against null.
   */
  private SampleExamAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvStuats,
      @NonNull TextView tvAns, @NonNull TextView tvCertifacation, @NonNull TextView tvExamDuration,
      @NonNull TextView tvExamTime, @NonNull TextView tvName, @NonNull TextView tvPractice,
      @NonNull TextView tvSocre, @NonNull TextView tvSocreStatus, @NonNull View view) {
    this.rootView = rootView;
    this.TvStuats = TvStuats;
    this.tvAns = tvAns;
    this.tvCertifacation = tvCertifacation;
    this.tvExamDuration = tvExamDuration;
    this.tvExamTime = tvExamTime;
    this.tvName = tvName;
    this.tvPractice = tvPractice;
    this.tvSocre = tvSocre;
    this.tvSocreStatus = tvSocreStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleExamAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false. The root is then inflated with no container,
    // so any layout params declared on its root element are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleExamAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root receives layout params suited to that container.
    // Attaching is done separately below, so attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.sample_exam_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleExamAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching. When a break leaves this labeled block, id
    // therefore names the first missing child. Lookups run top to bottom and stop at the first
    // miss.
    missingId: {
      id = R.id.Tv_Stuats;
      // findViewById tests rootView itself and then its whole subtree, so a match can sit at any
      // depth.
      TextView TvStuats = rootView.findViewById(id);
      if (TvStuats == null) {
        break missingId;
      }

      id = R.id.tv_Ans;
      TextView tvAns = rootView.findViewById(id);
      if (tvAns == null) {
        break missingId;
      }

      id = R.id.tv_certifacation;
      TextView tvCertifacation = rootView.findViewById(id);
      if (tvCertifacation == null) {
        break missingId;
      }

      id = R.id.tv_exam_duration;
      TextView tvExamDuration = rootView.findViewById(id);
      if (tvExamDuration == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = rootView.findViewById(id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      TextView tvPractice = rootView.findViewById(id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_socre;
      TextView tvSocre = rootView.findViewById(id);
      if (tvSocre == null) {
        break missingId;
      }

      id = R.id.tv_socre_status;
      TextView tvSocreStatus = rootView.findViewById(id);
      if (tvSocreStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the passed view is not a RelativeLayout, even when
      // every child was found.
      return new SampleExamAdapterBinding((RelativeLayout) rootView, TvStuats, tvAns,
          tvCertifacation, tvExamDuration, tvExamTime, tvName, tvPractice, tvSocre, tvSocreStatus,
          view);
    }
    // Example: if tv_exam_time is absent, the first four lookups succeed and id still holds
    // R.id.tv_exam_time. The message then ends with the resource name, which has the form
    // package:id/tv_exam_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
