/*
 * Reads a text file from the app's assets into one string.
 */
package app.helpers;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAsset(Context context, String fileName){
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Line breaks are dropped because readLine strips them and nothing goes in
                // between, so lines "a" and "b" become "ab".
                builder.append(line);
            }
        } catch (IOException e) {
            // On a read failure the text gathered so far, possibly empty, is returned.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
