/*
 * Covers downloading course videos from the player and the offline list reached from the Mine tab.
 * Download records live in the VideoDownloadEntity table through downloads(). The record helpers
 * insert rows built from catalogue sections, standing for downloads kept from earlier. The tests
 * check which rows a failed download removes, what the finished and paused tabs show, and how
 * offline play reports to the server. hoursUsedUp replaces the static API service with a proxy
 * that changes one answer, and interaction photos are seeded to check their clean-up.
 */
package com.talrodor.liangongbao.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.network.retroft.ApiService;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntity;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntityDao;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.videoplay.ui.MyDownloadActivity;
import com.talrodor.liangongbao.videoplay.ui.VideoDownloadManagerNActivity;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import io.reactivex.Observable;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Queueing course videos for download from the player, and the offline list of
 * the Mine tab. The video service is a stand-in: every download fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class VideoDownloadTest {
  @ClassRule
  public static final Backend backend = new Backend();

  /**
   * Every assertion on stored downloads goes through this DAO from the app's shared session.
   */
  private static VideoDownloadEntityDao downloads() {
    return App.getDaoSession().getVideoDownloadEntityDao();
  }

  @Test
  public void aQueuedDownloadIsRecordedAndItsFailureRemovesTheRecord() throws Exception {
    Phone phone = new Phone();
    Study.openPlayer(phone);
    Study.grantStorage();
    // The section is fetched before tapping so that its detail id can locate the record the
    // download creates.
    SectionEntity section = Study.section(Study.catalogue(), "1.1");
    phone.tap("text/下载");
    assertTrue(phone.front() instanceof VideoDownloadManagerNActivity);

    // Tapping download with nothing ticked must only raise the toast.
    phone.tap("id/tv_download_all");
    assertEquals("nothing ticked", "请选择下载视频", ShadowToast.getTextOfLatestToast());
    phone.tap("id/ck_subchpter");
    phone.tap("id/tv_download_all");
    assertTrue("mobile data warning", Study.shows(phone, "2G/3G/4G"));
    // The confirm button is clicked directly on the view found by its text.
    phone.find("text/确定下载").performClick();

    // greenDAO's unique() returns null when no row matches and throws when more than one does, so
    // exactly one record is expected here.
    VideoDownloadEntity row = downloads().queryBuilder()
        .where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(section.detailId)).unique();
    // The stored name joins name and content with one space, unlike the catalogue row text that
    // Study.row builds with two.
    assertEquals(section.sectionName + " " + section.sectionContent, row.VideoName);
    assertEquals(LocalModle.getClassStuID(), row.ClassStuId);
    // Settling lets the queued download run and fail, and its record must then be gone.
    phone.settle(1);
    assertEquals("the failed download is dropped", 0, downloads().count());
  }

  @Test
  public void aFailedDownloadLeavesAnotherAccountsRecordOfTheSameVideo() throws Exception {
    Phone phone = new Phone();
    Study.openPlayer(phone);
    Study.grantStorage();
    SectionEntity section = Study.section(Study.catalogue(), "1.1");
    // Another class on this phone has the same video in a section of its own.
    VideoDownloadEntity other = record(section, 1, "another-class", "another-section");
    phone.tap("text/下载");
    phone.tap("id/ck_subchpter");
    phone.tap("id/tv_download_all");
    phone.find("text/确定下载").performClick();

    // Before the failure this account's own record exists beside the other one.
    assertNotNull("this account's own record", downloads().queryBuilder()
        .where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(section.detailId),
            VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique());
    phone.settle(1);
    // After the failure only one row is left, and its id shows it is the other account's row.
    assertEquals(1, downloads().count());
    assertEquals(other.id, downloads().loadAll().get(0).id);
  }

  @Test
  public void theOfflineListsPlayADownloadAndRetryAnUnfinishedOne() throws Exception {
    Phone phone = new Phone();
    Session.studyTab(phone, Session.WORKER);
    Study.grantStorage();
    VideoListEntity v = Study.catalogue();
    SectionEntity done = Study.section(v, "1.1");
    // Leaves server progress at point 300 on section 1.1 before the list opens; done keeps the
    // counts from before this session.
    Study.studyElsewhere(done.detailId, 300);
    // Status 1 stands for a finished download and status 2 for a paused one, as the record
    // helper's comment gives.
    record(done, 1);
    record(Study.section(v, "1.2"), 2);

    phone.tap("id/rl_mine");
    phone.tap("id/im_lixian");
    assertTrue(phone.front() instanceof MyDownloadActivity);
    // The watched share shown comes from the progress that studyElsewhere saved on the server.
    assertNotNull("watched share from the server", phone.find("text/已观看 50%"));
    // Opening the list resumes the paused record of section 1.2, and its failure raises the toast.
    assertTrue("the unfinished download resumed and failed",
        ShadowToast.getTextOfLatestToast().startsWith("下载失败："));
    phone.tap("text/下载中");
    assertNotNull(phone.find("text/已暂停"));

    phone.tap("text/已下载");
    // The row text matches the stored VideoName, with a single space.
    phone.tap("text/" + done.sectionName + " " + done.sectionContent);
    assertTrue(phone.front() instanceof VideoPlayerActivity);
    phone.back();
    assertTrue("closed once its session stopped", phone.front() instanceof MyDownloadActivity);
    SectionEntity after = Study.section(Study.catalogue(), "1.1");
    // done was read before studyElsewhere, so +2 counts that session plus the offline play's.
    assertEquals("the offline play had its session", done.playCount + 2, after.playCount);
    // The point saved by studyElsewhere is still the one the server reports.
    assertEquals(300, after.videoCurrPoint);
  }

  @Test
  public void aDownloadDoesNotPlayOnceTheDaysStudyHoursAreUsedUp() throws Exception {
    Phone phone = new Phone();
    Session.studyTab(phone, Session.WORKER);
    Study.grantStorage();
    SectionEntity done = Study.section(Study.catalogue(), "1.1");
    record(done, 1);
    // Installed after the catalogue and record calls so that only the study-hours check from here
    // on sees the used-up answer.
    hoursUsedUp("每日最多学习8小时");

    phone.tap("id/rl_mine");
    phone.tap("id/im_lixian");
    phone.tap("text/已下载");
    phone.tap("text/" + done.sectionName + " " + done.sectionContent);
    // The player must not open; the list stays in front and shows the server's message.
    assertTrue("no offline play", phone.front() instanceof MyDownloadActivity);
    assertTrue(Study.shows(phone, "每日最多学习8小时"));
  }

  @Test
  public void theDownloadListDropsEveryPhotoOfALessonTheServerHasAtNoProgress() throws Exception {
    Phone phone = new Phone();
    Session.studyTab(phone, Session.WORKER);
    Study.grantStorage();
    SectionEntity started = Study.section(Study.catalogue(), "1.2");
    // The lesson has no progress on the server, which is the case in which its photos are dropped.
    assertEquals(0, started.playRate);
    InteractPhotoLogEntityDao photos = App.getDaoSession().getInteractPhotoLogEntityDao();
    // Photos at two points, 0 and 3, so the check shows that every photo of the lesson is removed,
    // not just one.
    for (String point : new String[] {"0", "3"}) {
      InteractPhotoLogEntity photo = new InteractPhotoLogEntity();
      photo.ClassStuId = LocalModle.getClassStuID();
      photo.StuHourDetailId = started.detailId;
      photo.PhotoPoint = point;
      photos.insert(photo);
    }

    phone.tap("id/rl_mine");
    phone.tap("id/im_lixian");
    assertTrue(phone.front() instanceof MyDownloadActivity);
    assertEquals(0, photos.count());
  }

  /** From now on the server answers that the learner's study hours of the day are used up. */
  private static void hoursUsedUp(String msg) throws Exception {
    // The real service is kept so the proxy can pass every other call through to it.
    ApiService server = RetrofitFactory.getInstance();
    BaseEntity<CheckStudyHourEntity> answer = new BaseEntity<>();
    answer.status = 20000;
    // 28800 is 8 × 3600, matching the eight hours named in the message this test passes.
    answer.data = new CheckStudyHourEntity(true, msg, 28800, 28800, "", true, "00:00", "23:59");
    // apiService is a static field, so set(null, …) replaces it for every later caller until
    // something sets it again.
    Field api = RetrofitFactory.class.getDeclaredField("apiService");
    api.setAccessible(true);
    // Only getCheckStudyHours is answered by the proxy; any other method is invoked on the real
    // service with the same arguments.
    api.set(null, Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[] {ApiService.class},
        (proxy, method, args) -> "getCheckStudyHours".equals(method.getName())
            ? Observable.just(answer) : method.invoke(server, args)));
  }

  /** A download kept on the phone from earlier: 1 finished, 2 paused. */
  private static void record(SectionEntity s, int status) {
    // A record of this account whose detail id is the section's own.
    record(s, status, LocalModle.getClassStuID(), s.detailId);
  }

  /**
   * Copies the section's ids, name, teacher, length and size, so the record matches that section's
   * catalogue entry.
   */
  private static VideoDownloadEntity record(SectionEntity s, int status, String classStuId, String detailId) {
    VideoDownloadEntity e = new VideoDownloadEntity();
    e.ClassStuId = classStuId;
    e.StuHourDetailId = detailId;
    e.CoursewareId = s.coursewareId;
    e.packId = s.packId;
    e.Vvid = s.vVID;
    e.VideoName = s.sectionName + " " + s.sectionContent;
    e.VideoTeacher = s.teacherName;
    e.videoLength = s.videoTime;
    e.FileSize = s.fileSize;
    e.DownStatus = status;
    // Status 1 gives a rate of 100; any other status gives 40, so a paused record (status 2) shows
    // 40.
    e.DownRate = status == 1 ? 100 : 40;
    e.interacts = "";
    downloads().insert(e);
    return e;
  }
}
