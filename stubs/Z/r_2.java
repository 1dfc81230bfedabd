package Z;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for ItemTouchHelper's RecoverAnimation (shrunk Z.r_2): the row that it puts back. */
public class r_2 {
    public RecyclerView.ViewHolder e;
}
