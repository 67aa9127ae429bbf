// Stand-in for the image slider's SliderViewAdapter (own small code over android.view): see README, stubs/.
package i7;

import android.view.View;
import android.view.ViewGroup;

/** Supplies a SliderView's slides: c() the count, b(parent) makes a holder, a(holder, position) binds it. */
public abstract class c_2<VH extends c_2.a_2> {

    /** Holds a slide's view. */
    public abstract static class a_2 {
        public final View itemView;

        public a_2(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract int c();

    public abstract VH b(ViewGroup parent);

    public abstract void a(VH holder, int position);
}
