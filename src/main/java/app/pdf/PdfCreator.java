/*
 * Coroutine body that draws a list of image files into a PDF at outputPath and returns the file's
 * absolute path and length, or null on failure. invoke builds a fresh copy bound to the given
 * continuation through l and runs its o with Unit; o reads only the four final fields, so every
 * copy works on the same inputs. Images are decoded one at a time and recycled once their page is
 * drawn, and once both exist the stream and document are closed on every exit from the inner try.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import gd.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that creates a PDF file from a list of image paths,
 * one page per image.
 */
public final class PdfCreator extends h_2 implements Function2 {

    public final String outputPath;
    public final List imagePaths;
    public final double pageWidth;
    public final double pageHeight;

    /**
     * Create a {@code PdfCreator}.
     */
    public PdfCreator(String outputPath, List imagePaths, double pageWidth, double pageHeight, Continuation completion) {
        super(2, completion);
        this.outputPath = outputPath;
        this.imagePaths = imagePaths;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        CoroutineScope scope = (CoroutineScope) input;
        // The cast back to PdfCreator lets o run on the new instance rather than on this one.
        return ((PdfCreator) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation completion, Object value) {
        // Copies all four inputs into a new instance; the value argument is not used.
        return new PdfCreator(outputPath, imagePaths, pageWidth, pageHeight, completion);
    }

    /**
     * Writes one page per decodable image, each scaled to cover the page and centered.
     * Page sizes are in points (72 points = 1 inch).
     *
     * @return List containing [absolute output path, file size in bytes] or null if failed
     */
    @Override
    public final Object o(Object result) {
        try {
            // Rethrows if the resumed value holds a failure, before any file is touched.
            ResultKt.throwOnFailure(result);

            File outputFile = new File(outputPath);

            // Opening the stream creates or truncates the file at once; if it fails, the exception
            // skips the inner handler and is rethrown by the outer catch, so no null is returned.
            FileOutputStream stream = new FileOutputStream(outputFile);
            PdfDocument document = new PdfDocument();

            try {

                int pageNumber = 0;
                Iterator it = imagePaths.iterator();
                while (it.hasNext()) {

                    // Incremented before the existence and decode checks, so skipped images leave
                    // gaps: paths [missing, valid] give the only page the number 2.
                    pageNumber++;
                    String imagePath = (String) it.next();
                    File imageFile = new File(imagePath);
                    if (!imageFile.exists()) {
                        System.out.println("Warning: File not found: " + imagePath);
                    } else {

                        Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);
                        if (originalBitmap == null) {

                            System.out.println("Warning: Cannot decode bitmap: " + imagePath);

                        } else {

                            try {

                                // Page size is truncated to whole points, so 595.5 becomes 595,
                                // while the scaling below still uses the unrounded doubles.
                                PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder((int) pageWidth, (int) pageHeight, pageNumber).create();
                                PdfDocument.Page page = document.startPage(info);
                                Canvas canvas = page.getCanvas();
                                Paint paint = new Paint();

                                double scaleX = pageWidth / originalBitmap.getWidth();
                                double scaleY = pageHeight / originalBitmap.getHeight();
                                // The larger factor fills the page and crops the overflow: a
                                // 1000x500 bitmap on a 612x792 page gives scaleX 0.612 and scaleY
                                // 1.584, so it is drawn 1584x792 at left -486, top 0.
                                double scale = Math.max(scaleX, scaleY);
                                float scaledWidth = (float) (scale * originalBitmap.getWidth());
                                float scaledHeight = (float) (scale * originalBitmap.getHeight());
                                float left = (float) ((pageWidth - scaledWidth) / 2);
                                float top = (float) ((pageHeight - scaledHeight) / 2);
                                Matrix matrix = new Matrix();
                                float scaleFactor = (float) scale;
                                // Scaling before translating keeps the offset in page coordinates
                                // instead of scaling it too.
                                matrix.postScale(scaleFactor, scaleFactor);
                                matrix.postTranslate(left, top);

                                canvas.drawBitmap(originalBitmap, matrix, paint);
                                document.finishPage(page);

                            } finally {
                                // Recycling in finally frees each bitmap even when drawing throws,
                                // so at most one decoded image is held by the loop at a time.
                                originalBitmap.recycle();
                            }

                        }

                    }
                }

                // Reached when the list is empty or every path was missing or undecodable; the
                // catch below turns this into a deleted file and a null result.
                if (document.getPages().isEmpty()) {
                    throw new IllegalStateException("No valid images to create PDF");
                }

                document.writeTo(stream);
                stream.flush();

                System.out.println("PDF created successfully: " + outputFile.getAbsolutePath());

                System.out.println("PDF size: " + outputFile.length() + " bytes, Pages: " + document.getPages().size());

                ArrayList list = new ArrayList();
                list.add(outputFile.getAbsolutePath());
                // Both entries are Strings; the second is the file length in bytes at this point.
                list.add(String.valueOf(outputFile.length()));

                return list;

            } catch (Exception e) {

                System.out.println("Error creating PDF: " + e.getMessage());
                // Removes the empty or partial file that the stream already created.
                if (outputFile.exists()) {
                    // Delete partial file on error
                    outputFile.delete();
                }
                return null;

            } finally {
                try {
                    // A close failure is only logged, so document.close still runs and the value
                    // already returned stands.
                    stream.close();
                } catch (IOException e) {

                    System.out.println("Error closing stream: " + e.getMessage());

                }
                document.close();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves o unchanged; the throw statement is there only
            // because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
