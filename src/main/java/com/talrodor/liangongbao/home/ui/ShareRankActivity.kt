/*
 * Shows the ranking image in a dialog-sized window and lets the user share it. On creation the
 * window is narrowed, and then initViewAndData asks the presenter for the ranking. onGetRank
 * decodes the response into a bitmap, shows it and wires the share button. Once file permission is
 * granted, the button saves the bitmap and opens the share platform dialog.
 */
package com.talrodor.liangongbao.home.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView

import com.talrodor.liangongbao.R
import com.talrodor.liangongbao.common.dialogFragment.SharePlatformDialog
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity
import com.talrodor.liangongbao.common.utils.ApplyPermissions
import com.talrodor.liangongbao.common.utils.DeviceUtils
import com.talrodor.liangongbao.common.utils.sp.LocalModle
import com.talrodor.liangongbao.home.contacts.ShareRankContact
import com.talrodor.liangongbao.home.presenters.ShareRankPresenter

import okhttp3.ResponseBody

class ShareRankActivity : BaseActivity<ShareRankContact.p>(),ShareRankContact.v{
    lateinit var sharedIv:ImageView
    lateinit var shareBtn:Button
    /**
     * Null until onGetRank runs, and it stays null if the body is null or cannot be decoded.
     */
    var bitmap: Bitmap? = null

    override fun initPresenter(): ShareRankContact.p? = ShareRankPresenter(this)

    override fun getContentViewId(): Int{
        return R.layout.activity_share_rank
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置宽高
        val dialogWindow: Window= window
        val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
        // Width is three quarters of the screen width, so a screen 1080 px wide gives 810.
        layoutParams.width=((DeviceUtils.getScreenWidthPixels(this)) * .75).toInt()
        layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = layoutParams

    }

    override fun initViewAndData() {
        useWhiteStatusBar()
        sharedIv=findViewById(R.id.share_iv)
        shareBtn=findViewById(R.id.btn_share)
        presenter.getRank("708363403564052481",LocalModle.getMemberId())

    }

    override fun onGetRank(responseBody: ResponseBody?) {
        // use closes the response body after the stream is decoded.
        bitmap = responseBody?.use { BitmapFactory.decodeStream(it.byteStream()) }
        sharedIv.setImageBitmap(bitmap)
        // The listener is set only once the ranking arrives, so this code does not handle clicks
        // before that.
        shareBtn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                ApplyPermissions.fileAccessPermission(this@ShareRankActivity,null
                        ,object :ApplyPermissions.HandlePermissionStatus{
                            // Denied permission does nothing here.
                            override fun getFailPermission() {

                            }

                            override fun getSuccessPermission() {
                                presenter.saveBitmap(bitmap,application)
                                val dialog:SharePlatformDialog = SharePlatformDialog.newInstance(bitmap,2)
                                // commitAllowingStateLoss lets the dialog be added even if the
                                // activity state was already saved.
                                fragmentManager.beginTransaction().add(dialog,dialog.tag).commitAllowingStateLoss()
                            }

                        })
            }
        })
    }

}
