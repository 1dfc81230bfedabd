package appcompat;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for AppCompatActivity, with its counter of activity-result request keys in view. */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
}
