/*
 * Drives the real-name, face-check and class photo screens through Phone against the Backend class
 * rule, signing in through Session. The helpers build shared paths: login gives a fresh Phone at
 * the home page, toLivenessCheck walks from settings through the policy and both ID card sides to
 * the liveness screen, and signInByPhoto goes from the study tab to a taken class photo. Each test
 * builds its own Phone, so the app's static state is reset before it signs in.
 */
package com.talrodor.liangongbao.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.facerecognitionbaidu.FaceCollectionActivity;
import com.talrodor.liangongbao.common.facerecognitionbaidu.LookFaceActivity;
import com.talrodor.liangongbao.common.realname.RealNameIdCardActivity;
import com.talrodor.liangongbao.common.realname.RealNameInfoHnActivity;
import com.talrodor.liangongbao.common.realname.SettingRealnamePolicyActivity;
import com.talrodor.liangongbao.common.takephoto.TakePhotoActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.mine.Hands;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Real-name verification, the face checks (liveness ends at the camera stand-in's timeout, the
 * photo check runs through the camera app), the class face sign-in and looking at the face photo.
 * The member 13800000005 has no real name yet and is in a class that signs in by face photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealNameFaceTest {
  /**
   * As a class rule, one Backend is set up before the first test and serves every test here.
   */
  @ClassRule
  public static final Backend backend = new Backend();

  /**
   * Session.home signs in member FACE_CLASS and closes the home advert only if it shows.
   */
  private static Phone login() throws Exception {
    Phone phone = new Phone();
    Session.home(phone, Session.FACE_CLASS, Session.PASSWORD);
    return phone;
  }

  /**
   * Throws NullPointerException when no view has the id, and ClassCastException when the view is
   * not a TextView.
   */
  private static String text(Phone phone, String id) {
    return ((TextView) phone.find(id)).getText().toString();
  }

  /** Mine → settings → real name: policy, both sides of the ID card, then the liveness check. */
  private static void toLivenessCheck(Phone phone) throws Exception {
    phone.tap("id/rl_mine");
    phone.tap("id/mine_setting");
    phone.tap("id/rl_real_name");
    phone.tap("id/cb_checkbox");
    phone.tap("id/tv_submit");
    phone.tap("id/iv_positive_bg");
    // Each card side is answered through Hands.pickImage with its own colour value.
    Hands.pickImage(phone, 0xFF3366AA);
    phone.tap("id/iv_negative_bg");
    Hands.pickImage(phone, 0xFF6699CC);
    phone.tap("id/btn_next");
  }

  /** Study → face policy → the photo page → the camera app takes the photo. */
  private static void signInByPhoto(Phone phone) throws Exception {
    // The camera test below skips this call and ends with a toast instead of a photo.
    Hands.cameraAllowed();
    phone.tap("id/rl_study");
    phone.tap("id/btn_ok");
    assertTrue(phone.front() instanceof TakePhotoActivity);
    phone.tap("id/take_photo");
    Hands.takePhoto(phone);
  }

  @Test
  public void realNameReadsTheIdCardAndHandsOverToTheLivenessCheck() throws Exception {
    Phone phone = login();
    phone.tap("id/rl_mine");
    phone.tap("id/mine_setting");
    // Checked before the flow starts, to pin the unverified starting label.
    assertEquals("未认证", text(phone, "id/real_name_jiantou"));
    phone.tap("id/rl_real_name");
    // Submitting before the checkbox is ticked keeps the policy screen in front.
    phone.tap("id/tv_submit");
    assertTrue("policy not agreed yet", phone.front() instanceof SettingRealnamePolicyActivity);
    phone.tap("id/cb_checkbox");
    phone.tap("id/tv_submit");
    assertTrue(phone.front() instanceof RealNameIdCardActivity);

    phone.tap("id/iv_positive_bg");
    Hands.pickImage(phone, 0xFF3366AA);
    // Picking only the front side fills the name and ID number, while next stays disabled until
    // the back side is picked too.
    assertEquals("刘洋", text(phone, "id/tv_name"));
    assertEquals("110105199304056789", text(phone, "id/tv_no"));
    assertFalse("back side missing", phone.find("id/btn_next").isEnabled());
    phone.tap("id/iv_negative_bg");
    Hands.pickImage(phone, 0xFF6699CC);
    assertTrue(phone.find("id/btn_next").isEnabled());

    phone.tap("id/btn_next");
    assertTrue(phone.front() instanceof FaceCollectionActivity);
    // The liveness screen ends in its timeout tip, since no camera feeds it.
    assertNotNull("no camera: the check times out", phone.find("text/操作超时"));
  }

  @Test
  public void theTimeoutTipCollectsAgainOrGoesBack() throws Exception {
    Phone phone = login();
    toLivenessCheck(phone);
    // Collecting again reopens the liveness screen, which times out a second time.
    phone.tap("text/重新采集");
    assertTrue(phone.front() instanceof FaceCollectionActivity);
    assertNotNull("times out again", phone.find("text/操作超时"));

    // Going back returns to the ID card screen, which keeps the details it read.
    phone.tap("text/返回");
    assertTrue(phone.front() instanceof RealNameIdCardActivity);
    assertEquals("the card stays read", "刘洋", text(phone, "id/tv_name"));
  }

  @Test
  public void classFaceSignInTakesAPhotoAndShowsTheResult() throws Exception {
    Phone phone = login();
    signInByPhoto(phone);
    assertNotNull(phone.find("text/人脸比对成功"));

    // Dismissing the result leaves HomeActivity in front with the result text gone.
    phone.tap("text/我知道了");
    assertTrue(phone.front() instanceof HomeActivity);
    assertNull(phone.find("text/人脸比对成功"));
  }

  @Test
  public void withoutACameraThePhotoIsNotTaken() throws Exception {
    Phone phone = login();
    phone.tap("id/rl_study");
    phone.tap("id/btn_ok");
    phone.tap("id/take_photo");
    assertEquals("请检查您的相机功能是否正常!", ShadowToast.getTextOfLatestToast());
    assertTrue(phone.front() instanceof TakePhotoActivity);
  }

  @Test
  public void lookingAtTheFaceShowsTheLastPhotoTaken() throws Exception {
    Phone phone = login();
    signInByPhoto(phone);
    phone.tap("text/我知道了");
    // Asks the backend directly for class student cs4's recent photo, and the answer must hold a
    // path under /files/f.
    String recent = Hands.ask(backend, "user/misc/getRecentPhoto.do", "classStuId=cs4");
    assertTrue(recent, recent.contains("/files/f"));
    phone.tap("text/我知道了"); // the class's question bank has a newer version

    toLivenessCheck(phone);
    // With a photo on record, the liveness screen offers the face view, which opens
    // LookFaceActivity with the image loaded.
    phone.tap("text/查看人脸");
    assertTrue(phone.front() instanceof LookFaceActivity);
    assertNotNull("the photo shows", ((ImageView) phone.find("id/imageView")).getDrawable());
  }

  @Test
  public void aSocialSecurityMemberConfirmsTheEducationPickerBeforeItHasOptions() throws Exception {
    Phone phone = new Phone();
    // A member of two classes, so the study entry is picked by its text and its optional notice is
    // closed.
    Session.home(phone, Session.TWO_CLASSES, Session.PASSWORD);
    phone.tap("text/技能提升");
    phone.tapIfShown("id/tv_ok");
    // The real-name info screen is started directly by class name rather than reached by taps.
    phone.launch(RealNameInfoHnActivity.class.getName());
    phone.tap("id/et_xueli");
    // Confirming the education picker while it has no options keeps the screen in front and leaves
    // the field empty.
    phone.tap("text/确定");
    assertTrue(phone.front() instanceof RealNameInfoHnActivity);
    assertEquals("", text(phone, "id/et_xueli"));
  }
}
