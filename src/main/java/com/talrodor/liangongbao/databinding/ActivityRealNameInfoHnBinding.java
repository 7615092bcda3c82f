/*
 * Holds typed references to the views of the activity_real_name_info_hn layout, so callers reach
 * them as fields instead of looking each up by id. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up every child view in a fixed order and hands them all to
 * the private constructor, or throws on the first one that is absent. The titlebar entry is a
 * nested BaseToolbarWhiteBackHeiseaBinding built from the included title bar view, not a plain
 * View. All fields are final, so a binding stays tied to the one layout instance it was built
 * from.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityRealNameInfoHnBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final TextView etEducation;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final TextView etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etXueli;

  @NonNull
  public final ImageView imMianguan;

  @NonNull
  public final TextView jingao;

  @NonNull
  public final TextView lineAddress;

  @NonNull
  public final TextView lineDetalAddress;

  @NonNull
  public final TextView lineStudent;

  @NonNull
  public final TextView lineXueli;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDetailAddress;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llJigou;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llStudentType;

  @NonNull
  public final LinearLayout llXueli;

  /**
   * A binding object rather than a View; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final BaseToolbarWhiteBackHeiseaBinding titlebar;

  @NonNull
  public final TextView tvPhotoDetail;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final EditText unitName;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * ever null here.
   */
  private ActivityRealNameInfoHnBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etDetailedAddress, @NonNull TextView etEducation,
      @NonNull EditText etIdcard, @NonNull TextView etIdentity, @NonNull EditText etName,
      @NonNull TextView etXueli, @NonNull ImageView imMianguan, @NonNull TextView jingao,
      @NonNull TextView lineAddress, @NonNull TextView lineDetalAddress,
      @NonNull TextView lineStudent, @NonNull TextView lineXueli, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llDetailAddress, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llJigou, @NonNull LinearLayout llName, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llStudentType, @NonNull LinearLayout llXueli,
      @NonNull BaseToolbarWhiteBackHeiseaBinding titlebar, @NonNull TextView tvPhotoDetail,
      @NonNull TextView tvRealName, @NonNull EditText unitName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etDetailedAddress = etDetailedAddress;
    this.etEducation = etEducation;
    this.etIdcard = etIdcard;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.etXueli = etXueli;
    this.imMianguan = imMianguan;
    this.jingao = jingao;
    this.lineAddress = lineAddress;
    this.lineDetalAddress = lineDetalAddress;
    this.lineStudent = lineStudent;
    this.lineXueli = lineXueli;
    this.llAddress = llAddress;
    this.llDetailAddress = llDetailAddress;
    this.llInfo = llInfo;
    this.llJigou = llJigou;
    this.llName = llName;
    this.llNo = llNo;
    this.llStudentType = llStudentType;
    this.llXueli = llXueli;
    this.titlebar = titlebar;
    this.tvPhotoDetail = tvPhotoDetail;
    this.tvRealName = tvRealName;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind; every other field is this view or one of its
    // descendants, so this is the view to attach or show.
    return rootView;
  }

  @NonNull
  public static ActivityRealNameInfoHnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameInfoHnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent, not the new root,
    // when it attaches; passing the parent still lets the root's layout params be built for that
    // container.
    View root = inflater.inflate(R.layout.activity_real_name_info_hn, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new root rather than the parent keeps the final cast to LinearLayout valid.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all these ids, not only one produced by inflate, as long
   * as the view itself is a LinearLayout.
   */
  @NonNull
  public static ActivityRealNameInfoHnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is written before each lookup and nothing changes it after a null result, so when the
    // block is left by break it still names the first absent view. For example, if et_name is
    // missing, the lookups from btn_next to et_identity succeed, id holds R.id.et_name, and the
    // views after it are never looked up.
    missingId: {
      id = R.id.btn_next;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; assigning to Button adds a cast, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_DetailedAddress;
      EditText etDetailedAddress = rootView.findViewById(id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.et_education;
      TextView etEducation = rootView.findViewById(id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_identity;
      TextView etIdentity = rootView.findViewById(id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_xueli;
      TextView etXueli = rootView.findViewById(id);
      if (etXueli == null) {
        break missingId;
      }

      id = R.id.im_mianguan;
      ImageView imMianguan = rootView.findViewById(id);
      if (imMianguan == null) {
        break missingId;
      }

      id = R.id.jingao;
      TextView jingao = rootView.findViewById(id);
      if (jingao == null) {
        break missingId;
      }

      id = R.id.line_address;
      TextView lineAddress = rootView.findViewById(id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.line_detal_address;
      TextView lineDetalAddress = rootView.findViewById(id);
      if (lineDetalAddress == null) {
        break missingId;
      }

      id = R.id.line_student;
      TextView lineStudent = rootView.findViewById(id);
      if (lineStudent == null) {
        break missingId;
      }

      id = R.id.line_xueli;
      TextView lineXueli = rootView.findViewById(id);
      if (lineXueli == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_detail_address;
      LinearLayout llDetailAddress = rootView.findViewById(id);
      if (llDetailAddress == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_jigou;
      LinearLayout llJigou = rootView.findViewById(id);
      if (llJigou == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_student_type;
      LinearLayout llStudentType = rootView.findViewById(id);
      if (llStudentType == null) {
        break missingId;
      }

      id = R.id.ll_xueli;
      LinearLayout llXueli = rootView.findViewById(id);
      if (llXueli == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Fetched as a plain View because only the included layout's own binding knows its inner
      // views.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, and is what the
      // constructor receives in place of the raw title bar view.
      BaseToolbarWhiteBackHeiseaBinding binding_titlebar = BaseToolbarWhiteBackHeiseaBinding.bind(titlebar);

      id = R.id.tv_photo_detail;
      TextView tvPhotoDetail = rootView.findViewById(id);
      if (tvPhotoDetail == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.unitName;
      EditText unitName = rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityRealNameInfoHnBinding((LinearLayout) rootView, btnNext, etDetailedAddress,
          etEducation, etIdcard, etIdentity, etName, etXueli, imMianguan, jingao, lineAddress,
          lineDetalAddress, lineStudent, lineXueli, llAddress, llDetailAddress, llInfo, llJigou,
          llName, llNo, llStudentType, llXueli, binding_titlebar, tvPhotoDetail, tvRealName,
          unitName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/et_name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception carrying the resource name
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
