/*
 * Converts between byte arrays and files and deletes files selectively, walking directories
 * recursively. Deletion removes only files whose name contains a non-empty id. A subdirectory is
 * removed only when it ends up empty, and the directory the walk starts from is kept. Errors are
 * printed rather than thrown.
 */
package com.talrodor.liangongbao.common.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /*
     * 将byte数组写入指定路径的文件
     */
    public static void byteArrayToFile(byte[] byteArray, String targetPath) {
        // Copies from an in-memory stream in 1 KB chunks. targetPath must contain "/", or the
        // substring call throws before anything is written.
        InputStream in = new ByteArrayInputStream(byteArray);
        File file = new File(targetPath);
        String filePart = targetPath.substring(0,
                targetPath.lastIndexOf("/"));
        if (!file.exists()) {
            // mkdirs also creates any missing parent directories. It
            // runs only when the target file is missing.
            new File(filePart).mkdirs();
        }
        byte[] data = new byte[1024];
        int len;
        FileOutputStream out = null;
        try {
            // FileOutputStream creates or truncates the file. A failure while writing is printed,
            // and whatever was written up to that point stays in the file.
            out = new FileOutputStream(file);
            while ((len = in.read(data)) != -1) {
                out.write(data, 0, len);
            }
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /***
     * 文件转byte[]
     * @param file
     * @return
     */
    public static byte[] fileToByte(File file) {
        // Reads the whole file into memory in 1 KB chunks. Returns null if the file is missing or
        // cannot be read.
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        int len;
        byte data[] = new byte[1024];
        try {
            fis = new FileInputStream(file);
            bos = new ByteArrayOutputStream();
            while ((len = fis.read(data)) != -1) {
                bos.write(data, 0, len);
            }
            fis.close();
            bos.close();
            // Calling toByteArray after close still works, because a ByteArrayOutputStream keeps
            // its buffer.
            return bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除文件或目录
     *
     * @param filePath   要删除的目录或文件
     * @param classStuId 仅删除文件名包含该ID的文件
     */
    public static void deleteFileOrDirectory(String filePath, String classStuId) {
        // Dispatches on file versus directory, and a missing path does nothing. The directory
        // branch passes isRoot true, so the starting directory itself is never deleted.
        File file = new File(filePath);
        if (file.exists()) {
            // 如果filePath是文件，则执行删除文件
            if (file.isFile()) {
                deleteFile(filePath, classStuId);
                // 如果filePath是目录，则执行删除目录的操作
            } else {
                deleteDirectory(filePath, classStuId, true);
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param sPath      被删除文件的文件名
     * @param classStuId 仅删除文件名包含该ID的文件
     */
    public static void deleteFile(String sPath, String classStuId) {
        try {
            File file = new File(sPath);
            // 路径为文件且文件名包含classStuId则进行删除
            if (file.isFile() && file.exists() && !Utils.isEmptyStr(classStuId) && file.getName().contains(classStuId)) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param sPath      被删除目录的文件路径
     * @param classStuId 仅删除文件名包含该ID的文件
     * @param isRoot     为true时保留该目录本身
     */
    public static void deleteDirectory(String sPath, String classStuId, boolean isRoot) {
        try {
            //如果sPath不以文件分隔符结尾，自动添加文件分隔符
            if (!sPath.endsWith(File.separator)) {
                sPath = sPath + File.separator;
            }
            File dirFile = new File(sPath);
            //如果dir对应的文件不存在，或者不是一个目录，则退出
            if (!dirFile.exists() || !dirFile.isDirectory()) {
                return;
            }
            File[] files = dirFile.listFiles();
            if (null == files) {
                return;
            }
            //循环处理文件夹下的文件和子目录
            for (int i = 0; i < files.length; i++) {
                //删除子文件
                if (files[i].isFile()) {
                    deleteFile(files[i].getAbsolutePath(), classStuId);
                }
                //删除子目录
                else {
                    // Subdirectories pass isRoot false, so each is deleted after its own contents
                    // have been handled.
                    deleteDirectory(files[i].getAbsolutePath(), classStuId, false);
                }
            }
            // Children are handled before this delete, so a nested directory is removed only if
            // every file under it matched classStuId.
            if (!isRoot) {
                //删除当前目录（仅在为空时成功）
                dirFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
