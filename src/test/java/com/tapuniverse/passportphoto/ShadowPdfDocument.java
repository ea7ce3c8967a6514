// Stands in for the host's PdfDocument (Robolectric has none): pages are drawn into bitmaps and written as a real PDF, one JPEG image per page.
package com.tapuniverse.passportphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * pages and images stay index-aligned: finishPage appends to both, and writeTo pairs the i-th
     * PageInfo with the i-th bitmap.
     */
    private final List<PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> images = new ArrayList<>();
    /**
     * Only one page is open at a time, because startPage replaces current. finishPage must run
     * before the next startPage, or the earlier bitmap is never stored.
     */
    private Bitmap current;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected Page startPage(PageInfo info) {
        // The bitmap is the page size in pixels and starts white. Drawing through the returned
        // Page's canvas lands in it.
        current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        current.eraseColor(Color.WHITE);
        return ReflectionHelpers.callConstructor(Page.class,
                ClassParameter.from(Canvas.class, new Canvas(current)), ClassParameter.from(PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(Page page) {
        pages.add(page.getInfo());
        images.add(current);
    }

    @Implementation
    protected List<PageInfo> getPages() {
        return pages;
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }

    // Objects: 1 catalog, 2 page tree, then per page: page, content stream, image.
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            // The catalog and page tree take objects 1 and 2, and each page uses three objects.
            // Page i is therefore 3 + 3i, its content 4 + 3i and its image 5 + 3i; for example,
            // the second page's objects are 6, 7 and 8.
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        write(pdf, "%PDF-1.4\n");
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
        for (int i = 0; i < pages.size(); i++) {
            int w = pages.get(i).getPageWidth();
            int h = pages.get(i).getPageHeight();
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im "
                    + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>", null);
            // The cm matrix scales the unit image square to w by h at the origin, so the image
            // fills the MediaBox. For example, 200x300 gives "q 200 0 0 300 0 0 cm /Im Do Q".
            byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q").getBytes(StandardCharsets.US_ASCII);
            object(pdf, offsets, "<< /Length " + draw.length + " >>", draw);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            images.get(i).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h + " /ColorSpace /DeviceRGB"
                    + " /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>", jpeg.toByteArray());
        }
        // startxref must give the byte offset where the xref table begins, which is the buffer
        // size at this point.
        int xref = pdf.size();
        // Entry 0 is the free list head. Each following line is exactly 20 bytes, a 10-digit
        // offset then " 00000 n \n", so object n's offset is offsets[n − 1].
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        write(pdf, table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] stream) throws IOException {
        // The offset is recorded before writing, and the object number is the list's new size.
        // Numbers therefore run from 1 in write order, and writeTo must write objects in the order
        // kids and the references assume.
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + dictionary + "\n");
        if (stream != null) {
            write(pdf, "stream\n");
            pdf.write(stream);
            write(pdf, "\nendstream\n");
        }
        write(pdf, "endobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) {
        // US_ASCII keeps one byte per character, so the offsets taken from size() match the bytes
        // written.
        pdf.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }
}
