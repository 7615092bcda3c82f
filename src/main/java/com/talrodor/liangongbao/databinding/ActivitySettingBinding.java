/*
 * Collects the 34 views of the activity_setting layout into one object of typed final fields, with
 * the LinearLayout root kept apart. The inflate overloads build the view tree and then call bind,
 * which is also the entry point for a tree that is already inflated. bind looks the views up in a
 * fixed order, each lookup nested inside the success of the one before, and builds the holder only
 * when all are found. The first lookup that returns null leaves the block by a labeled break and
 * becomes a NullPointerException naming the missing id's resource, so no half-filled holder
 * exists.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.mine.setting.view.SwitchButton;

/**
 * Instances come only from bind, through the private constructor, and the fields never change
 * afterwards; binding the same tree again gives a new holder over the same view objects.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root of the inflated tree, cast to LinearLayout by bind and returned by getRoot; it is never
     * looked up by id.
     */
    private final LinearLayout rootView;

    /**
     * First view looked up, by R.id.about_us, so when it is missing the error names it no matter
     * what else is missing.
     */
    public final RelativeLayout aboutUs;

    /**
     * Found by R.id.acount_security, second in the lookup order; the field and the id share this
     * spelling, and renaming the id in the layout means changing the lookup in bind as well.
     */
    public final RelativeLayout acountSecurity;

    /**
     * RelativeLayout found by R.id.all_text_size; a view of another class under that id throws
     * ClassCastException in bind instead of being skipped.
     */
    public final RelativeLayout allTextSize;

    /**
     * Field named bind, found by R.id.bind; Java keeps fields and methods apart, so it does not
     * clash with the static bind method below.
     */
    public final RelativeLayout bind;

    /**
     * TextView found by R.id.bind_tv, fifth lookup; any TextView subclass placed under that id
     * also passes the cast.
     */
    public final TextView bindTv;

    /**
     * Typed TextView rather than Button, so whatever widget carries R.id.btn_cancel_account only
     * has to extend TextView.
     */
    public final TextView btnCancelAccount;

    /**
     * Like btnCancelAccount, a TextView reference, here found by R.id.btn_logout, seventh in the
     * lookup order.
     */
    public final TextView btnLogout;

    /**
     * RelativeLayout found by R.id.cache, looked up just before cacheSize.
     */
    public final RelativeLayout cache;

    /**
     * TextView found by R.id.cache_size; if only this one is missing, the exception names the
     * cache_size resource.
     */
    public final TextView cacheSize;

    /**
     * TextView found by R.id.cur_version, a separate view from versionCode, which is found by
     * R.id.version_code and checked last.
     */
    public final TextView curVersion;

    /**
     * Typed as the project's SwitchButton; bind's assignment casts the found view to it, so the
     * layout must hold that class or a subclass under R.id.enroll_notice_switch.
     */
    public final SwitchButton enrollNoticeSwitch;

    //个人
    public final RelativeLayout geren;

    /**
     * The only ImageView in this holder, found by R.id.iv_real_name.
     */
    public final ImageView ivRealName;

    /**
     * RelativeLayout found by R.id.lesson_notice, looked up immediately before lessonNoticeSwitch.
     */
    public final RelativeLayout lessonNotice;

    /**
     * SwitchButton found by R.id.lesson_notice_switch; the same cast rule as for
     * enrollNoticeSwitch applies.
     */
    public final SwitchButton lessonNoticeSwitch;

    /**
     * RelativeLayout found by R.id.mark_star, sixteenth of the 34 lookups.
     */
    public final RelativeLayout markStar;

    /**
     * Found by R.id.modify_phone; like every field here it is final, so a different view needs a
     * new bind rather than reassignment.
     */
    public final RelativeLayout modifyPhone;

    /**
     * RelativeLayout found by R.id.modify_psw, eighteenth of the 34 lookups.
     */
    public final RelativeLayout modifyPsw;

    /**
     * Declared TextView, so the view under R.id.real_name_jiantou must extend TextView whatever it
     * displays.
     */
    public final TextView realNameJiantou;

    /**
     * RelativeLayout found by R.id.rl_real_name, twentieth lookup; it shares the real_name part of
     * its id with ivRealName and tvRealName, but each is looked up on its own.
     */
    public final RelativeLayout rlRealName;

    //第三方账号
    public final RelativeLayout sanfang;

    /**
     * RelativeLayout found by R.id.study_notice, looked up just before studyNoticeSwitch.
     */
    public final RelativeLayout studyNotice;

    /**
     * SwitchButton found by R.id.study_notice_switch, cast the same way as the other switch
     * fields.
     */
    public final SwitchButton studyNoticeSwitch;

    /**
     * RelativeLayout found by R.id.study_on_wifi, twenty-fourth lookup.
     */
    public final RelativeLayout studyOnWifi;

    /**
     * SwitchButton found by R.id.study_on_wifi_notice_switch, right after studyOnWifi.
     */
    public final SwitchButton studyOnWifiNoticeSwitch;

    /**
     * RelativeLayout found by R.id.test_notice, just before testNoticeSwitch.
     */
    public final RelativeLayout testNotice;

    /**
     * Last of the five SwitchButton fields; all five go through the same cast when bind assigns
     * them.
     */
    public final SwitchButton testNoticeSwitch;

    /**
     * TextView found by R.id.tv1.
     */
    public final TextView tv1;

    /**
     * TextView found by R.id.tv_count_security, an id separate from acount_security.
     */
    public final TextView tvCountSecurity;

    /**
     * TextView found by R.id.tv_real_name, thirtieth lookup.
     */
    public final TextView tvRealName;

    /**
     * TextView found by R.id.tv_text_size, looked up after the allTextSize layout, which is third
     * in the order.
     */
    public final TextView tvTextSize;

    /**
     * TextView found by R.id.tvphone.
     */
    public final TextView tvphone;

    /**
     * RelativeLayout found by R.id.version, the lookup before last.
     */
    public final RelativeLayout version;

    /**
     * Last lookup, by R.id.version_code; the holder is built only after this one succeeds.
     */
    public final TextView versionCode;

    /**
     * Takes the root and the 34 views in the same order as the fields and the lookups in bind; it
     * checks nothing and relies on bind to pass only non-null views.
     */
    private ActivitySettingBinding(
            LinearLayout rootView,
            RelativeLayout aboutUs,
            RelativeLayout acountSecurity,
            RelativeLayout allTextSize,
            RelativeLayout bind,
            TextView bindTv,
            TextView btnCancelAccount,
            TextView btnLogout,
            RelativeLayout cache,
            TextView cacheSize,
            TextView curVersion,
            SwitchButton enrollNoticeSwitch,
            RelativeLayout geren,
            ImageView ivRealName,
            RelativeLayout lessonNotice,
            SwitchButton lessonNoticeSwitch,
            RelativeLayout markStar,
            RelativeLayout modifyPhone,
            RelativeLayout modifyPsw,
            TextView realNameJiantou,
            RelativeLayout rlRealName,
            RelativeLayout sanfang,
            RelativeLayout studyNotice,
            SwitchButton studyNoticeSwitch,
            RelativeLayout studyOnWifi,
            SwitchButton studyOnWifiNoticeSwitch,
            RelativeLayout testNotice,
            SwitchButton testNoticeSwitch,
            TextView tv1,
            TextView tvCountSecurity,
            TextView tvRealName,
            TextView tvTextSize,
            TextView tvphone,
            RelativeLayout version,
            TextView versionCode) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.acountSecurity = acountSecurity;
        this.allTextSize = allTextSize;
        this.bind = bind;
        this.bindTv = bindTv;
        this.btnCancelAccount = btnCancelAccount;
        this.btnLogout = btnLogout;
        this.cache = cache;
        this.cacheSize = cacheSize;
        this.curVersion = curVersion;
        this.enrollNoticeSwitch = enrollNoticeSwitch;
        this.geren = geren;
        this.ivRealName = ivRealName;
        this.lessonNotice = lessonNotice;
        this.lessonNoticeSwitch = lessonNoticeSwitch;
        this.markStar = markStar;
        this.modifyPhone = modifyPhone;
        this.modifyPsw = modifyPsw;
        this.realNameJiantou = realNameJiantou;
        this.rlRealName = rlRealName;
        this.sanfang = sanfang;
        this.studyNotice = studyNotice;
        this.studyNoticeSwitch = studyNoticeSwitch;
        this.studyOnWifi = studyOnWifi;
        this.studyOnWifiNoticeSwitch = studyOnWifiNoticeSwitch;
        this.testNotice = testNotice;
        this.testNoticeSwitch = testNoticeSwitch;
        this.tv1 = tv1;
        this.tvCountSecurity = tvCountSecurity;
        this.tvRealName = tvRealName;
        this.tvTextSize = tvTextSize;
        this.tvphone = tvphone;
        this.version = version;
        this.versionCode = versionCode;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(
            LayoutInflater inflater) {
        // With no parent the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(
            LayoutInflater inflater,

            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent, while the attach step stays under this method's control.
        View view = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child; a null parent with attachToParent true
            // throws NullPointerException here.
            parent.addView(view);
        }
        // Both overloads end here, so an inflated tree goes through the same lookups as one passed
        // to bind directly.
        return bind(view);
    }

    /**
     * Takes any view whose subtree holds all 34 ids; findViewById searches the view and its
     * descendants, so the ids may sit at any depth.
     */
    public static ActivitySettingBinding bind(
            View rootView
    ) {
        // Declared before the labeled block so it keeps the last assigned id after a break.
        int id;
        missingId:
        {
            // Every step sets id before calling findViewById, which is what lets the code after
            // the block report which view was missing.
            id = R.id.about_us;
            RelativeLayout aboutUs = rootView.findViewById(id);
            if (aboutUs != null) {
                id = R.id.acount_security;
                RelativeLayout acountSecurity = rootView.findViewById(id);
                if (acountSecurity != null) {
                    id = R.id.all_text_size;
                    RelativeLayout allTextSize = rootView.findViewById(id);
                    if (allTextSize != null) {
                        id = R.id.bind;
                        RelativeLayout bind = rootView.findViewById(id);
                        if (bind != null) {
                            id = R.id.bind_tv;
                            TextView bindTv = rootView.findViewById(id);
                            if (bindTv != null) {
                                id = R.id.btn_cancel_account;
                                TextView btnCancelAccount = rootView.findViewById(id);
                                if (btnCancelAccount != null) {
                                    id = R.id.btn_logout;
                                    TextView btnLogout = rootView.findViewById(id);
                                    if (btnLogout != null) {
                                        id = R.id.cache;
                                        RelativeLayout cache = rootView.findViewById(id);
                                        if (cache != null) {
                                            id = R.id.cache_size;
                                            TextView cacheSize = rootView.findViewById(id);
                                            if (cacheSize != null) {
                                                id = R.id.cur_version;
                                                TextView curVersion = rootView.findViewById(id);
                                                if (curVersion != null) {
                                                    id = R.id.enroll_notice_switch;
                                                    // findViewById is generic, so this assignment casts
                                                    // to SwitchButton, and a view of another class
                                                    // throws ClassCastException.
                                                    SwitchButton enrollNoticeSwitch = rootView.findViewById(id);
                                                    if (enrollNoticeSwitch != null) {
                                                        id = R.id.geren;
                                                        RelativeLayout geren = rootView.findViewById(id);
                                                        if (geren != null) {
                                                            id = R.id.iv_real_name;
                                                            ImageView ivRealName = rootView.findViewById(id);
                                                            if (ivRealName != null) {
                                                                id = R.id.lesson_notice;
                                                                RelativeLayout lessonNotice = rootView.findViewById(id);
                                                                if (lessonNotice != null) {
                                                                    id = R.id.lesson_notice_switch;
                                                                    SwitchButton lessonNoticeSwitch = rootView.findViewById(id);
                                                                    if (lessonNoticeSwitch != null) {
                                                                        id = R.id.mark_star;
                                                                        RelativeLayout markStar = rootView.findViewById(id);
                                                                        if (markStar != null) {
                                                                            id = R.id.modify_phone;
                                                                            RelativeLayout modifyPhone = rootView.findViewById(id);
                                                                            if (modifyPhone != null) {
                                                                                id = R.id.modify_psw;
                                                                                RelativeLayout modifyPsw = rootView.findViewById(id);
                                                                                if (modifyPsw != null) {
                                                                                    id = R.id.real_name_jiantou;
                                                                                    TextView realNameJiantou = rootView.findViewById(id);
                                                                                    if (realNameJiantou != null) {
                                                                                        id = R.id.rl_real_name;
                                                                                        RelativeLayout rlRealName = rootView.findViewById(id);
                                                                                        if (rlRealName != null) {
                                                                                            id = R.id.sanfang;
                                                                                            RelativeLayout sanfang = rootView.findViewById(id);
                                                                                            if (sanfang != null) {
                                                                                                id = R.id.study_notice;
                                                                                                RelativeLayout studyNotice = rootView.findViewById(id);
                                                                                                if (studyNotice != null) {
                                                                                                    id = R.id.study_notice_switch;
                                                                                                    SwitchButton studyNoticeSwitch = rootView.findViewById(id);
                                                                                                    if (studyNoticeSwitch != null) {
                                                                                                        id = R.id.study_on_wifi;
                                                                                                        RelativeLayout studyOnWifi = rootView.findViewById(id);
                                                                                                        if (studyOnWifi != null) {
                                                                                                            id = R.id.study_on_wifi_notice_switch;
                                                                                                            SwitchButton studyOnWifiNoticeSwitch = rootView.findViewById(id);
                                                                                                            if (studyOnWifiNoticeSwitch != null) {
                                                                                                                id = R.id.test_notice;
                                                                                                                RelativeLayout testNotice = rootView.findViewById(id);
                                                                                                                if (testNotice != null) {
                                                                                                                    id = R.id.test_notice_switch;
                                                                                                                    SwitchButton testNoticeSwitch = rootView.findViewById(id);
                                                                                                                    if (testNoticeSwitch != null) {
                                                                                                                        id = R.id.tv1;
                                                                                                                        TextView tv1 = rootView.findViewById(id);
                                                                                                                        if (tv1 != null) {
                                                                                                                            id = R.id.tv_count_security;
                                                                                                                            TextView tvCountSecurity = rootView.findViewById(id);
                                                                                                                            if (tvCountSecurity != null) {
                                                                                                                                id = R.id.tv_real_name;
                                                                                                                                TextView tvRealName = rootView.findViewById(id);
                                                                                                                                if (tvRealName != null) {
                                                                                                                                    id = R.id.tv_text_size;
                                                                                                                                    TextView tvTextSize = rootView.findViewById(id);
                                                                                                                                    if (tvTextSize != null) {
                                                                                                                                        id = R.id.tvphone;
                                                                                                                                        TextView tvphone = rootView.findViewById(id);
                                                                                                                                        if (tvphone != null) {
                                                                                                                                            id = R.id.version;
                                                                                                                                            RelativeLayout version = rootView.findViewById(id);
                                                                                                                                            if (version != null) {
                                                                                                                                                id = R.id.version_code;
                                                                                                                                                TextView versionCode = rootView.findViewById(id);
                                                                                                                                                if (versionCode != null) {
                                                                                                                                                    // Reached only when all 34 lookups returned
                                                                                                                                                    // non-null; the root cast throws ClassCastException
                                                                                                                                                    // unless the layout root is a LinearLayout.
                                                                                                                                                    return new ActivitySettingBinding((LinearLayout) rootView, aboutUs, acountSecurity, allTextSize, bind, bindTv, btnCancelAccount, btnLogout, cache, cacheSize, curVersion, enrollNoticeSwitch, geren, ivRealName, lessonNotice, lessonNoticeSwitch, markStar, modifyPhone, modifyPsw, realNameJiantou, rlRealName, sanfang, studyNotice, studyNoticeSwitch, studyOnWifi, studyOnWifiNoticeSwitch, testNotice, testNoticeSwitch, tv1, tvCountSecurity, tvRealName, tvTextSize, tvphone, version, versionCode);
                                                                                                                                                }
                                                                                                                                                // Reached when the version_code lookup fails; each
                                                                                                                                                // break below answers one lookup in the same way and
                                                                                                                                                // jumps to the throw after the block.
                                                                                                                                                break missingId;
                                                                                                                                            }
                                                                                                                                            break missingId;
                                                                                                                                        }
                                                                                                                                        break missingId;
                                                                                                                                    }
                                                                                                                                    break missingId;
                                                                                                                                }
                                                                                                                                break missingId;
                                                                                                                            }
                                                                                                                            break missingId;
                                                                                                                        }
                                                                                                                        break missingId;
                                                                                                                    }
                                                                                                                    break missingId;
                                                                                                                }
                                                                                                                break missingId;
                                                                                                            }
                                                                                                            break missingId;
                                                                                                        }
                                                                                                        break missingId;
                                                                                                    }
                                                                                                    break missingId;
                                                                                                }
                                                                                                break missingId;
                                                                                            }
                                                                                            break missingId;
                                                                                        }
                                                                                        break missingId;
                                                                                    }
                                                                                    break missingId;
                                                                                }
                                                                                break missingId;
                                                                            }
                                                                            break missingId;
                                                                        }
                                                                        break missingId;
                                                                    }
                                                                    break missingId;
                                                                }
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            // Reached when about_us, the first lookup, is missing; no further views are looked up.
            break missingId;
        }
        // Turns the failing id into its full resource name; e.g. if every view up to tv_text_size
        // exists but tvphone is missing, id is R.id.tvphone and the name ends in id/tvphone.
        String resourceName = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers of bind and inflate need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
