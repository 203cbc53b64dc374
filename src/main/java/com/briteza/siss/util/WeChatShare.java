/*
 * Wraps the WeChat Open SDK to send mini-program cards, files and images. The constructor creates
 * the IWXAPI and keeps the Context for loading resources. Each share method builds a media object,
 * wraps it in a WXMediaMessage, places that in a SendMessageToWX.Req and hands the request to
 * sendReq. readFileBytes feeds shareFile by reading the whole file into memory. shareMiniProgram
 * and shareImage recycle the bitmaps they are given.
 */
package com.briteza.siss.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.briteza.siss.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

public class WeChatShare {
    IWXAPI api;
    Context context;
    final static String miniProgramUserName = "YOUR_MINI_PROGRAM_ID";

    public WeChatShare(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        this.context=context;
    }
    private String buildTransactionId(final String type) {
        // For example, "imgshareappdata" becomes that text followed by the current milliseconds,
        // and a null type gives the milliseconds alone.
        return (type ==null)?String.valueOf(System.currentTimeMillis()):type + System.currentTimeMillis();
    }
    /**
     * Returns null if the file cannot be opened or read.
     */
    public static byte[] readFileBytes(String fileName){
        try{
            final FileInputStream fileInputStream = new FileInputStream(fileName);

            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            int next;
            // Reads one byte per call until read returns -1 at end of file.
            while ((next = fileInputStream.read())!=-1){
                outputStream.write(next);
            }

            final byte[] bytes = outputStream.toByteArray();

            outputStream.close();

            return bytes;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public void shareMiniProgram(String path,String title,String description,Bitmap bitmap) {
        WXMiniProgramObject object = new WXMiniProgramObject();
        /*******兼容低版本的网页链接********/
        object.webpageUrl = "http://www.qq.com";
        /*****小程序原始id*****/
        object.userName = miniProgramUserName;
        /*****小程序页面路径*****/
        object.path = path;
        /*****正式版：0，测试版：1，体验版：2*****/
        object.miniprogramType = 0;
        WXMediaMessage msg = new WXMediaMessage(object);
        /*****小程序消息title*****/
        msg.title = title;
        /*****小程序消息desc*****/
        msg.description = description;
        /*****小程序消息封面图片*****/
        if(bitmap==null) {
            // With no cover given, the app's default_image resource is decoded and used.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_image);
        }
        // The cover is forced to 200x200 pixels whatever its aspect ratio, with filtering on.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        // The caller's bitmap is recycled here unless it is the cover itself, so it must not be used after this call.
        if (thumbBmp != bitmap) {
            bitmap.recycle();
        }
        msg.thumbData = AppUtils.compressBitmapToBytes(thumbBmp,true);
        SendMessageToWX.Req req =new SendMessageToWX.Req();
        // This request goes out with an empty transaction, unlike the other two share methods.
        req.transaction =  "";
        // WXSceneSession sends the card to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        api.sendReq(req);
    }
    public void shareFile(String filePath,String title,String description) {
        WXFileObject fileObject =new WXFileObject();
        // fileData is null if the file could not be read, and the path is set on the object as
        // well.
        fileObject.fileData = WeChatShare.readFileBytes(filePath);
        fileObject.setFilePath(filePath);
        // Content limit is 10*1024*1024 = 10485760 bytes.
        fileObject.setContentLengthLimit(10*1024*1024);
        if (!TextUtils.isEmpty(filePath)){
            final int index = filePath.lastIndexOf("/");
            // The title argument is replaced by the last path segment, URL-decoded:
            // "/sdcard/My%20Doc.pdf" gives "My Doc.pdf". A path ending in "/" gives "/". The
            // passed title is kept only when the path is null or empty.
            title = Uri.decode(filePath.substring(index+1<filePath.length()?index+1:index));
        }
        WXMediaMessage mediaMessage = new WXMediaMessage(fileObject);
        //分享的标题
        mediaMessage.title=title;
        SendMessageToWX.Req request =new SendMessageToWX.Req();
        // Each file share uses the current time in milliseconds as its transaction.
        request.transaction =String.valueOf(System.currentTimeMillis());
        request.message=mediaMessage;
        //WXSceneTimeline:分享到朋友圈
        //WXSceneSession:分享给朋友
        request.scene=SendMessageToWX.Req.WXSceneSession;
        api.sendReq(request);
    }
    /**
     * Sends an image to the scene given by type; the passed bitmap is recycled after the 32x32
     * thumbnail is made, unless it serves as the thumbnail itself.
     */
    public void shareImage(final Bitmap bitmap,int type) {
        // The image object is built before the bitmap is recycled below, since the bitmap cannot
        // be used after that.
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        Bitmap png = Bitmap.createScaledBitmap(bitmap, 32, 32, true);
        if (png != bitmap) {
            bitmap.recycle();
        }
        wxMediaMessage.thumbData = BitmapLoader.compressToBytes(png);
        final SendMessageToWX.Req req =new SendMessageToWX.Req();
        req.transaction =  buildTransactionId("imgshareappdata");
        req.message = wxMediaMessage;
        // type is passed straight through as the WeChat scene, for example WXSceneSession or
        // WXSceneTimeline.
        req.scene = type;
        api.sendReq(req);
    }

}
