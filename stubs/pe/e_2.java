// Stands in for the printing plugin's PrintingJob: a its index, b its handler, c the Android print job.
package pe;

import android.print.PrintJob;
import h5.u_2;

public final class e_2 {
    public final int a;
    public final u_2 b;
    public PrintJob c;

    public e_2(u_2 printing, int index) {
        b = printing;
        a = index;
    }
}
