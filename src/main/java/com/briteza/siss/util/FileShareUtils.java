package com.briteza.siss.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * Sends files to a WeChat chat.
 */
public class FileShareUtils {
    /** The app id WeChatShare registers too. */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /** Shares the file to a WeChat chat, titled with its name. */
    public static void shareFileToWeChat(Context context, File file) {
        // A new API object on every call, with the same app id WeChatShare registers.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        WXFileObject fileObject = new WXFileObject();
        // Only the path is sent, so the file must still be there when WeChat reads it.
        fileObject.setFilePath(file.getAbsolutePath());
        WXMediaMessage message = new WXMediaMessage(fileObject);
        message.title = file.getName();
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The id WeChat echoes in its response. Two shares in the same millisecond get the same
        // id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = message;
        // A chat, not Moments.
        request.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(request);
    }
}
