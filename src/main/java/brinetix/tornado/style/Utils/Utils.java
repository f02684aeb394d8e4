/*
 * File and byte helpers, plus a classifier for wallpaper URLs. Write and read failures are printed
 * or swallowed instead of thrown, so callers learn of them only through a missing file or a null
 * result.
 */
package brinetix.tornado.style.Utils;

import android.content.Context;

import brinetix.tornado.style.model.Wallpaper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    /**
     * Creates missing directories and overwrites any existing file with the same name.
     */
    public static void createFile(byte[] byteArray, File dirPath, String fileName) {

        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }

        File file = new File(dirPath, fileName);

		try (FileOutputStream os = new FileOutputStream(file)) {
			os.write(byteArray);
		} catch(FileNotFoundException e) {
			System.out.println("xx FileNotFoundException " + e);
		} catch(IOException e) {
			System.out.println("xx IOException " + e);
		} catch(Exception e) {
			System.out.println("xx Exception " + e);
		}
	}

    /**
     * Unlike the byte overload, this one never overwrites: an existing file is left untouched, and
     * missing directories are not created.
     */
    public static void createFile(String jsonStr, File dirPath, String fileName) {

        File file = new File(dirPath, fileName);
        if (file.exists()) {
            return;
        }

        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(jsonStr.getBytes());
        } catch(FileNotFoundException e) {
            System.out.println("xx FileNotFoundException " + e);
        } catch(IOException e) {
            System.out.println("xx IOException " + e);
        } catch(Exception e) {
            System.out.println("xx Exception " + e);
        }
    }

    public static byte[] readFileToByte(Context context, File file) {
        try (InputStream is = new FileInputStream(file)) {
            int size = is.available();
            byte[] buffer = new byte[size];
            // The buffer size comes from available() and is filled by one read; an IOException
            // gives null.
            is.read(buffer);
            return buffer;
        } catch (IOException e) {
        }
        return null;
    }

    public static byte[] streamToBytes(InputStream stream) {
        ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
        byte[] b = new byte[1024];
        int readBytes = -1;
        try {
            // Copies in 1 KB chunks until read returns -1; on an error the bytes read so far are
            // returned, and the stream is left open.
            while ((readBytes = stream.read(b)) >= 0) {
                os.write(b, 0, readBytes);
            }
        } catch (IOException e) {
            System.out.println("xxx streamToBytes error " + e);
        }
        return os.toByteArray();
    }

    /**
     * Returns 1 for jpg, jpeg or png, 2 for gif, 3 for mp4 and 0 otherwise, judged
     * case-insensitively from the end of the URL. For example, "a/B.JPG" gives "jpg" and 1, while
     * "x.mp4?v=2" ends in "v=2" and gives 0.
     */
    public static int checkWallpaperType(Wallpaper wp) {
        String sub = wp.wallURL.toLowerCase();
        int len = wp.wallURL.length();
        // The URL needs at least three characters for this substring.
        sub = sub.substring(len - 3);
        int result = 0;

        //PHOTO
        if(sub.equals("jpg") || wp.wallURL.toLowerCase().endsWith("jpeg") || sub.equals("png")){
            return 1;
        }

        //GIF
        else if(sub.equals("gif")){
            result = 2;
        }
        //VIDEO
        else if(sub.equals("mp4")){
            result = 3;
        }

        return result;
    }

}
