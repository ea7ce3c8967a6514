/*
 * Sends each export method to MainActivity through DartCaller, with inputPath pointing at a JPEG
 * photo and outputPath at a temp file, then checks the reply and decodes the output. A success is
 * a one-element list holding the output path and its length as text. A failing call answers a list
 * whose first element names the failing stage.
 */
package com.tapuniverse.passportphoto;

import static android.graphics.Color.BLUE;
import static android.graphics.Color.GREEN;
import static android.graphics.Color.RED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    private MainActivity activity;
    private File out;
    private File in;

    // The photo: 40x20, left half red, right half blue.
    @Before
    public void setUp() throws Exception {
        activity = DartCaller.start();
        out = File.createTempFile("out", ".jpg");
        in = File.createTempFile("photo", ".jpg");
        try (FileOutputStream stream = new FileOutputStream(in)) {
            // Scaling without filtering turns the 2x1 bitmap into solid halves, columns 0–19 red
            // and 20–39 blue. Quality 100 keeps the colors close enough for the rounding in
            // pixels.
            Bitmap.createScaledBitmap(Bitmap.createBitmap(new int[] {RED, BLUE}, 2, 1, Bitmap.Config.ARGB_8888), 40, 20, false)
                    .compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
    }

    @Test
    public void loadPages() throws Exception {
        String args = "'pageIndex':0,'aspectRatioWidth':20,'aspectRatioHeight':10,'dpi':";
        // At dpi 90 the length comes back with ".0" appended. The 20:10 ratio gives a 20x10 output
        // with red on the left and blue on the right.
        answers(call("loadPages", in, args + 90), ".0");
        pixels(20, 10, 2, 5, RED, 17, 5, BLUE);
        assertEquals("error", call("loadPages", in, args + 101).get(0));
        assertEquals("error", call("loadPages", "/missing", args + 90).get(0));
    }

    @Test
    public void buildPages() throws Exception {
        String args = "'pWidthMm':200,'pHeightMm':300,'pData':['";
        // Of the three listed images, the missing one is skipped, so the PDF written by
        // ShadowPdfDocument has two pages on a 200 by 300 MediaBox. A list holding only a missing
        // file answers stage1.
        answers(call("buildPages", in, args + in + "','/missing','" + in + "']"), "");
        String pdf = new String(Files.readAllBytes(out.toPath()), "ISO-8859-1");
        assertTrue(pdf.contains("/Count 2 ") && pdf.contains("/MediaBox [0 0 200 300]"));
        assertEquals("stage1", call("buildPages", in, args + "/missing']").get(0));
    }

    @Test
    public void renderPages() throws Exception {
        String args = "'index':0,'dpi':254,'nRows':2,'pageColor':" + GREEN + ",'pageSize':[100,60],'backgroundSize':[40,20],"
                + "'originX':5,'originY':5,'widthMm':3,'heightMm':2,'drawRect':[0,0,40,20]";
        answers(call("renderPages", in, args), "");
        pixels(100, 60, 70, 40, RED, 88, 40, BLUE, 97, 10, GREEN, 50, 50, GREEN);
        assertEquals("stage2", call("renderPages", "/missing", args).get(0));
    }

    @Test
    public void cropPage() throws Exception {
        String args = "'pageIndex':0,'dpi':300,'pageSize':[40,20],'cropSize':[10,10],'scaleX':2,'scaleY':2,'drawRect':[10,0,20,10]";
        assertEquals(List.of(true), call("cropPage", in, args));
        pixels(10, 10, 2, 5, BLUE);
        assertEquals("stage3", call("cropPage", "/missing", args).get(0));
    }

    @Test
    public void processPhoto() throws Exception {
        String args = "'dpi':300,'heightPixels':10,'aspectRatio':[1,1],'nPhotos':2";
        answers(call("processPhoto", in, args), "");
        // nPhotos 2 with a 1:1 ratio at height 10 gives two 10x10 copies side by side, 20x10 in
        // all. Each copy is red on its left and blue on its right: red at x 2 and 12, blue at x 8.
        pixels(20, 10, 2, 5, RED, 8, 5, BLUE, 12, 5, RED);
        assertEquals("edit", call("processPhoto", "/missing", args).get(0));
    }

    @Test
    public void saveAllFiles() throws Exception {
        assertEquals(List.of(true), save(-1));
        assertArrayEquals(Files.readAllBytes(in.toPath()), Files.readAllBytes(out.toPath()));
        assertEquals(List.of(false), save(0));
    }

    // The document picker answers (-1 OK, 0 canceled) once the call has started it.
    private List<?> save(int resultCode) throws Exception {
        // The result is posted before the call, so it runs only after the call has started the
        // picker that getNextStartedActivity returns. With -1 the input is copied into out and the
        // reply is true; with 0 the reply is false.
        activity.getMainExecutor().execute(() -> shadowOf(activity).receiveResult(
                shadowOf(activity).getNextStartedActivity(), resultCode, new Intent().setData(Uri.fromFile(out))));
        return call("saveAllFiles", in, "'exportFilePaths':['" + in + "'],'mimeType':'image/jpeg','fileName':'a.jpg'");
    }

    private void answers(List<?> reply, String sizeSuffix) {
        assertEquals(List.of(List.of(out.getPath(), out.length() + sizeSuffix)), reply);
    }

    // Checks the output's size and, per (x, y, color), the pixel with each channel rounded to 0 or 255.
    private void pixels(int width, int height, int... xyColor) {
        Bitmap bitmap = BitmapFactory.decodeFile(out.getPath());
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
        for (int i = 0; i < xyColor.length; i += 3) {
            // >> 7 & 0x10101 keeps bit 7 of red, green and blue, that is whether each channel is
            // at least 128. Multiplying by 255 spreads each bit to 0xFF, and the OR adds full
            // alpha. For example, a JPEG pixel of (254, 1, 0) becomes 0xFFFF0000, which equals
            // RED.
            assertEquals(xyColor[i + 2], (bitmap.getPixel(xyColor[i], xyColor[i + 1]) >> 7 & 0x10101) * 255 | 0xFF000000);
        }
    }

    private List<?> call(String method, Object input, String args) throws Exception {
        // Single quotes are swapped for double quotes before sending, so paths and arguments must
        // not contain a quote.
        String json = "{'method':'" + method + "','args':{'outputPath':'" + out + "','inputPath':'" + input + "'," + args + "}}";
        return (List<?>) DartCaller.call(activity, json.replace('\'', '"'));
    }
}
