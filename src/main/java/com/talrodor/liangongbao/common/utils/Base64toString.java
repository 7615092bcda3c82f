/*
 * Converts between files, Base64 text and Bitmaps. imageToBase64 reads a file into one Base64
 * string, base64ToFile decodes such a string back into a file, and base64ToBitmap decodes it into
 * an image in memory. All three use Base64.DEFAULT, so text made by one can be given to the
 * others.
 */
package com.talrodor.liangongbao.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Base64toString {

    public static String imageToBase64(String path) {
        // A null or empty path returns null without opening anything, and an I/O failure also ends
        // in null.
        if (TextUtils.isEmpty(path)){
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // Base64.DEFAULT wraps its output with line breaks, so the result for a larger file spans
        // several lines.
        try{
            is = new FileInputStream(path);
            //create a byte array of file size
            data = new byte[is.available()];
            //read file data into byte array
            is.read(data);
            //convert byte array into base64 string
            result = Base64.encodeToString(data, Base64.DEFAULT);
        }catch(IOException ioe){
            ioe.printStackTrace();
        }finally{
            if(is != null){
                try{
                    is.close();
                }catch(IOException ioe){
                    ioe.printStackTrace();
                }
            }
        }
        return result;
    }
    public static boolean base64ToFile(String s, String path) {
        //解码
        byte[] b = Base64.decode(s, Base64.DEFAULT);
        for(int i = 0;i < b.length; ++i) {
            if(b[i] < 0){
                b[i] += 256;
            }
        }
        OutputStream out = null;
        // Any existing file at path is overwritten. True comes back only after the write and flush
        // succeed, and an I/O error falls through to false; an IllegalArgumentException from
        // Base64.decode for malformed input is not caught here.
        try {
            out = new FileOutputStream(path);
            out.write(b);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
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

        return false;
    }
    public static Bitmap base64ToBitmap(String base64String) {
        byte[] decode = Base64.decode(base64String, Base64.DEFAULT);
        // BitmapFactory returns null when the decoded bytes are not an image format it can read.
        return BitmapFactory.decodeByteArray(decode,0,decode.length);
    }
}
