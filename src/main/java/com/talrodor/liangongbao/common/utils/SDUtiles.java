/*
 * Reports the total size and free space of external storage and of the device's data partition,
 * either as a raw byte count or as a readable string from Formatter.formatFileSize. Each method
 * builds a fresh StatFs for the directory and multiplies the block size by a block count, using
 * total blocks for size and available blocks for free space.
 */
package com.talrodor.liangongbao.common.utils;

import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.talrodor.liangongbao.App;

import java.io.File;

public class SDUtiles {

    public static String getSDTotalSize4String() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        // getBlockSize returns an int, but storing it in a long makes the product a long, so large
        // volumes do not overflow; for example, 4096-byte blocks times 30,000,000 blocks gives
        // 122,880,000,000 bytes.
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // The string form passes App.mContext to the formatter, so that context has to be set
        // before the call.
        return Formatter.formatFileSize(App.mContext, blockSize * totalBlocks);
    }

    public static long getSDTotalSize4Long() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return blockSize * totalBlocks;
    }


    public static String getSDAvailableSize4String() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        // Available blocks are the ones free to ordinary apps, so this figure can be lower than
        // the raw count of free blocks.
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(App.mContext, blockSize * availableBlocks);
    }

    /**
     * Returns a boxed Long, unlike getSDTotalSize4Long.
     */
    public static Long getSDAvailableSize4Long() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return blockSize * availableBlocks;
    }

    public static String getRomTotalSize() {
        // Environment.getDataDirectory() is the internal data partition, not the external storage
        // measured above.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return Formatter.formatFileSize(App.mContext, blockSize * totalBlocks);
    }

    public static String getRomAvailableSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(App.mContext, blockSize * availableBlocks);
    }

}
