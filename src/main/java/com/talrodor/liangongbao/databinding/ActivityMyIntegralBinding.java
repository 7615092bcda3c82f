/*
 * Gives typed access to the activity_my_integral layout under a LinearLayout root. It binds five
 * TextViews (integral and its get, jidu, month and year variants), a RecyclerView and an included
 * title bar wrapped in BaseActionbarTransBinding. inflate feeds the root to bind, which resolves
 * each id in order, builds the nested title binding, and only then calls the private constructor.
 * The first missing id is thrown as a NullPointerException with its resource name.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView integralGet;

  @NonNull
  public final TextView integralJiduGet;

  @NonNull
  public final TextView integralMonthGet;

  @NonNull
  public final TextView integralYearGet;

  @NonNull
  public final RecyclerView rv;

  /**
   * Nested binding for the included view with id title, not the View itself.
   */
  @NonNull
  public final BaseActionbarTransBinding title;

  private ActivityMyIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView integral,
      @NonNull TextView integralGet, @NonNull TextView integralJiduGet,
      @NonNull TextView integralMonthGet, @NonNull TextView integralYearGet,
      @NonNull RecyclerView rv, @NonNull BaseActionbarTransBinding title) {
    this.rootView = rootView;
    this.integral = integral;
    this.integralGet = integralGet;
    this.integralJiduGet = integralJiduGet;
    this.integralMonthGet = integralMonthGet;
    this.integralYearGet = integralYearGet;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it. attachToRoot
   * is always false, so bind receives the layout root, not parent.
   */
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is integral, integral_get, integral_jidu_get, integral_month_get,
   * integral_year_get, rv, title. For example, with integral_month_get missing, the first three
   * are found, id stays R.id.integral_month_get, and the break skips the rest, so rv and title are
   * never looked up. rootView must be a LinearLayout.
   */
  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.integral;
      TextView integral = rootView.findViewById(id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integral_get;
      TextView integralGet = rootView.findViewById(id);
      if (integralGet == null) {
        break missingId;
      }

      id = R.id.integral_jidu_get;
      TextView integralJiduGet = rootView.findViewById(id);
      if (integralJiduGet == null) {
        break missingId;
      }

      id = R.id.integral_month_get;
      TextView integralMonthGet = rootView.findViewById(id);
      if (integralMonthGet == null) {
        break missingId;
      }

      id = R.id.integral_year_get;
      TextView integralYearGet = rootView.findViewById(id);
      if (integralYearGet == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      // title is null-checked as a plain View before BaseActionbarTransBinding.bind wraps it, so
      // an absent include is reported as title by this method.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      BaseActionbarTransBinding binding_title = BaseActionbarTransBinding.bind(title);

      return new ActivityMyIntegralBinding((LinearLayout) rootView, integral, integralGet,
          integralJiduGet, integralMonthGet, integralYearGet, rv, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
