package s1;

/** Stand-in for kotlinx.coroutines' GlobalScope (shrunk s1.S_2): its context is empty. */
public final class S_2 implements v_2 {
    public static final S_2 f = new S_2();

    @Override
    public a1.g b() {
        return key -> null;
    }
}
