package f;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for AppCompatActivity (shrunk f.i_2), with its counter of activity-result request keys. */
public class i_2 extends AppCompatActivity {
    public final AtomicInteger m = new AtomicInteger();
}
