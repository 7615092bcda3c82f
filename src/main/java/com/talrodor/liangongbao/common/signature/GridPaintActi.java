package com.talrodor.liangongbao.common.signature;

import android.app.Activity;
import android.content.Intent;

/**
 * Signature pad started from the study flow. The drawing, upload and result are
 * DigitalSignatureActivity's; whichPage picks the endpoint ("video": letter of commitment, result
 * to request 2222 with the study flags; "sangang": file-card signature).
 */
public class GridPaintActi extends DigitalSignatureActivity implements DigitalSignatureContact.view {
    // The view interface is named here as well: the presenter's proxy takes the interfaces that
    // this class itself declares.
    public static void start(Activity activity, String whichPage, boolean isHavePhoto, boolean needFaceRecognition,
                             boolean isCheckStudyHour, String StrStudyHour, boolean isTakePhoto,
                             boolean isDetectLive, String whichFragment) {
        Intent intent = new Intent(activity, GridPaintActi.class)
                .putExtra("whichPage", whichPage)
                .putExtra("isHavePhoto", isHavePhoto)
                .putExtra("needFaceRecognition", needFaceRecognition)
                .putExtra("isCheckStudyHour", isCheckStudyHour)
                .putExtra("StrStudyHour", StrStudyHour)
                .putExtra("isTakePhoto", isTakePhoto)
                .putExtra("isDetectLive", isDetectLive)
                .putExtra("whichFragment", whichFragment);
        // HomeActivity turns the result of request 2222 back into the video-study click.
        activity.startActivityForResult(intent, 2222);
    }

    /** jumpVideo: after signing, the study tab is told (event 1919) to go on to the video. */
    public static void start3(Activity activity, String whichPage, boolean jumpVideo) {
        activity.startActivity(new Intent(activity, GridPaintActi.class)
                .putExtra("whichPage", whichPage)
                .putExtra("jumpVideo", jumpVideo));
    }
}
