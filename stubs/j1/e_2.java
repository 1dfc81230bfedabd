package j1;

/** Stand-in for Kotlin's FunctionBase (shrunk j1.e_2): d is the arity. */
public interface e_2 {
    int d();
}
