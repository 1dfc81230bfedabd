package appcompat;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for AppCompatActivity as the shrunk build has it, with its counter of activity-result request keys. */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
}
