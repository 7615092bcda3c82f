/*
 * Migrates downloaded local videos by having the native player library build checksum data from
 * each finished ".key" file and writing that data beside it as a ".checksums" file. The public
 * entry starts one background coroutine on a new scope, and a second call is ignored while that
 * job is still active. The suspend worker loads download records from the Room database, migrates
 * them one after another, and reports the collected vids on the main thread. A stored flag stops
 * repeat full runs once a non-empty list has been processed, but a run for one given videoId
 * ignores it.
 */
package com.easefun.polyvsdk.migrate

import androidx.annotation.WorkerThread
import com.easefun.polyv.mediasdk.jni.PLVPlayerNative
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import java.io.File
import java.nio.charset.Charset

/**
 * 迁移本地视频的校验码
 */
object PLVLocalVideoMigrate {

    private val TAG = PLVLocalVideoMigrate::class.java.simpleName

    /**
     * Holds the last launched migration so that a call made while it is still running returns
     * early; each new launch replaces it.
     */
    private var migrationJob: Job? = null

    /**
     * Stored marker under the given key, set only after a full run that found at least one record
     * and read only when no videoId is given.
     */
    private val migratedFlag2_19 = MigratedFlag2_19("plv_local_video_migrate_flag_2_19")

    /**
     * 本地视频迁移到sdk2.19及以上版本
     *
     * 循环读取下载视频并生成校验码信息，写入磁盘中供sdk播放使用
     * <p/>为避免影响使用，该迁移方法只会执行一次
     *
     * @param secretKey 用于生成校验码的secretKey
     * @param callback 迁移回调
     */
    @JvmStatic
    @JvmOverloads
    fun migrateLocalVideoToVersion2_19(
            secretKey: String,
            callback: MigrateCallback? = null
    ) {
        if (migrationJob?.isActive == true) return

        // Each launch gets its own scope, and the SupervisorJob and handler make a thrown
        // exception print instead of propagating, in which case the callback is never reached.
        val migrateScope = CoroutineScope(Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        })

        migrationJob = migrateScope.launch {
            // The secretKey is passed through as the user argument used by the native checksum
            // call.
            suspendMigrateLocalVideoToVersion2_19(secretKey, callback = callback)
        }
    }

    @WorkerThread
    internal suspend fun suspendMigrateLocalVideoToVersion2_19(
            user: String,
            videoId: String? = null,
            callback: MigrateCallback? = null
    ): Unit = coroutineScope {
        // Once the flag is set, a full run reports an empty list at once, while a run for a single
        // videoId always proceeds.
        if (videoId.isNullOrEmpty() && migratedFlag2_19.hasMigrated) {
            withContext(Dispatchers.Main) { callback?.onFinish(emptyList()) }
            return@coroutineScope
        }

        val migratedVideoIds = mutableListOf<String>()

        // 查询本地视频列表
        val plvDownloadMediaDataBase = try {
            // With no videoId every stored record is queried; otherwise the single record for that
            // vid is wrapped in a list.
            if (videoId.isNullOrEmpty()) {
                PLVDownloadMediaDataBase
                        .getInstance(PLVAppUtils.getApp()).plvDownloadMediaDao().downloadInfoList
            } else {
                listOf(PLVDownloadMediaDataBase
                        .getInstance(PLVAppUtils.getApp())
                        .plvDownloadMediaDao()
                        .getDownloadMediaByVid(videoId))
            }
        } catch (exception: Exception) {
            // If the database query throws, a full run migrates nothing, while a single-vid run
            // falls back to the download-info manager's record.
            if (videoId.isNullOrEmpty()) {
                emptyList<PLVDownloadInfo>()
            } else {
                listOf(PLVDownloadInfoManager.instance.getDownloadInfoByVid(videoId))
            }
        }
        PLVLog.d(TAG, "本地视频共 ${plvDownloadMediaDataBase.size} 个")

        // 逐个迁移
        for (plvDownloadInfo in plvDownloadMediaDataBase) {
            val curMigratedVideoIds = suspendMigrateVideo(user, plvDownloadInfo)
            migratedVideoIds.addAll(curMigratedVideoIds)
        }

        // 执行成功后本地持久化标志
        if (plvDownloadMediaDataBase.isNotEmpty()) {
            migratedFlag2_19.hasMigrated = true
        }

        // The list holds vids that were migrated now or were already at version 2.
        withContext(Dispatchers.Main) { callback?.onFinish(migratedVideoIds) }
    }

    /**
     * Checks run in order: error status, unfinished download, version 2 or above (counted as
     * migrated without work), empty path, missing file, non-".key" path; only an existing finished
     * ".key" file below version 2 reaches checksum writing.
     */
    private suspend fun suspendMigrateVideo(
            user: String,
            downloadInfo: PLVDownloadInfo
    ): List<String> { return when {
        downloadInfo.status == PLVDownloadInfo.STATUS_ERROR -> {
            PLVLog.d(TAG, "迁移失败：已经下载失败 ${downloadInfo.videoInfo}")
            emptyList()
        }
        downloadInfo.status != PLVDownloadInfo.STATUS_FINISH -> {
            PLVLog.d(TAG, "迁移失败：未下载完成 ${downloadInfo.videoInfo}")
            emptyList()
        }
        downloadInfo.version >= 2 -> {
            PLVLog.d(TAG, "迁移成功：当前已是最新版本-version ${downloadInfo.videoInfo}")
            listOf(downloadInfo.vid)
        }
        downloadInfo.videoPath.isNullOrEmpty() -> {
            PLVLog.d(TAG, "迁移失败：videoPath 为空 ${downloadInfo.videoInfo}")
            emptyList<String>()
        }
        else -> {
            val videoFile = File(downloadInfo.videoPath)
            if (!videoFile.exists()) {
                PLVLog.d(TAG, "迁移失败：videoPath 对应文件不存在 ${downloadInfo.videoPath}")
                emptyList<String>()
            } else {
                // 执行校验码迁移
                val realVideoFile: File
                when {
                    downloadInfo.videoPath.endsWith(".key") -> {
                        realVideoFile = videoFile
                    }
                    else -> {
                        PLVLog.d(TAG, "迁移失败：videoPath 非key文件格式 ${downloadInfo.videoPath}")
                        return emptyList()
                    }
                }

                // The native call and the file writing run on the IO dispatcher, off the Default
                // thread.
                val hasMigrateCheckSums = withContext(Dispatchers.IO) {
                    writeMigratedChecksums(user, realVideoFile)
                }
                if (hasMigrateCheckSums) {
                    PLVLog.d(TAG, "迁移成功：校验码转换成功 ${downloadInfo.videoPath}")
                } else {
                    PLVLog.d(TAG, "迁移失败：校验码转换失败 ${downloadInfo.videoPath}")
                }
                // Only on success is the version raised to 2 and saved, so a failed record stays
                // eligible for a later run.
                if (hasMigrateCheckSums) {
                    // 刷新videoPath目录下的过期文件
                    PLVDownloader.refreshDownloadDirList(realVideoFile.parentFile)

                    // 持久化更新下载状态到数据库
                    downloadInfo.version = 2
                    PLVDownloadInfoManager.instance.updateDownloadInfo(downloadInfo)

                    listOf(downloadInfo.vid)
                } else {
                    emptyList()
                }
            }
        }
    } }

    /**
     * The vid is the key file name up to the first underscore, and the target swaps ".key" for
     * ".checksums" in the path, e.g. /d/abc_1.key gives vid abc and /d/abc_1.checksums.
     */
    @WorkerThread
    internal fun writeMigratedChecksums(
            user: String,
            keyFile: File
    ): Boolean {
        val videoId = keyFile.name.substringBefore("_")
        val checkSumFile = File(keyFile.absolutePath.replace(".key", ".checksums"))
        // 校验码文件不要重复写入
        if (checkSumFile.exists() && checkSumFile.length() > 0) return false
        // 本地视频迁移成校验码
        val checkSums = PLVPlayerNative
                .migrateLocalVideoPlaylist(keyFile.absolutePath, user, videoId) ?: return false
        // 校验码文件写入本地
        return kotlin.runCatching {
            checkSumFile.createNewFile()
            checkSumFile.sink().buffer().use {
                it.writeString(checkSums, Charset.forName("UTF-8")).flush()
            }
        }.isSuccess
    }

    /**
     * 迁移回调
     */
    interface MigrateCallback {

        /**
         * 迁移结束
         *
         * @param migratedVideoIds 迁移成功的vid集合
         */
        fun onFinish(migratedVideoIds: List<String>)

    }

}
