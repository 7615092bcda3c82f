/*
 * Fetches a rank image through the presenter, shows it in a window sized like a dialog, and lets
 * the user share it. onCreate narrows the window to three quarters of the screen width.
 * initViewAndData binds the views and starts the request. The presenter answers through onGetRank,
 * which decodes the response into the bitmap field. Sharing runs only after a click and a
 * storage-permission grant, and then saves the bitmap and opens a platform chooser dialog.
 */
package com.talrodor.liangongbao.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.hjq.toast.ToastUtils
import com.talrodor.liangongbao.LocalModle
import com.talrodor.liangongbao.R
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity
import com.talrodor.liangongbao.contacts.ShareRankContact
import com.talrodor.liangongbao.dialogFragment.SharePlatformDialog
import com.talrodor.liangongbao.presenters.ShareRankPresenter
import com.talrodor.liangongbao.utils.DeviceUtils
import com.talrodor.liangongbao.utils.PermissionUtils
import okhttp3.ResponseBody
import java.io.InputStream

class ShareRankActivity : BaseActivity<ShareRankContact.p>(), ShareRankContact.v {
    lateinit var sharedIv: ImageView
    lateinit var shareBtn: Button
    /**
     * Null until onGetRank decodes the response, and still null if decoding fails; that value is
     * passed on to both saving and sharing.
     */
    var bitmap: Bitmap? = null
    override fun initPresenter(): ShareRankContact.p {
        return ShareRankPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        val windowParams = window.attributes
        val screenWidthPixels: Int = DeviceUtils.getScreenWidthPixels(this)
        // For example, a screen 1080 pixels wide gives 810.0, which toInt truncates to 810.
        val width = screenWidthPixels * 0.75
        windowParams.width = width.toInt()
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = windowParams
    }

    override fun initViewAndData() {
        useWhiteStatusBar()
        sharedIv = findViewById(R.id.share_iv)
        shareBtn = findViewById(R.id.btn_share)
        // The bitmap and the share action are set up only when the presenter calls back onGetRank.
        presenter.getRank("708363403564052481", LocalModle.getMemberId())
    }

    override fun getContentViewId(): Int = R.layout.activity_share_rank

    override fun onGetRank(responseBody: ResponseBody?) {
        val bis: InputStream? = responseBody?.byteStream()
        try {
            // decodeStream returns null when the bytes are not a decodable image.
            bitmap = BitmapFactory.decodeStream(bis)
        } finally {
            // Closing in finally releases the response even if decoding throws.
            responseBody?.close()
        }
        sharedIv?.setImageBitmap(bitmap)
        // The button gets its share action only after the image response has arrived.
        shareBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                PermissionUtils.getLocationPosition(
                    this@ShareRankActivity,
                    object : PermissionUtils.GetPermissionStatus {
                        override fun getSuccessPermission() {
                            // The bitmap is saved before the dialog is shown, and both receive the
                            // same bitmap.
                            presenter.saveBitmap(bitmap)
                            val sharePlatformDialog = SharePlatformDialog.newInstance(bitmap, 2)
                            val beginTransaction = fragmentManager.beginTransaction()
                            // commitAllowingStateLoss lets the dialog be added even after the
                            // activity state was saved, though it may then be lost on restore.
                            beginTransaction.add(
                                sharePlatformDialog,
                                sharePlatformDialog.tag
                            ).commitAllowingStateLoss()
                        }

                        // When the storage permissions are refused, only a toast appears; nothing
                        // is saved or shared.
                        override fun getFailPermission() {
                            ToastUtils.show("请在设置中打开存储权限")
                        }
                    },
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        })
    }
}
