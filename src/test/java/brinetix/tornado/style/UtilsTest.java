/*
 * Plain JUnit checks of Utils without Robolectric. They cover byte and text files written into a
 * TemporaryFolder and read back, stream copying, and the mapping from a wallpaper URL's extension
 * to a type number.
 */
package brinetix.tornado.style;

import static brinetix.tornado.style.AppTest.wallpaper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import brinetix.tornado.style.Utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.File;

/**
 * The file helpers and the wallpaper type.
 */
public class UtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void createFileMakesFoldersAndOverwritesBytes() {
        File dir = new File(folder.getRoot(), "a/b");
        Utils.createFile(new byte[] {1, 2, 3}, dir, "f.bin");
        // A second byte write replaces the file's content, unlike the String overload below, which
        // keeps the first text.
        Utils.createFile(new byte[] {4}, dir, "f.bin");
        // A missing file reads back as null rather than throwing.
        assertArrayEquals(new byte[] {4}, Utils.readFileToByte(null, new File(dir, "f.bin")));
        assertNull(Utils.readFileToByte(null, new File(dir, "missing.bin")));
    }

    @Test
    public void createFileLeavesAnExistingTextFile() {
        Utils.createFile("first", folder.getRoot(), "f.json");
        Utils.createFile("second", folder.getRoot(), "f.json");
        assertEquals("first", new String(Utils.readFileToByte(null, new File(folder.getRoot(), "f.json"))));
    }

    @Test
    public void streamToBytesReadsPastOneBuffer() {
        // Sized to need more than one buffer fill, as the test's name says. The (byte) i cast
        // wraps every 256 values.
        byte[] data = new byte[3000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        assertArrayEquals(data, Utils.streamToBytes(new ByteArrayInputStream(data)));
    }

    @Test
    public void checkWallpaperTypeByExtensionInAnyCase() {
        String[] urls = {"a.jpg", "b.JPEG", "c.Png", "d.GIF", "e.mp4", "f.webp"};
        // jpg, jpeg and png map to 1, gif to 2, mp4 to 3, and anything else, such as webp, to 0,
        // whatever the letter case.
        int[] types = {1, 1, 1, 2, 3, 0};
        for (int i = 0; i < urls.length; i++) {
            assertEquals(urls[i], types[i], Utils.checkWallpaperType(wallpaper(0, urls[i])));
        }
    }
}
