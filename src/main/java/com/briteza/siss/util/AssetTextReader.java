/*
 * Loads a text file from the app's assets and returns its lines joined into one string, or an
 * empty string if the asset cannot be opened.
 */
package com.briteza.siss.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetTextReader {
    public static String readAsset(String filename, Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream inputStream;
            inputStream = context.getAssets().open(filename);
            // 按行读取文件内容
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";

            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators and nothing is added back, so an asset holding
                // "a\nb" comes back as "ab".
                sb.append(line);
            }
        } catch (IOException e) {
            // On a read error the text gathered so far is still returned.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
